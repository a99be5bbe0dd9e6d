/*
 * Hands the AuthViewModel lazy in ProductsActivity the activity's default view model factory. The
 * factory is fetched each time invoke runs, not captured at construction.
 */
package com.cylerex.skradio.activities;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class BillingFactoryGetter extends Lambda implements Function0 {
    final ComponentActivity owner;

    public BillingFactoryGetter(ComponentActivity owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    public final ViewModelProvider.Factory invoke() {
        return this.owner.getDefaultViewModelProviderFactory();
    }
}
