/*
 * Writes messages to the Android log at error level.
 */
package `in`.bravebex.common.utils

import android.util.Log

object HLog {
	fun e(tag: String, message: String) {
		Log.e(tag, message)
	}
}
