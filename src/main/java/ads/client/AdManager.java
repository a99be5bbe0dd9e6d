package ads.client;

import android.os.IInterface;

/**
 * An ad manager made by AdCreator.
 */
public interface AdManager extends IInterface {
}
