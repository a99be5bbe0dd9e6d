/*
 * Caches the load path found for each data, resource and transcode class triple, including the
 * fact that none exists. put stores EMPTY in place of null, so get returns null only for a triple
 * never put, and isEmpty tells a cached "no path" apart from a real one. Lookups reuse one mutable
 * key through a take-and-return scheme, and the map itself is guarded by a lock.
 */
package app.registry;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.collection.ArrayMap;

import com.bumptech.glide.load.engine.DecodePath;
import com.bumptech.glide.load.engine.LoadPath;
import com.bumptech.glide.load.resource.transcode.UnitTranscoder;
import com.bumptech.glide.util.MultiClassKey;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

public class LoadPathCache {

    /**
     * Sentinel for "no load path": one decode path with no decoders and a unit transcoder, all
     * typed to Object.
     */
    private static final LoadPath<Object, Object, Object> EMPTY =
            new LoadPath<>(
                    Object.class,
                    Object.class,
                    Object.class,
                    Collections.singletonList(
                            new DecodePath<>(
                                    Object.class,
                                    Object.class,
                                    Object.class,
                                    Collections.emptyList(),
                                    new UnitTranscoder<>(),
                                    null)),
                    null);

    private final ArrayMap<MultiClassKey, LoadPath<?, ?, ?>> cache = new ArrayMap<>();

    private final AtomicReference<MultiClassKey> reusableKey = new AtomicReference<MultiClassKey>();

    private MultiClassKey takeKey(
            @NonNull Class<?> dataClass,
            @NonNull Class<?> resourceClass,
            @NonNull Class<?> transcodeClass) {
        // getAndSet(null) hands this thread the only reference to the spare key, so no other
        // lookup can change it mid-use; when it is already taken, a fresh key is made.
        MultiClassKey key = reusableKey.getAndSet(null);
        if (key == null) {
            key = new MultiClassKey();
        }
        key.set(dataClass, resourceClass, transcodeClass);
        return key;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public <Data, TResource, Transcode> LoadPath<Data, TResource, Transcode> get(
            @NonNull Class<Data> dataClass,
            @NonNull Class<TResource> resourceClass,
            @NonNull Class<Transcode> transcodeClass) {
        MultiClassKey key = takeKey(dataClass, resourceClass, transcodeClass);
        LoadPath<Data, TResource, Transcode> vals = null;
        synchronized (cache) {
            // The unchecked cast trusts put to have stored a path of these types; an EMPTY result
            // still carries Object types, so check it with isEmpty before use.
            vals = (LoadPath<Data, TResource, Transcode>) cache.get(key);
        }
        reusableKey.set(key);

        return vals;
    }

    public boolean isEmpty(@NonNull LoadPath<?, ?, ?> path) {
        return EMPTY.equals(path);
    }

    public void put(
            @NonNull Class<?> dataClass,
            @NonNull Class<?> resourceClass,
            @NonNull Class<?> transcodeClass,
            @Nullable LoadPath<?, ?, ?> path) {
        synchronized (cache) {
            cache.put(
                    new MultiClassKey(dataClass, resourceClass, transcodeClass), path != null ? path : EMPTY);
        }
    }
}
