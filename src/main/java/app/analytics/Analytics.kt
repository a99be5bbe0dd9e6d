package app.analytics

import android.content.Context
import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics

/** The app's one analytics logger: each event goes to Firebase Analytics, with at most one parameter. */
class Analytics {

    fun logEvent(ctx: Context, name: String) {
        FirebaseAnalytics.getInstance(ctx).logEvent(name, null)
    }

    fun logEvent(ctx: Context, name: String, key: String, value: Any) {
        val params = Bundle()
        params.putString(key, value.toString())
        FirebaseAnalytics.getInstance(ctx).logEvent(name, params)
    }
}

class AnalyticsFactory {
    fun create(ctx: Context): Analytics = Analytics()
}
