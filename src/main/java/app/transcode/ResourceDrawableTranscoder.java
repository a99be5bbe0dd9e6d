package app.transcode;

import android.content.res.Resources;

import com.bumptech.glide.load.resource.bitmap.LazyBitmapDrawableResource;

import r9.k_2;

/**
 * Adapts a bitmap resource into a drawable resource tied to the given Resources.
 */
public class ResourceDrawableTranscoder implements ResourceTranscoder {
    private final Resources resources;

    public ResourceDrawableTranscoder(Resources resources) {
        this.resources = (Resources)k_2.e(resources);
    }

    @Override
    public y8.c_2 transcode(y8.c_2 toTranscode, w8.g_2 options) {
        // Returns null for a null input; otherwise the drawable is created lazily from these
        // resources.
        return LazyBitmapDrawableResource.obtain(this.resources, toTranscode);
    }
}
