/*
 * Transcodes a bitmap resource into a drawable resource that wraps the same bitmap. It then checks
 * that the composite transcoder sends a BitmapDrawable through that bitmap transcoder and returns
 * null for a drawable it cannot route. A BitmapPoolAdapter is used as the pool for both
 * transcoders.
 */
package app.transcode;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPoolAdapter;
import com.bumptech.glide.load.resource.SimpleResource;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** A bitmap becomes a drawable resource; the composite routes bitmap drawables to the bitmap transcoder. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class TranscodersTest {

    @Test
    public void bitmapIsTranscodedToADrawableResource() {
        Resources resources = RuntimeEnvironment.getApplication().getResources();
        BitmapPoolAdapter pool = new BitmapPoolAdapter();
        // A 4 by 4 bitmap is enough, since only the identity of the bitmap is checked.
        Bitmap bitmap = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
        ResourceDrawableTranscoder toDrawable = new ResourceDrawableTranscoder(resources);

        Resource drawable = toDrawable.transcode(BitmapResource.obtain(bitmap, pool), new Options());
        assertSame(bitmap, ((BitmapDrawable) drawable.get()).getBitmap());

        CompositeDrawableTranscoder composite = new CompositeDrawableTranscoder(pool, toDrawable, new GifDrawableTranscoder());
        // The BitmapDrawable goes through the composite and comes out wrapping the same bitmap
        // instance.
        Resource routed = composite.transcode(new SimpleResource<Drawable>(new BitmapDrawable(resources, bitmap)), new Options());
        assertSame(bitmap, ((BitmapDrawable) routed.get()).getBitmap());
        // A ColorDrawable matches no route, so the composite returns null.
        assertNull(composite.transcode(new SimpleResource<Drawable>(new ColorDrawable()), new Options()));
    }
}
