package ui.painter;

import android.graphics.drawable.Drawable;
import android.os.Build;

import f1.m_2;

import g1.h0_2;
import g1.i0_2;
import g1.m1_2;
import g1.v1_2;

import kotlin.NoWhenBranchMatchedException;

import ng.p_2;

import q2.u_2;
import q2.v_2;

import tg.g_2;

/**
 * Painter over an Android Drawable. Its reported size is computed once in the constructor, so
 * later changes to the drawable's intrinsic width or height are not picked up.
 */
final class DrawablePainter extends l1.c_2 {
    private final Drawable drawable;
    private long intrinsicSize;

    public DrawablePainter(Drawable drawable) {
        super();
        p_2.f(drawable, "drawable");
        this.drawable = drawable;
        // A negative intrinsic width or height means the drawable has none. Bounds are then left
        // alone here and set only when drawing.
        if (hasIntrinsicSize(drawable)) {
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        }
        this.intrinsicSize = calculateIntrinsicSize(drawable);
    }

    // Drawables without intrinsic dimensions report an unspecified size.
    private final long calculateIntrinsicSize(Drawable drawable) {
        return hasIntrinsicSize(drawable)
                ? u_2.c(u_2.a(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight()))
                : m_2.b.a();
    }

    private final boolean hasIntrinsicSize(Drawable drawable) {
        return drawable.getIntrinsicWidth() >= 0 && drawable.getIntrinsicHeight() >= 0;
    }

    @Override
    protected boolean a(float alpha) {
        // Alpha is scaled by 255 and clamped, so input outside 0..1 still gives a valid value: 1.2
        // becomes 255.
        this.drawable.setAlpha(g_2.k(pg.a_2.c(alpha * 255), 0, 255));
        return true;
    }

    @Override
    protected boolean b(v1_2 colorFilter) {
        Drawable drawable = this.drawable;
        drawable.setColorFilter(colorFilter != null ? i0_2.b(colorFilter) : null);
        return true;
    }

    @Override
    protected boolean c(v_2 layoutDirection) {
        p_2.f(layoutDirection, "layoutDirection");
        // Drawable.setLayoutDirection exists only from API 23, so older devices report the
        // direction as not applied.
        if (Build.VERSION.SDK_INT < 23) {
            return false;
        }
        Drawable drawable = this.drawable;
        switch (layoutDirection) {
            case Ltr:
                return drawable.setLayoutDirection(0);
            case Rtl:
                return drawable.setLayoutDirection(1);
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    @Override
    public long h() {
        return this.intrinsicSize;
    }

    @Override
    protected void j(i1.g_2 drawScope) {
        p_2.f(drawScope, "<this>");
        m1_2 canvas = drawScope.C0().i();
        Drawable drawable = this.drawable;
        // Bounds follow the current draw area on every draw, replacing the intrinsic bounds set in
        // the constructor.
        drawable.setBounds(0, 0, pg.a_2.c(m_2.i(drawScope.a())), pg.a_2.c(m_2.g(drawScope.a())));
        try {
            canvas.h();
            drawable.draw(h0_2.d(canvas));
        } finally {
            // Runs in finally so it stays paired with the call before draw even when draw throws.
            canvas.p();
        }
    }
}
