package app.transcode;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.resource.bitmap.BitmapResource;

/**
 * Routes a drawable by its concrete type to the bitmap or the i9.c_2 transcoder.
 */
public final class CompositeDrawableTranscoder implements ResourceTranscoder {
    private final z8.d_2 bitmapPool;
    private final ResourceTranscoder bitmapTranscoder;
    private final ResourceTranscoder gifTranscoder;

    public CompositeDrawableTranscoder(z8.d_2 bitmapPool, ResourceTranscoder bitmapTranscoder, ResourceTranscoder gifTranscoder) {
        this.bitmapPool = bitmapPool;
        this.bitmapTranscoder = bitmapTranscoder;
        this.gifTranscoder = gifTranscoder;
    }

    /**
     * Returns the resource unchanged, so the gifTranscoder sees the original wrapper.
     */
    private static y8.c_2 unwrap(y8.c_2 resource) {
        return resource;
    }

    @Override
    public y8.c_2 transcode(y8.c_2 toTranscode, w8.g_2 options) {
        Drawable drawable = (Drawable) toTranscode.get();
        if (drawable instanceof BitmapDrawable) {
            BitmapDrawable bitmapDrawable = (BitmapDrawable) drawable;
            Bitmap bitmap = bitmapDrawable.getBitmap();
            // The bitmap is rewrapped as a pool-backed resource so that bitmapTranscoder receives
            // a bitmap, not a drawable.
            y8.c_2 bitmapResource = BitmapResource.obtain(bitmap, this.bitmapPool);
            return this.bitmapTranscoder.transcode(bitmapResource, options);
        } else {
            if (drawable instanceof i9.c_2) {
                y8.c_2 gifResource = unwrap(toTranscode);
                return this.gifTranscoder.transcode(gifResource, options);
            } else {
                // Any other drawable type yields null, so callers must handle a missing result.
                return null;
            }
        }
    }
}
