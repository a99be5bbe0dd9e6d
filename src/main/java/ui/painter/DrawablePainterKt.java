package ui.painter;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

import g1.b4_2;
import g1.q0_2;
import g1.u1_2;
import g1.w1_2;

import ng.p_2;

public abstract class DrawablePainterKt {
    /**
     * Picks a painter by type. Bitmap and color drawables get their own painters, null gets an
     * unspecified color, and any other drawable is wrapped.
     */
    public static final l1.c_2 toPainter(Drawable drawable) {
        l1.c_2 painter;
        if (drawable instanceof BitmapDrawable) {
            Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
            p_2.e(bitmap, "bitmap");
            b4_2 imageBitmap = q0_2.c(bitmap);
            painter = new l1.a_2(imageBitmap, 0L, 0L, 6, null);
        } else if (drawable instanceof ColorDrawable) {
            long color = w1_2.b(((ColorDrawable) drawable).getColor());
            painter = new l1.b_2(color, null);
        } else {
            if (drawable == null) {
                // No drawable: paint with an unspecified color.
                long color = u1_2.b.f();
                painter = new l1.b_2(color, null);
            } else {
                // mutate() keeps the painter's alpha, color filter and bounds changes from
                // reaching other drawables that share this one's state.
                Drawable mutated = drawable.mutate();
                p_2.e(mutated, "mutate()");
                painter = new DrawablePainter(mutated);
            }
        }
        return painter;
    }
}
