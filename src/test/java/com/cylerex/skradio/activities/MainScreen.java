package com.cylerex.skradio.activities;

import static com.cylerex.skradio.MainLooper.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaControllerCompat;

import androidx.media.MediaBrowserServiceCompat;
import androidx.viewpager.widget.ViewPager;
import androidx.recyclerview.widget.RecyclerView;

import com.cylerex.skradio.FreshViewModelFactory;
import com.cylerex.skradio.services.MusicService;
import com.cylerex.skradio.services.SessionBridge;

import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;

import app.radio.RadioStation;
import localstream.LocalStreamServer;
import media.QueueSyncBrowserBase;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.util.ReflectionHelpers;

/**
 * The main screen as a user reaches it: the manifest's launcher activity (found through the
 * package manager) opens it, bound to a running music service; own stations play from the local
 * stream server. Test classes using it add SessionBridge's shadows.
 */
final class MainScreen implements AutoCloseable {
    final Application app = RuntimeEnvironment.getApplication();
    final LocalStreamServer server;
    ServiceController<MusicService> service;
    ActivityController<MainActivity> lifecycle;
    MainActivity activity;

    MainScreen(String... ownFavourites) throws Exception {
        // The view model factory keeps the first test's application in a static field; each test
        // has its own application.
        FreshViewModelFactory.forget();
        server = LocalStreamServer.start("Test Song");
        for (String name : ownFavourites) {
            RadioStation station = new RadioStation(name, server.url(), server.url(), "", true);
            station.setFavouriteAndSave(true);
        }
    }

    /** Starts the music service, then the launcher activity, and follows it into the main screen. */
    MainScreen start() throws Exception {
        Intent next = shadowOf(launch(app)).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        lifecycle = Robolectric.buildActivity(MainActivity.class, next).create();
        // As on a device, the screen's onStart binds the service, which starts then.
        service = Robolectric.buildService(MusicService.class).create();
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, MusicService.class),
                service.get().onBind(new Intent(MediaBrowserServiceCompat.SERVICE_INTERFACE)));
        activity = lifecycle.start().postCreate(null).resume().visible().get();
        waitFor(() -> controller() != null);
        return this;
    }

    /** The launcher activity, resolved through the manifest's MAIN/LAUNCHER filter, is started. */
    static Activity launch(Application app) throws Exception {
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        List<ResolveInfo> found = app.getPackageManager().queryIntentActivities(main, 0);
        main.setClassName(app, found.get(0).activityInfo.name);
        return Robolectric.buildActivity(Class.forName(found.get(0).activityInfo.name).asSubclass(Activity.class), main).setup().get();
    }

    /** The screen's media controller, once its browser is connected to the service. */
    MediaControllerCompat controller() {
        return ((QueueSyncBrowserBase) ReflectionHelpers.getField(activity, "mediaBrowserHelper")).getMediaController();
    }

    /** The title of the station that the music service has selected. */
    String serviceStation() {
        MediaMetadataCompat metadata = controller().getMetadata();
        return metadata == null ? null : metadata.getString(MediaMetadataCompat.METADATA_KEY_TITLE);
    }

    <T extends View> T view(int id) {
        return activity.findViewById(id);
    }

    String text(int id) {
        return ((TextView) view(id)).getText().toString();
    }

    /** The station list's row showing this text (a station name or a section), after a layout pass. */
    View row(String text) {
        RecyclerView list = view(com.cylerex.uaradio.R.id.rv_radios);
        int count = list.getAdapter().getItemCount();
        for (int i = 0; i < count; i = (i < 60 ? i + 4 : Math.max(i + 4, count - 1))) {
            list.scrollToPosition(i);
            idle();
            for (int c = 0; c < list.getChildCount(); c++) {
                View child = list.getChildAt(c);
                TextView name = child.findViewById(com.cylerex.uaradio.R.id.tv_radio_name);
                TextView title = child.findViewById(com.cylerex.uaradio.R.id.tv_item_title);
                if ((name != null && text.contentEquals(name.getText())) || (title != null && text.contentEquals(title.getText()))) {
                    return child;
                }
            }
        }
        throw new AssertionError("no row " + text);
    }

    /** A finger's tap on the middle of the view, through the window: it reaches what is on top there. */
    void tap(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        long down = android.os.SystemClock.uptimeMillis();
        View window = activity.getWindow().getDecorView();
        window.dispatchTouchEvent(android.view.MotionEvent.obtain(down, down, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        window.dispatchTouchEvent(android.view.MotionEvent.obtain(down, down + 50, android.view.MotionEvent.ACTION_UP, x, y, 0));
        idle();
    }

    /** The text of the pager's current page. */
    String page() {
        ViewPager pager = view(com.cylerex.uaradio.R.id.vp_radios);
        Object info = ReflectionHelpers.callInstanceMethod(pager, "infoForPosition",
                ReflectionHelpers.ClassParameter.from(int.class, pager.getCurrentItem()));
        ViewGroup page = ReflectionHelpers.getField(info, "object");
        return ((TextView) page.getChildAt(0)).getText().toString();
    }

    /** The station the screen's view model holds as current. */
    RadioStation current() {
        return new androidx.lifecycle.ViewModelProvider(activity)
                .get(com.cylerex.skradio.viewModel.PlaybackViewModel.class).getCurrentRadio().getValue();
    }

    /** The name on the list's row that follows the row with this title. */
    String rowAfter(String title) {
        RecyclerView list = view(com.cylerex.uaradio.R.id.rv_radios);
        int position = list.getChildAdapterPosition(row(title));
        list.scrollToPosition(position + 1);
        idle();
        View next = list.findViewHolderForAdapterPosition(position + 1).itemView;
        return ((TextView) next.findViewById(com.cylerex.uaradio.R.id.tv_radio_name)).getText().toString();
    }

    /**
     * Long-presses a row of the list and drags it past the next one (staying inside the list, where
     * the list would scroll for ever), then lifts the finger.
     */
    static void drag(RecyclerView rows, int from, int to) {
        idle();
        View start = rows.findViewHolderForAdapterPosition(from).itemView;
        View target = rows.findViewHolderForAdapterPosition(to).itemView;
        float x = start.getWidth() / 2f;
        float y = start.getTop() + start.getHeight() / 2f;
        float endY = target.getTop() + target.getHeight() * 0.9f;
        long down = android.os.SystemClock.uptimeMillis();
        rows.dispatchTouchEvent(android.view.MotionEvent.obtain(down, down, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(android.view.ViewConfiguration.getLongPressTimeout() + 100));
        for (int i = 1; i <= 10; i++) {
            long now = android.os.SystemClock.uptimeMillis();
            rows.dispatchTouchEvent(android.view.MotionEvent.obtain(down, now, android.view.MotionEvent.ACTION_MOVE, x, y + (endY - y) * i / 10, 0));
            // While a row is held the list keeps posting scroll frames, so the clock only moves on.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        long up = android.os.SystemClock.uptimeMillis();
        rows.dispatchTouchEvent(android.view.MotionEvent.obtain(down, up, android.view.MotionEvent.ACTION_UP, x, endY, 0));
        idle();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Runs frames of the view (its scroll animation, which a device runs as it draws) until the
     * condition holds.
     */
    static void frames(View view, BooleanSupplier condition) {
        waitFor(() -> {
            view.computeScroll();
            return condition.getAsBoolean();
        });
    }

    @Override
    public void close() throws Exception {
        if (service != null) {
            service.destroy();
        }
        server.close();
        SessionBridge.reset();
    }
}
