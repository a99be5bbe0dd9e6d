/*
 * Adapts an Android Drawable to the SizedPainter contract. The constructor sets starting bounds
 * and caches the intrinsic size, and the apply methods push alpha, colour filter and layout
 * direction straight onto the drawable. onDraw stretches the drawable's bounds to the draw area
 * before drawing onto the native canvas. The drawable holds the state these calls share, so each
 * draw uses whatever alpha and filter were applied last.
 */
package ui.painter;

import android.graphics.drawable.Drawable;
import android.os.Build;

import androidx.compose.ui.graphics.AndroidCanvas_androidKt;
import androidx.compose.ui.graphics.AndroidColorFilter_androidKt;
import androidx.compose.ui.graphics.Canvas;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.unit.LayoutDirection;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;
import kotlin.math.MathKt;
import kotlin.ranges.RangesKt;

final class DrawablePainter extends SizedPainter {
    private final Drawable drawable;
    /**
     * Packed size bits computed once in the constructor; later changes to the drawable's intrinsic
     * size are not picked up.
     */
    private long intrinsicSize;

    public DrawablePainter(Drawable drawable) {
        super();
        Intrinsics.checkNotNullParameter(drawable, "drawable");
        this.drawable = drawable;
        if (hasIntrinsicSize(drawable)) {
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        }
        this.intrinsicSize = calculateIntrinsicSize(drawable);
    }

    // Drawables without intrinsic dimensions report an unspecified size.
    private final long calculateIntrinsicSize(Drawable drawable) {
        // For example, 48 by -1 fails the check and yields the unspecified size.
        return hasIntrinsicSize(drawable)
                ? PainterBridge.sizeOf(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight())
                : PainterBridge.unspecifiedSize();
    }

    private final boolean hasIntrinsicSize(Drawable drawable) {
        // Drawable reports -1 for a missing dimension; zero passes, so a 0 by 0 drawable counts as
        // sized.
        return drawable.getIntrinsicWidth() >= 0 && drawable.getIntrinsicHeight() >= 0;
    }

    @Override
    protected boolean applyAlpha(float alpha) {
        // An alpha of 0.5 gives 127.5, rounded to 128; 1.2 gives 306 and is clamped to 255.
        this.drawable.setAlpha(RangesKt.coerceIn(MathKt.roundToInt(alpha * 255), 0, 255));
        return true;
    }

    @Override
    protected boolean applyColorFilter(ColorFilter colorFilter) {
        Drawable drawable = this.drawable;
        // A null filter clears any filter set earlier.
        drawable.setColorFilter(colorFilter != null ? AndroidColorFilter_androidKt.asAndroidColorFilter(colorFilter) : null);
        return true;
    }

    @Override
    protected boolean applyLayoutDirection(LayoutDirection layoutDirection) {
        Intrinsics.checkNotNullParameter(layoutDirection, "layoutDirection");
        // Drawable.setLayoutDirection exists only from API 23, so older devices report no change.
        if (Build.VERSION.SDK_INT < 23) {
            return false;
        }
        Drawable drawable = this.drawable;
        // 0 and 1 are the platform's LTR and RTL layout direction values; the returned boolean
        // says whether the drawable changed as a result.
        switch (layoutDirection) {
            case Ltr:
                return drawable.setLayoutDirection(0);
            case Rtl:
                return drawable.setLayoutDirection(1);
            default:
                // Reached only if LayoutDirection has a value this switch does not list.
                throw new NoWhenBranchMatchedException();
        }
    }

    @Override
    public long intrinsicSizeBits() {
        return this.intrinsicSize;
    }

    @Override
    protected void onDraw(DrawScope drawScope) {
        Intrinsics.checkNotNullParameter(drawScope, "<this>");
        Canvas canvas = drawScope.getDrawContext().getCanvas();
        Drawable drawable = this.drawable;
        // The float size is rounded per side, so 100.4 by 50.6 becomes bounds of 100 by 51.
        drawable.setBounds(0, 0, MathKt.roundToInt(PainterBridge.widthOf(PainterBridge.drawSize(drawScope))), MathKt.roundToInt(PainterBridge.heightOf(PainterBridge.drawSize(drawScope))));
        try {
            // restore runs in finally, keeping the canvas save count balanced even if draw throws.
            canvas.save();
            drawable.draw(AndroidCanvas_androidKt.getNativeCanvas(canvas));
        } finally {
            canvas.restore();
        }
    }
}
