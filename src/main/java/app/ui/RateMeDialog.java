/*
 * Builds a five-star rating dialog and reacts to the chosen rating. build must run before
 * getDialog, setPositiveCallback or setNegativeCallback, because build creates the MaterialDialog
 * they use. A click on a star passes a fixed rating to updateRating. updateRating logs an
 * analytics event, fills the stars up to that rating and sets the action button. A rating of 4 or
 * 5 opens the store page, and a lower rating starts a feedback email. The Analytics object is
 * created only when the first event is logged.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import app.analytics.Analytics;
import app.analytics.AnalyticsFactory;

import com.cylerex.uaradio.R;

import app.settings.BannerAds;
import app.settings.StringSearch;

import com.afollestad.materialdialogs.MaterialDialog;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.StringCompanionObject;

public final class RateMeDialog {
    private final Context context;
    private ImageView star5;
    public MaterialDialog dialog;
    private TextView rateMeDesc;
    private ImageView animationView;
    private TextView rateMeTitle;
    private Button rateMeAction;
    private ImageView star4;
    private ImageView star1;
    private ImageView star3;
    private ImageView star2;
    private final Lazy<Analytics> analytics;

    public RateMeDialog(Context context) {
        this.context = context;
        // Lazy creation means no Analytics object is built for a dialog that never logs an event.
        this.analytics = LazyKt.lazy(() -> RateMeDialog.createAnalytics(this));
    }

    private static final Analytics createAnalytics(RateMeDialog self) {
        return new AnalyticsFactory().create(self.context);
    }

    private static final void onStar1Click(RateMeDialog self, View view) {
        self.updateRating(1);
    }

    private static final void onStar2Click(RateMeDialog self, View view) {
        self.updateRating(2);
    }

    private static final void onStar3Click(RateMeDialog self, View view) {
        self.updateRating(3);
    }

    private static final void onStar4Click(RateMeDialog self, View view) {
        self.updateRating(4);
    }

    private static final void onStar5Click(RateMeDialog self, View view) {
        self.updateRating(5);
    }

    private Analytics getAnalytics() {
        return (Analytics) this.analytics.getValue();
    }

    private void logRating(int rating) {
        // The rating is sent as the "stars" parameter under one of two event names. For example, 4
        // logs "rateme_good" and 3 logs "rateme_bad".
        getAnalytics().logEvent(this.context, rating >= 4 ? "rateme_good" : "rateme_bad", "stars", rating);
    }

    private void updateRating(int rating) {
        Drawable star_on;
        Drawable star_off;
        // The star listeners only pass 1 to 5. The clamp makes sure the switch below always
        // reaches case 1.
        if (rating < 1 || rating > 5)
            rating = 5;
        logRating(rating);
        // in landscape, hide the title and the animation
        if(context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE && animationView != null) {
            rateMeTitle.setVisibility(View.GONE);
            animationView.setVisibility(View.GONE);
        }

        // The button is shown again on every rating.
        rateMeAction.setVisibility(View.VISIBLE);
        if (rating >= 4) {
            // The click listener and both texts are replaced on each click, so the button always
            // acts on the latest rating. Changing from 5 stars to 2 switches it from the store to
            // feedback.
            rateMeAction.setOnClickListener(view -> openStore(this, view));
            rateMeDesc.setText(context.getString(R.string.rate_positive, StringSearch.INSTANCE.getStoreName(context)));
            rateMeAction.setText(context.getString(R.string.rate_button_positive, StringSearch.INSTANCE.getStoreName(context)));
        } else {
            rateMeDesc.setText(R.string.rate_negative);
            rateMeAction.setText(R.string.rate_button_negative);
            rateMeAction.setOnClickListener(view -> sendFeedback(this, view));
        }
        star_off = ContextCompat.getDrawable(context, R.drawable.ic_star_o);
        star_on = ContextCompat.getDrawable(context, R.drawable.ic_star);

        // star1 is not cleared, because every rating from 1 to 5 falls through to case 1 and fills
        // it. For example, rating 3 leaves stars 4 and 5 empty and fills stars 3, 2 and 1.
        star2.setImageDrawable(star_off);
        star3.setImageDrawable(star_off);
        star4.setImageDrawable(star_off);
        star5.setImageDrawable(star_off);
        // cases fall through so every star up to the rating is filled
        switch (rating) {
            case 5:
                star5.setImageDrawable(star_on);
            case 4:
                star4.setImageDrawable(star_on);
            case 3:
                star3.setImageDrawable(star_on);
            case 2:
                star2.setImageDrawable(star_on);
            case 1:
                star1.setImageDrawable(star_on);
        }


    }

    private static final void openStore(RateMeDialog self, View view) {
        self.getAnalytics().logEvent(self.context, "rateme_store_click");
        // The store URL comes from StringSearch and opens through an ACTION_VIEW intent on the
        // dialog's context.
        self.context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(StringSearch.INSTANCE.getStoreUrl(self.context))));
    }

    private static final void sendFeedback(RateMeDialog self, View view) {
        self.getAnalytics().logEvent(self.context, "rateme_feedback_click");
        Context context = self.context;
        // The subject is the feedback_subject string formatted with the fixed text "8.1" and the
        // device's API level. It is mailed to the address from BannerAds.
        String string = context.getString(R.string.feedback_subject, "8.1", Build.VERSION.SDK_INT);
        StringSearch.INSTANCE.sendEmail(context, string, BannerAds.INSTANCE.getFeedbackEmail(StringCompanionObject.INSTANCE), self.context.getString(R.string.send_via_email));
    }

    /**
     * Inflates the layout with no parent, since the dialog hosts the view. It looks up the views
     * that updateRating changes and wires each star to its rating. It returns this so calls can be
     * chained.
     */
    public final RateMeDialog build() {
        LayoutInflater i = LayoutInflater.from(this.context);
        View v = i.inflate(R.layout.dialog_rate_me, null);
        star1 = v.findViewById(R.id.iv_star1);
        star2 = v.findViewById(R.id.iv_star2);
        star3 = v.findViewById(R.id.iv_star3);
        star4 = v.findViewById(R.id.iv_star4);
        star5 = v.findViewById(R.id.iv_star5);
        star1.setOnClickListener(view -> onStar1Click(this, view));
        star2.setOnClickListener(view -> onStar2Click(this, view));
        star3.setOnClickListener(view -> onStar3Click(this, view));
        star4.setOnClickListener(view -> onStar4Click(this, view));
        star5.setOnClickListener(view -> onStar5Click(this, view));
        this.rateMeAction = v.findViewById(R.id.b_action);
        this.rateMeTitle = v.findViewById(R.id.tv_rateme_title);
        this.rateMeDesc = v.findViewById(R.id.tv_rateme_desc);
        this.animationView = v.findViewById(R.id.lav_rateme);


        Dialogs.DialogFactory df = Dialogs.factory;
        Context context = this.context;
        // This assigns the dialog field that the callback setters read. Before build it is null.
        setDialog(df.createCloseDialog(context, v));

        return this;
    }

    public final MaterialDialog getDialog() {
        return this.dialog;
    }

    /**
     * The listener goes onto the dialog that build created, and the method returns this for
     * chaining.
     */
    public final RateMeDialog setPositiveCallback(Function1<MaterialDialog, Unit> callback) {
        Dialogs.factory.attachPositiveListener(getDialog(), callback);
        return this;
    }

    public final RateMeDialog setNegativeCallback(Function1<MaterialDialog, Unit> callback) {
        Dialogs.factory.attachNegativeListener(getDialog(), callback);
        return this;
    }

    public final void setDialog(MaterialDialog dialog){
        this.dialog = dialog;
    }
}
