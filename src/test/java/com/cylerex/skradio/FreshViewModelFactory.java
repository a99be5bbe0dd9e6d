package com.cylerex.skradio;

import androidx.lifecycle.ViewModelProvider;

import org.robolectric.util.ReflectionHelpers;

/**
 * Robolectric makes an application for each test, while AndroidViewModelFactory keeps the first
 * one it saw: AndroidViewModels would get an application of an earlier test. Forgetting it before
 * and after a test gives each test its own.
 */
public final class FreshViewModelFactory {

    private FreshViewModelFactory() {
    }

    public static void forget() {
        ReflectionHelpers.setStaticField(ViewModelProvider.AndroidViewModelFactory.class, "sInstance", null);
    }
}
