package runtime;

/** Keys of the preferences table that have a default meaning. */
public final class DefaultKeys {
    /** The text a new station takes as its uuid and that follows the id in a media id. */
    public static final String DEFAULT_NAME = "key_default_name";

    private DefaultKeys() {
    }
}
