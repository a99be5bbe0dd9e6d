/*
 * Gives the AuthViewModel lazy in ProductsActivity the activity's ViewModelStore. The store is
 * looked up when invoked, so nothing is read until the view model is first requested.
 */
package com.cylerex.skradio.activities;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class BillingStoreGetter extends Lambda implements Function0 {
    final ComponentActivity owner;

    public BillingStoreGetter(ComponentActivity owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    public final ViewModelStore invoke() {
        return this.owner.getViewModelStore();
    }
}
