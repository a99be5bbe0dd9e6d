/*
 * Wraps a bitmap resource as a lazily built BitmapDrawable that uses the given Resources.
 */
package app.transcode;

import android.content.res.Resources;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.bitmap.LazyBitmapDrawableResource;
import com.bumptech.glide.load.resource.transcode.ResourceTranscoder;
import com.bumptech.glide.util.Preconditions;

public class ResourceDrawableTranscoder implements ResourceTranscoder {
    private final Resources resources;

    public ResourceDrawableTranscoder(Resources resources) {
        // A null Resources fails here, at construction.
        this.resources = Preconditions.checkNotNull(resources);
    }

    @Override
    public Resource transcode(Resource toTranscode, Options options) {
        // The drawable is created only when the returned resource is read.
        return LazyBitmapDrawableResource.obtain(this.resources, toTranscode);
    }
}
