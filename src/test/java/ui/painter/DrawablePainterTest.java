/*
 * Checks the painter that DrawablePainterKt.toPainter makes from a drawable with no size. Its
 * intrinsic size must equal Size.Unspecified, and drawing it into a 40 by 30 area must give the
 * drawable the bounds 0, 0, 40, 30. The Size members are reached by reflection through their names
 * in the class files.
 */
package ui.painter;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.drawable.GradientDrawable;

import androidx.compose.ui.geometry.Size;
import androidx.compose.ui.graphics.AndroidCanvas_androidKt;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.graphics.drawscope.CanvasDrawScope;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.graphics.painter.Painter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** A drawable's painter, drawn as Compose draws it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class DrawablePainterTest {

    @Test
    public void aDrawableWithoutSizeHasAnUnspecifiedSizeAndFillsTheSizeItIsDrawnIn() throws Exception {
        // A GradientDrawable with no size set reports -1 as its intrinsic width and height.
        GradientDrawable shape = new GradientDrawable();
        Painter painter = DrawablePainterKt.toPainter(shape);
        // Java cannot name the members that take or give a Size (an inline class): they are called
        // by their names in the class files.
        Object unspecified = Size.Companion.getClass().getMethod("getUnspecified-NH-jbRc").invoke(Size.Companion);
        assertEquals(unspecified, Painter.class.getMethod("getIntrinsicSize-NH-jbRc").invoke(painter));

        CanvasDrawScope scope = new CanvasDrawScope();
        // The draw scope needs a canvas; here it is backed by a 40 by 30 bitmap, matching the size
        // passed to draw.
        scope.getDrawParams().setCanvas(AndroidCanvas_androidKt.Canvas(new android.graphics.Canvas(Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888))));
        // The size argument is the long that PainterBridge.sizeOf(40, 30) packs, drawn with alpha
        // 1 and no color filter.
        Painter.class.getMethod("draw-x_KDEd0", DrawScope.class, long.class, float.class, ColorFilter.class)
                .invoke(painter, scope, PainterBridge.sizeOf(40, 30), 1f, null);
        // The bounds come from the size given to draw, so they match the 40 by 30 area.
        assertEquals(new Rect(0, 0, 40, 30), shape.getBounds());
    }
}
