package ads.client;

import android.os.IInterface;

/**
 * A search ad manager made by AdCreator.
 */
public interface SearchAdManager extends IInterface {
}
