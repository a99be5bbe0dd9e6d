package com.cylerex.skradio.activities

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle

/**
 * An empty screen that closes at once. Started in a cleared task, it takes the ringing screen away
 * when the alarm stops by itself (AlarmRingViewModel).
 */
class BlankActivity : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        finish()
    }

    companion object {
        fun start(context: Context) {
            context.startActivity(
                Intent(context, BlankActivity::class.java)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            )
        }
    }
}
