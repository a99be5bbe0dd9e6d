/*
 * Picks a painter for a drawable by its type. Bitmaps and solid colours get their dedicated
 * painters, null gets a colour painter with an unspecified colour, and any other drawable is
 * mutated and wrapped in DrawablePainter.
 */
package ui.painter;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

import androidx.compose.ui.graphics.AndroidImageBitmap_androidKt;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.ImageBitmap;
import androidx.compose.ui.graphics.painter.Painter;

import kotlin.jvm.internal.Intrinsics;

public abstract class DrawablePainterKt {
    public static final Painter toPainter(Drawable drawable) {
        Painter painter;
        if (drawable instanceof BitmapDrawable) {
            Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
            // Throws if the BitmapDrawable has no bitmap, rather than falling through to the
            // generic path.
            Intrinsics.checkNotNullExpressionValue(bitmap, "bitmap");
            ImageBitmap imageBitmap = AndroidImageBitmap_androidKt.asImageBitmap(bitmap);
            painter = PainterBridge.bitmapPainter(imageBitmap);
        } else if (drawable instanceof ColorDrawable) {
            long color = ColorKt.Color(((ColorDrawable) drawable).getColor());
            painter = PainterBridge.colorPainter(color);
        } else {
            if (drawable == null) {
                // No drawable: paint with an unspecified color.
                long color = PainterBridge.unspecifiedColor();
                painter = PainterBridge.colorPainter(color);
            } else {
                // mutate gives this drawable its own state, so the alpha and colour filter that
                // DrawablePainter sets do not spread to other drawables from the same resource.
                Drawable mutated = drawable.mutate();
                Intrinsics.checkNotNullExpressionValue(mutated, "mutate()");
                painter = new DrawablePainter(mutated);
            }
        }
        return painter;
    }
}
