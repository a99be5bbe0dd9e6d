/*
 * Deletes every row of the app database's preferences table whose pref_key matches the LIKE
 * pattern key_inapp_%.
 */
package app.settings;

import com.cylerex.skradio.MyApplication;

public final class PurchasePrefsCleaner {
    public static final PurchasePrefsCleaner INSTANCE = new PurchasePrefsCleaner();

    private PurchasePrefsCleaner() {
    }

    public static final void clearInAppKeys() {
        MyApplication.Companion.getDatabase().delete("preferences", "pref_key LIKE ?", new String[]{"key_inapp_%"});
    }
}
