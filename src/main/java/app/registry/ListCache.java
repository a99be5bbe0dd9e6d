/*
 * Caches lists of classes keyed by a data, resource and transcode class triple, with map access
 * guarded by a lock on the map.
 */
package app.registry;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.collection.ArrayMap;

import com.bumptech.glide.util.MultiClassKey;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

public class ListCache {

    private final AtomicReference<MultiClassKey> reusableKey =
            new AtomicReference<>();
    private final ArrayMap<MultiClassKey,
            List<Class<?>>> cache = new ArrayMap<>();

    @Nullable
    @SuppressWarnings("unchecked")
    public <Data, TResource, Transcode>
    List<Class<?>> get(
            @NonNull Class<Data> dataClass,
            @NonNull Class<TResource> resourceClass,
            @NonNull Class<Transcode> transcodeClass) {
        // getAndSet(null) gives this thread sole use of the spare key while it is refilled; a
        // concurrent get finds null and builds its own. The key is handed back after the lookup
        // for the next call.
        MultiClassKey lookupKey =
                reusableKey.getAndSet(null);
        if (lookupKey == null) {
            lookupKey = new MultiClassKey(dataClass, resourceClass,
                    transcodeClass);
        } else {
            lookupKey.set(dataClass, resourceClass, transcodeClass);
        }

        List<Class<?>> result;
        synchronized (cache) {
            result = cache.get(lookupKey);
        }
        reusableKey.set(lookupKey);
        return result;
    }

    public void put(
            @NonNull Class<?> dataClass,
            @NonNull Class<?> resourceClass,
            @NonNull Class<?> transcodeClass,
            @NonNull List<Class<?>> result) {
        synchronized (cache) {
            // A new key is stored because the spare lookup key is changed on later calls and must
            // never end up inside the map.
            cache.put(
                    new MultiClassKey(dataClass, resourceClass, transcodeClass),
                    result);
        }
    }
}
