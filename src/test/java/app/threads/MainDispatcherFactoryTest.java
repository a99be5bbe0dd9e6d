/*
 * Checks that the main dispatcher posts a block to the main looper instead of running it at once.
 * It also checks that a dispatcher built from a main handler prints as the name it was given.
 */
package app.threads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import kotlin.coroutines.EmptyCoroutineContext;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The main dispatcher runs a block later on the main looper. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class MainDispatcherFactoryTest {

    @Test
    public void mainDispatcherRunsABlockOnTheMainLooper() {
        Looper[] ranOn = new Looper[1];
        MainDispatcherFactory.INSTANCE.getMainDispatcher()
                .dispatch(EmptyCoroutineContext.INSTANCE, () -> ranOn[0] = Looper.myLooper());
        // Still null here, because dispatch posted the block rather than running it inline.
        assertNull(ranOn[0]);

        shadowOf(Looper.getMainLooper()).idle();
        assertSame(Looper.getMainLooper(), ranOn[0]);
        // The handler is made for the main looper with false, and a dispatcher named "ui" prints
        // as "ui".
        assertEquals("ui", MainDispatcherFactory.INSTANCE
                .createDispatcher(MainDispatcherFactory.INSTANCE.createMainHandler(Looper.getMainLooper(), false), "ui")
                .toString());
    }
}
