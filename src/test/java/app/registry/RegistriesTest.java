/*
 * Checks how the bucket registry orders its decoders, and how the load path cache keeps a stored
 * null apart from a missing entry. Both run on plain JUnit without the Robolectric runner.
 */
package app.registry;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.resource.drawable.UnitDrawableDecoder;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;

/** The registries hand back what was put in, in bucket order; the load path cache tells "none" from "unknown". */
public class RegistriesTest {

    @Test
    public void decodersComeBackInBucketOrder() {
        BucketRegistry registry = new BucketRegistry();
        ResourceDecoder<Drawable, Drawable> first = new UnitDrawableDecoder();
        ResourceDecoder<Drawable, Drawable> second = new UnitDrawableDecoder();
        ResourceDecoder<Drawable, Drawable> third = new UnitDrawableDecoder();
        registry.append("a", first, Drawable.class, Drawable.class);
        registry.append("b", second, Drawable.class, Drawable.class);
        // Buckets keep the order in which they were first used, and entries within a bucket keep
        // their append order. So bucket "a" gives first and third, then bucket "b" gives second.
        registry.append("a", third, Drawable.class, Drawable.class);

        assertEquals(Arrays.asList(first, third, second), registry.collect(Drawable.class, Drawable.class));
        // Reordering with only "b" listed moves it to the front, and "a" follows with its entries
        // in their old order.
        registry.reorder(Collections.singletonList("b"));
        assertEquals(Arrays.asList(second, first, third), registry.collect(Drawable.class, Drawable.class));
        // collectUnique returns Drawable once, even though all three decoders are registered with
        // it.
        assertEquals(Collections.singletonList(Drawable.class), registry.collectUnique(Drawable.class, Object.class));
    }

    @Test
    public void loadPathCacheStoresNoPathAsTheEmptySentinel() {
        LoadPathCache cache = new LoadPathCache();
        // A key that was never put returns null.
        assertNull(cache.get(String.class, Object.class, Drawable.class));

        // Putting null stores the empty sentinel, which isEmpty recognises, so "no path" reads
        // differently from "unknown".
        cache.put(String.class, Object.class, Drawable.class, null);
        assertTrue(cache.isEmpty(cache.get(String.class, Object.class, Drawable.class)));
    }
}
