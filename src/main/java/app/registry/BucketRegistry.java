/*
 * Keeps decoders in named buckets and answers lookups by data and resource class. collect and
 * collectUnique walk the buckets in the order held in keys and, inside a bucket, walk the entries
 * in the order they were appended, so that order decides which match comes first. reorder changes
 * only the bucket order, never the entries. Every public method locks on the instance, so keys and
 * buckets change together.
 */
package app.registry;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.ResourceDecoder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BucketRegistry {

    /**
     * Bucket names in lookup order; a name joins on its first append, or through reorder, which
     * can add names that have no bucket yet.
     */
    private final List<String> keys = new ArrayList<>();

    private final Map<String, List<Entry<?, ?>>> buckets = new HashMap<>();

    /**
     * Adds the name to the end of keys if new and creates its entry list on first use; append
     * calls this while already holding the same reentrant lock.
     */
    private synchronized <T, Z> List<Entry<?, ?>> bucketFor(String bucket) {
        if (!keys.contains(bucket)) {
            keys.add(bucket);
        }
        List<Entry<?, ?>> entries = buckets.get(bucket);
        if (entries == null) {
            entries = new ArrayList<>();
            buckets.put(bucket, entries);
        }
        return entries;
    }

    public synchronized <T, Z> void append(String bucket, ResourceDecoder<T, Z> decoder,
                                           Class<T> dataClass, Class<Z> resourceClass) {
        bucketFor(bucket)
                .add(new Entry<>(dataClass, resourceClass, decoder));
    }

    @SuppressWarnings("unchecked")
    public synchronized <T, Z> List<ResourceDecoder<T, Z>> collect(Class<T> dataClass,
                                                                   Class<Z> resourceClass) {
        List<ResourceDecoder<T, Z>> result = new ArrayList<>();
        // After reorder a name can be in keys with no bucket, hence the null check. An entry
        // matches when its data class is the requested one or a supertype and the requested
        // resource class is its resource class or a supertype, so an entry (InputStream, Bitmap)
        // matches a request (FileInputStream, Object).
        for (String key : keys) {
            List<Entry<?, ?>> entries = buckets.get(key);
            if (entries == null) {
                continue;
            }
            for (Entry<?, ?> entry : entries) {
                if (entry.matches(dataClass, resourceClass)) {
                    result.add((ResourceDecoder<T, Z>) entry.decoder);
                }
            }
        }
        return result;
    }

    @SuppressWarnings("unchecked")
    public synchronized <T, Z> List<Class<Z>> collectUnique(Class<T> dataClass,
                                                            Class<Z> resourceClass) {
        List<Class<Z>> result = new ArrayList<>();
        for (String key : keys) {
            List<Entry<?, ?>> entries = buckets.get(key);
            if (entries == null) {
                continue;
            }
            for (Entry<?, ?> entry : entries) {
                // Only resource classes are gathered, each once, in first-seen order.
                if (entry.matches(dataClass, resourceClass)
                        && !result.contains((Class<Z>) entry.resourceClass)) {
                    result.add((Class<Z>) entry.resourceClass);
                }
            }
        }
        return result;
    }

    /**
     * Given names go first in the given order, then the rest keep their old relative order: keys
     * [a, b, c] reordered with [c, x] become [c, x, a, b]. A name given twice appears twice, so
     * its decoders are collected twice.
     */
    public synchronized void reorder(List<String> bucket) {
        List<String> origKeys = new ArrayList<>(keys);
        keys.clear();
        for (String key : bucket) {
            keys.add(key);
        }
        for (String origKey : origKeys) {
            if (!bucket.contains(origKey)) {
                keys.add(origKey);
            }
        }
    }

    private static class Entry<T, Z> {

        private final Class<T> dataClass;

        @Nullable
        final Class<Z> resourceClass;

        @NonNull
        final ResourceDecoder<T, Z> decoder;

        public Entry(
                @NonNull Class<T> dataClass,
                @Nullable Class<Z> resourceClass,
                @NonNull ResourceDecoder<T, Z> decoder) {
            this.dataClass = dataClass;
            this.resourceClass = resourceClass;
            this.decoder = decoder;
        }

        public boolean matches(Class<?> dataClass, Class<?> resourceClass) {
            return this.dataClass.isAssignableFrom(dataClass)
                    && resourceClass.isAssignableFrom(this.resourceClass);
        }
    }
}
