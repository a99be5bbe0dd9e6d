// Stand-in for Google Mobile Ads' banner AdView (the Mobile Ads SDK is not served here): loading
// a request shows a plain placeholder text instead of an ad; nothing is fetched.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

public class AdView extends FrameLayout {
    private AdSize adSize;

    public AdView(Context context) {
        super(context);
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void loadAd(AdRequest request) {
        removeAllViews();
        TextView placeholder = new TextView(getContext());
        placeholder.setText("Ad");
        placeholder.setGravity(Gravity.CENTER);
        placeholder.setTextColor(Color.DKGRAY);
        placeholder.setBackgroundColor(Color.LTGRAY);
        int height = adSize != null ? (int) (adSize.getHeight() * getResources().getDisplayMetrics().density) : LayoutParams.WRAP_CONTENT;
        addView(placeholder, new LayoutParams(LayoutParams.MATCH_PARENT, height));
    }
}
