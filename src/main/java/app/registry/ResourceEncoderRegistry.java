/*
 * Registers resource encoders by resource class and finds one for a given class; both methods lock
 * on the instance.
 */
package app.registry;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.ResourceEncoder;

import java.util.ArrayList;
import java.util.List;

/**
 * Contains all registered {@link ResourceEncoder resource encoders}.
 */
public class ResourceEncoderRegistry {

  private final List<Entry<?>> encoders = new ArrayList<Entry<?>>();

  public synchronized <Z> void register(@NonNull Class<Z> resourceClass,
      @NonNull ResourceEncoder<Z> encoder) {
    encoders.add(new Entry<>(resourceClass, encoder));
  }

  @SuppressWarnings("unchecked")
  public synchronized <Z> ResourceEncoder<Z> get(@NonNull Class<Z> resourceClass) {
    // Holding the lock keeps the list from changing while it is scanned by the size read here.
    // Encoders are tried in registration order and the first whose class is the requested one or a
    // supertype wins, so one registered first for Object answers every request; null means no
    // match.
    final int size = encoders.size();
    for (int i = 0; i < size; i++) {
      Entry<?> entry = encoders.get(i);
      if (entry.handles(resourceClass)) {
        return (ResourceEncoder<Z>) entry.encoder;
      }
    }

    return null;
  }

  private static final class Entry<T> {
    @NonNull
    private final Class<T> resourceClass;
    @NonNull
    final ResourceEncoder<T> encoder;

    Entry(@NonNull Class<T> resourceClass, @NonNull ResourceEncoder<T> encoder) {
      this.resourceClass = resourceClass;
      this.encoder = encoder;
    }

    boolean handles(@NonNull Class<?> resourceClass) {
      return this.resourceClass.isAssignableFrom(resourceClass);
    }
  }
}
