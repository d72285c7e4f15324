/*
 * Receives named analytics events together with their parameters.
 */
package `in`.bravebex.common.framework

import android.os.Bundle

interface Tracker {
	fun logEvent(name: String, params: Bundle)
}
