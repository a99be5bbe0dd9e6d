/*
 * Builds and pushes home-screen widget views for the radio player. onReceive reacts only to widget
 * update broadcasts that carry extras, and it picks one of three refreshes: a buttons-only one
 * when widgetPurchased is set, one from the media title, artist and state in the extras, or one
 * from the last station saved in PlayerPrefs. Each refresh builds a fresh RemoteViews from
 * layoutId for every widget id and replaces that widget's whole view. The compact flag decides the
 * button wiring: compact widgets send media actions through MediaActions, while the others point
 * the play, previous and next buttons at the products screen.
 */
package app.ui;

import android.app.PendingIntent;
import android.app.TaskStackBuilder;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.RemoteViews;

import com.cylerex.skradio.activities.ProductsActivity;
import com.cylerex.skradio.activities.SplashActivity;
import com.cylerex.uaradio.R;

import app.radio.RadioStation;

import app.settings.MediaActions;
import app.settings.PlayerPrefs;
import app.settings.StringExtensions;
import app.settings.StringSearch;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.StringCompanionObject;

public final class RadioWidgetProvider {

    /**
     * Class name used with the app's package to find which widget ids belong to this provider.
     */
    private final String receiverName;
    private final boolean showStatusInfo;
    private final int layoutId;
    private final boolean compact;
    /**
     * Last station read from PlayerPrefs; it is set again on each updateWidgets call and becomes
     * null when that read fails.
     */
    private RadioStation radioInfo;

    public static final class Companion {

        private Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    public RadioWidgetProvider(String receiverName, boolean showStatusInfo, int layoutId, boolean compact) {
        this.receiverName = receiverName;
        this.showStatusInfo = showStatusInfo;
        this.layoutId = layoutId;
        this.compact = compact;
    }

    /**
     * A new RemoteViews is filled completely for each id, since updateAppWidget replaces the
     * widget's whole view; an empty id array updates nothing.
     */
    private final void applyMediaInfo(Context ctx, AppWidgetManager appWidgetManager, int[] appWidgetIds, String title, String artist, int state) {
        for (int i : appWidgetIds) {
            RemoteViews widgetView = new RemoteViews(ctx.getPackageName(), layoutId);
            setRadioName(ctx, widgetView, title);
            setStatusInfo(ctx, widgetView, artist);
            setPlayStateButton(ctx, widgetView, state);
            setPrevButton(ctx, widgetView);
            setNextButton(ctx, widgetView);
            appWidgetManager.updateAppWidget(i, widgetView);
        }
    }

    /**
     * Compact widgets map state 3 to a stop button, 0 to a play/stop toggle and any other value to
     * a play button, each sending its own MediaActions code. Other widgets choose the matching
     * icon the same way, but every tap opens the products screen.
     */
    private final void setPlayStateButton(Context ctx, RemoteViews widgetView, int state) {
        if (compact) {
            switch (state) {
                case 3:
                    setStopButton(ctx, widgetView);
                    break;
                case 0:
                    setPlayToggle(ctx, widgetView);
                    break;
                default:
                    setPlayButton(ctx, widgetView);
            }
        } else {

            int resIcon = R.drawable.widget_play_icon;
            switch (state) {
                case 0:
                    resIcon = R.drawable.widget_playstop;
                    break;
                case 3:
                    resIcon = R.drawable.widget_stop_icon;
                    break;
            }
            widgetView.setImageViewResource(R.id.b_play_radio, resIcon);

            widgetView.setOnClickPendingIntent(R.id.b_play_radio, buildProductsIntent(ctx));
        }
    }

    private final void setPlayButton(Context ctx, RemoteViews widgetView) {
        widgetView.setImageViewResource(R.id.b_play_radio, R.drawable.widget_play_icon);
        // Each button setter passes its own code to MediaActions.buildPendingIntent: 4 here, 2 for
        // stop, 512 for the toggle, 16 and 32 for previous and next.
        widgetView.setOnClickPendingIntent(R.id.b_play_radio, MediaActions.INSTANCE.buildPendingIntent(ctx, 4L));
    }

    private final void setStopButton(Context ctx, RemoteViews widgetView) {
        widgetView.setImageViewResource(R.id.b_play_radio, R.drawable.widget_stop_icon);
        widgetView.setOnClickPendingIntent(R.id.b_play_radio, MediaActions.INSTANCE.buildPendingIntent(ctx, 2L));
    }

    /**
     * Acts only on compact widgets; for others the play button stays as the layout defines it.
     */
    private final void setPlayToggle(Context ctx, RemoteViews widgetView) {
        if (compact) {
            widgetView.setImageViewResource(R.id.b_play_radio, R.drawable.widget_playstop);
            PendingIntent intent = MediaActions.INSTANCE.buildPendingIntent(ctx, 512L);
            widgetView.setOnClickPendingIntent(R.id.b_play_radio, intent);
        }
    }

    private final void setRadioName(Context ctx, RemoteViews widgetView, String title) {
        // A null or empty title shows "-"; updateWidgets passes null when no station could be
        // loaded.
        String text = TextUtils.isEmpty(title) ? "-" : title;
        widgetView.setTextViewText(R.id.tv_radio_name, text);
        widgetView.setOnClickPendingIntent(R.id.tv_radio_name, buildSplashIntent(ctx));
    }

    private final void loadRadioInfo() {
        RadioStation station = null;
        try {
            // Any exception from reading the saved station is swallowed, which leaves radioInfo
            // null and shows the widget name as "-".
            station = PlayerPrefs.INSTANCE.getLastRadio();
        } catch (Exception ignored) {
        }
        this.radioInfo = station;
    }

    private final void setStatusInfo(Context ctx, RemoteViews widgetView, String title) {
        if (!this.showStatusInfo) {
            return;
        }
        // The two tests cover complementary cases, because TextUtils.isEmpty treats null like an
        // empty string: a non-empty title is shown with 0 (View.VISIBLE), and a missing one hides
        // the view with 8 (View.GONE).
        if (!TextUtils.isEmpty(title)) {
            String text = title;
            widgetView.setTextViewText(R.id.tv_status_info, text);
            widgetView.setOnClickPendingIntent(R.id.tv_status_info, buildSplashIntent(ctx));
            widgetView.setViewVisibility(R.id.tv_status_info, 0);
        }
        if (title == null || title.isEmpty()) {
            widgetView.setViewVisibility(R.id.tv_status_info, 8);
        }
    }

    private final void setPrevButton(Context ctx, RemoteViews widgetView) {
        if (compact) {
            widgetView.setOnClickPendingIntent(R.id.b_prev_radio, MediaActions.INSTANCE.buildPendingIntent(ctx, 16L));
        } else {
            widgetView.setOnClickPendingIntent(R.id.b_prev_radio, buildProductsIntent(ctx));
        }
    }

    private final void setNextButton(Context ctx, RemoteViews widgetView) {
        if (compact) {
            widgetView.setOnClickPendingIntent(R.id.b_next_radio, MediaActions.INSTANCE.buildPendingIntent(ctx, 32L));
        } else {
            widgetView.setOnClickPendingIntent(R.id.b_next_radio, buildProductsIntent(ctx));
        }
    }

    private final void updateWithMediaInfo(Context context, AppWidgetManager appWidgetManager, int[] ids, String title, String subtitle, int state) {
        applyMediaInfo(context, appWidgetManager, ids, title, subtitle, state);
    }

    public final void updateWidgets(Context context, AppWidgetManager appWidgetManager, int[] ids) {
        // Reads the saved station first, then shows its name with the default status text and
        // state 0, which selects the toggle.
        loadRadioInfo();
        RadioStation radioStation = this.radioInfo;
        applyMediaInfo(context, appWidgetManager, ids, radioStation != null ? radioStation.getName() : null,
                StringExtensions.INSTANCE.defaultStatusInfo(StringCompanionObject.INSTANCE), 0);
    }

    public final void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        // Both the hash test and equals must pass; broadcasts with any other action, or with no
        // extras, change nothing.
        if (action != null && action.hashCode() == 1619576947 && action.equals(AppWidgetManager.ACTION_APPWIDGET_UPDATE)) {
            Bundle extras = intent.getExtras();
            if (extras != null) {
                AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
                int[] appWidgetIds = appWidgetManager.getAppWidgetIds(new ComponentName(context.getPackageName(), this.receiverName));
                if (extras.getBoolean("widgetPurchased", false)) {
                    updateWidgetsFull(context, appWidgetManager, appWidgetIds);
                } else {
                    String string = extras.getString("mediaTitle");
                    // Either the title or the artist is enough to take this branch; the missing
                    // one arrives as null, and state is 0 when absent.
                    if (string != null || extras.getString("mediaArtist") != null) {
                        updateWithMediaInfo(context, appWidgetManager, appWidgetIds, extras.getString("mediaTitle"), extras.getString("mediaArtist"), extras.getInt("state"));
                    } else {
                        updateWidgets(context, appWidgetManager, appWidgetIds);
                    }
                }
            }
        }
    }

    /**
     * Sets only the button wiring, so the name and status views show what the layout itself holds.
     */
    private final void updateWidgetsFull(Context context, AppWidgetManager appWidgetManager, int[] ints) {
        for (int id : ints) {
            RemoteViews widgetView = new RemoteViews(context.getPackageName(), this.layoutId);
            setPlayToggle(context, widgetView);
            setPrevButton(context, widgetView);
            setNextButton(context, widgetView);
            appWidgetManager.updateAppWidget(id, widgetView);
        }
    }

    /**
     * Opens ProductsActivity on top of its declared parent stack, with the extra keyed by
     * key_first_inapp_item set to "full_widget"; the flags come from
     * StringSearch.pendingIntentFlags.
     */
    private final PendingIntent buildProductsIntent(Context ctx) {
        TaskStackBuilder stackBuilder = TaskStackBuilder.create(ctx);
        Intent intent = new Intent(ctx, ProductsActivity.class);
        intent.putExtra(ctx.getString(R.string.key_first_inapp_item), "full_widget");
        stackBuilder.addNextIntentWithParentStack(intent);
        PendingIntent productIntent = stackBuilder.getPendingIntent(0, StringSearch.INSTANCE.pendingIntentFlags(134217728));
        return productIntent;
    }

    /**
     * Launches SplashActivity through an explicit MAIN/LAUNCHER intent; every call uses request
     * code 0 and the same intent, so the system matches the same pending intent each time.
     */
    private final PendingIntent buildSplashIntent(Context ctx) {
        Intent intent = new Intent("android.intent.action.MAIN");
        intent.addCategory("android.intent.category.LAUNCHER");
        intent.addFlags(65536);
        ComponentName component = new ComponentName(ctx.getPackageName(), SplashActivity.class.getName());
        intent.setComponent(component);
        PendingIntent productIntent = PendingIntent.getActivity(ctx, 0, intent, StringSearch.INSTANCE.pendingIntentFlags(134217728));
        return productIntent;
    }

    public static final Companion Companion = new Companion(null);

    public static final int $stable = 8;
}
