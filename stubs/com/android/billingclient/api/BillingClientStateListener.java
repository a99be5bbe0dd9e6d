// Stand-in for Google Play Billing's BillingClientStateListener (the Play Billing library is not
// served here).
package com.android.billingclient.api;

public interface BillingClientStateListener {
    void onBillingSetupFinished(BillingResult billingResult);

    void onBillingServiceDisconnected();
}
