/*
 * Turns either a Glide request's override width and height or a packed constraints value into a
 * Glide Size. It returns null unless FlowsKt.isValidGlideDimension accepts both numbers.
 */
package ui.painter;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.integration.ktx.FlowsKt;
import com.bumptech.glide.integration.ktx.Size;

import kotlin.jvm.internal.Intrinsics;

public abstract class SizeConversionsKt {
    public static final boolean hasFixedSize(RequestBuilder<?> options) {
        Intrinsics.checkNotNullParameter(options, "<this>");
        return FlowsKt.isValidGlideDimension(options.getOverrideWidth()) && FlowsKt.isValidGlideDimension(options.getOverrideHeight());
    }

    public static final Size toIntSize(RequestBuilder<?> options) {
        Intrinsics.checkNotNullParameter(options, "<this>");
        // toIntSize reuses hasFixedSize, so both methods agree on what counts as fixed; null means
        // the request sets no usable override.
        if (hasFixedSize(options)) {
            return new Size(options.getOverrideWidth(), options.getOverrideHeight());
        }
        return null;
    }

    // Integer.MIN_VALUE marks a dimension that the constraints leave open.
    public static final Size constraintsToIntSize(long constraints) {
        int fixedHeightOrDefault = Integer.MIN_VALUE;
        // A bounded width of 300 with an unbounded height gives the pair 300 and
        // Integer.MIN_VALUE, and the result then depends on how the validity check treats that
        // value.
        int fixedWidthOrDefault = PainterBridge.hasBoundedWidth(constraints) ? PainterBridge.maxWidth(constraints) : Integer.MIN_VALUE;
        if (PainterBridge.hasBoundedHeight(constraints)) {
            fixedHeightOrDefault = PainterBridge.maxHeight(constraints);
        }
        if (FlowsKt.isValidGlideDimension(fixedWidthOrDefault) && FlowsKt.isValidGlideDimension(fixedHeightOrDefault)) {
            return new Size(fixedWidthOrDefault, fixedHeightOrDefault);
        }
        return null;
    }
}
