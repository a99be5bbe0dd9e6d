package com.cylerex.skradio.activities.alarm;

import androidx.lifecycle.ViewModelProvider;

import java.lang.reflect.Field;

/**
 * Robolectric makes an application for each test, while AndroidViewModelFactory keeps the first
 * one it saw: AndroidViewModels would get an application of an earlier test. Forgetting it before
 * and after a test gives each test its own.
 */
final class FreshViewModelFactory {

    private FreshViewModelFactory() {
    }

    static void forget() throws Exception {
        Field factory = ViewModelProvider.AndroidViewModelFactory.class.getDeclaredField("sInstance");
        factory.setAccessible(true);
        factory.set(null, null);
    }
}
