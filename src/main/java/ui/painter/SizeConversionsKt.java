package ui.painter;

import com.bumptech.glide.m_2;

import ng.p_2;

import v8.i_2;

public abstract class SizeConversionsKt {
    /**
     * True only when both width and height pass the same check used for constraints below.
     */
    public static final boolean hasFixedSize(m_2 options) {
        p_2.f(options, "<this>");
        return v8.c_2.c(options.v()) && v8.c_2.c(options.u());
    }

    public static final i_2 toIntSize(m_2 options) {
        p_2.f(options, "<this>");
        if (hasFixedSize(options)) {
            return new i_2(options.v(), options.u());
        }
        // Null when either dimension fails the check, so callers must handle a missing size.
        return null;
    }

    // Integer.MIN_VALUE marks a dimension that the constraints leave open.
    public static final i_2 constraintsToIntSize(long constraints) {
        int fixedHeightOrDefault = Integer.MIN_VALUE;
        int fixedWidthOrDefault = q2.b_2.h(constraints) ? q2.b_2.l(constraints) : Integer.MIN_VALUE;
        if (q2.b_2.g(constraints)) {
            fixedHeightOrDefault = q2.b_2.k(constraints);
        }
        // A size comes back only when both dimensions pass. If one is left open, the whole result
        // is null.
        if (v8.c_2.c(fixedWidthOrDefault) && v8.c_2.c(fixedHeightOrDefault)) {
            return new i_2(fixedWidthOrDefault, fixedHeightOrDefault);
        }
        return null;
    }
}
