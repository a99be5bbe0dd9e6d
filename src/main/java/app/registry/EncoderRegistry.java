/*
 * Holds data-class encoders in registration order and returns the first whose class accepts the
 * requested type, or null when none does; both methods lock on the instance.
 */
package app.registry;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.Encoder;

import java.util.ArrayList;
import java.util.List;

public class EncoderRegistry {

    private final List<Entry<?>> entries = new ArrayList<>();

    public synchronized <T> void add(Class<T> dataClass, Encoder<T> encoder) {
        entries.add(new Entry<>(dataClass, encoder));
    }

    @SuppressWarnings("unchecked")
    public synchronized <T> Encoder<T> find(Class<T> dataClass) {
        // First match wins, so a general type added early shadows later specific ones: after
        // add(Object) then add(String), find(String) returns the Object encoder.
        for (Entry<?> entry : entries) {
            if (entry.matches(dataClass)) {
                return (Encoder<T>) entry.encoder;
            }
        }
        return null;
    }

    private static final class Entry<T> {

        @NonNull
        private final Class<T> dataClass;

        @NonNull
        final Encoder<T> encoder;

        Entry(@NonNull Class<T> dataClass, @NonNull Encoder<T> encoder) {
            this.dataClass = dataClass;
            this.encoder = encoder;
        }

        boolean matches(@NonNull Class<?> dataClass) {
            return this.dataClass.isAssignableFrom(dataClass);
        }
    }
}
