package ads.client;

import com.google.android.gms.internal.ads.o_2;

/**
 * The client's flag values. Nothing sets a flag here, so each reads as its default.
 */
public final class ClientSettings {
    private static final ClientSettings INSTANCE = new ClientSettings();

    public static ClientSettings getInstance() {
        return INSTANCE;
    }

    public Object get(o_2 flag) {
        return flag.defaultValue;
    }
}
