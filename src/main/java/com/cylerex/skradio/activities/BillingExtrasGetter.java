/*
 * Supplies the CreationExtras a ViewModelLazy needs when ProductsActivity builds its
 * AuthViewModel. It prefers an optional producer's extras over the activity's defaults.
 */
package com.cylerex.skradio.activities;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class BillingExtrasGetter extends Lambda implements Function0 {
    final Function0 extrasProducer;
    final ComponentActivity owner;

    public BillingExtrasGetter(Function0 extrasProducer, ComponentActivity owner) {
        super(0);
        this.extrasProducer = extrasProducer;
        this.owner = owner;
    }

    /**
     * The producer's result is used only when the producer is set and returns non-null.
     * ProductsActivity passes a null producer, so there the owner's default extras are returned.
     */
    @Override
    public final CreationExtras invoke() {
        Function0 producer = this.extrasProducer;
        CreationExtras extras;
        if (producer != null) {
            CreationExtras produced = (CreationExtras)producer.invoke();
            if (produced != null) {
                extras = produced;
                return extras;
            }
        }

        extras = this.owner.getDefaultViewModelCreationExtras();
        return extras;
    }
}
