// Stand-in for the Flurry analytics SDK: sessions are only written to the log, nothing is sent.
package com.flurry.android

import android.content.Context
import android.util.Log

object FlurryAgent {

	fun onStartSession(context: Context, apiKey: String) {
		Log.i("FlurryAgent", "session started")
	}

	fun onEndSession(context: Context) {
		Log.i("FlurryAgent", "session ended")
	}
}
