package ads.client;

import android.os.IInterface;

/**
 * An ad loader builder made by AdCreator.
 */
public interface AdLoaderBuilder extends IInterface {
}
