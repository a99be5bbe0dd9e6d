@file:JvmName("PainterBridge")

package ui.painter

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.painter.BitmapPainter
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.toSize

// Size and Color are inline classes: Java can neither call nor override the members whose JVM
// names carry them, nor call BitmapPainter's and ColorPainter's constructors. These bridge the
// Java painters. A Size crosses Java as a long that only these functions make and read.

/** A painter whose Java subclass gives its intrinsic size as made by [sizeOf] or [unspecifiedSize]. */
abstract class SizedPainter : Painter() {
    abstract fun intrinsicSizeBits(): Long

    override val intrinsicSize: Size
        get() = toSize(intrinsicSizeBits())
}

private fun bitsOf(size: Size): Long = bitsOf(size.width, size.height)

private fun bitsOf(width: Float, height: Float): Long =
    (width.toRawBits().toLong() shl 32) or (height.toRawBits().toLong() and 0xFFFFFFFFL)

private fun toSize(bits: Long): Size = Size(Float.fromBits((bits ushr 32).toInt()), Float.fromBits(bits.toInt()))

fun sizeOf(width: Int, height: Int): Long = bitsOf(IntSize(width, height).toSize())

// Size.Unspecified is the size of two NaNs, and reading its width or height throws: its bits are
// made from the NaNs themselves.
fun unspecifiedSize(): Long = bitsOf(Float.NaN, Float.NaN)

fun drawSize(scope: DrawScope): Long = bitsOf(scope.size)

fun widthOf(size: Long): Float = toSize(size).width

fun heightOf(size: Long): Float = toSize(size).height

fun bitmapPainter(image: ImageBitmap): Painter = BitmapPainter(image)

fun colorPainter(color: Long): Painter = ColorPainter(Color(color.toULong()))

fun unspecifiedColor(): Long = Color.Unspecified.value.toLong()

// Constraints, for SizeConversionsKt: its constructor from the raw long is internal to Compose.
@Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
private fun constraintsOf(bits: Long): Constraints = Constraints(bits)

fun hasBoundedWidth(constraints: Long): Boolean = constraintsOf(constraints).hasBoundedWidth

fun hasBoundedHeight(constraints: Long): Boolean = constraintsOf(constraints).hasBoundedHeight

fun maxWidth(constraints: Long): Int = constraintsOf(constraints).maxWidth

fun maxHeight(constraints: Long): Int = constraintsOf(constraints).maxHeight
