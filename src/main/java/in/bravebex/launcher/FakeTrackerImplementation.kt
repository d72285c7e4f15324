/*
 * Tracker that only writes each event's name and parameters to the info log under the tag Tracker.
 */
package `in`.bravebex.launcher

import android.os.Bundle
import android.util.Log

import `in`.bravebex.common.framework.Tracker

class FakeTrackerImplementation : Tracker {

	override fun logEvent(name: String, params: Bundle) {
		Log.i("Tracker", "$name $params")
	}
}
