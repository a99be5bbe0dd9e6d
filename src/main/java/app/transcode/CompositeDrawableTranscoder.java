/*
 * Lets a single Glide transcoding step accept either kind of drawable. A bitmap drawable has its
 * bitmap wrapped in a pooled BitmapResource before the bitmap transcoder sees it. A GIF drawable's
 * resource goes to the GIF transcoder as it is, and any other drawable yields null.
 */
package app.transcode;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.load.resource.transcode.ResourceTranscoder;

/**
 * Routes a drawable by its concrete type to the bitmap or the GIF transcoder.
 */
public final class CompositeDrawableTranscoder implements ResourceTranscoder {
    private final BitmapPool bitmapPool;
    private final ResourceTranscoder bitmapTranscoder;
    private final ResourceTranscoder gifTranscoder;

    public CompositeDrawableTranscoder(BitmapPool bitmapPool, ResourceTranscoder bitmapTranscoder, ResourceTranscoder gifTranscoder) {
        this.bitmapPool = bitmapPool;
        this.bitmapTranscoder = bitmapTranscoder;
        this.gifTranscoder = gifTranscoder;
    }

    /**
     * Returns its input unchanged; the GIF branch passes the original resource through.
     */
    private static Resource unwrap(Resource resource) {
        return resource;
    }

    @Override
    public Resource transcode(Resource toTranscode, Options options) {
        Drawable drawable = (Drawable) toTranscode.get();
        if (drawable instanceof BitmapDrawable) {
            BitmapDrawable bitmapDrawable = (BitmapDrawable) drawable;
            Bitmap bitmap = bitmapDrawable.getBitmap();
            // The bitmap transcoder needs a Resource holding a Bitmap, not the drawable, so the
            // bitmap is unwrapped and paired with the pool.
            Resource bitmapResource = BitmapResource.obtain(bitmap, this.bitmapPool);
            return this.bitmapTranscoder.transcode(bitmapResource, options);
        } else {
            if (drawable instanceof GifDrawable) {
                Resource gifResource = unwrap(toTranscode);
                return this.gifTranscoder.transcode(gifResource, options);
            } else {
                // Drawables of any other type produce no result.
                return null;
            }
        }
    }
}
