/*
 * Sends the launcher's own launch intent on to the DayDream main activity and closes the launcher
 * once it starts.
 */
package `in`.bravebex.launcher

import `in`.bravebex.common.utils.HLog

class DayDreamLauncherActivity : Video360LauncherActivity() {

	// Forwards the launch intent to DayDreamMainActivity
	override fun launchMainActivity() {
		try {
			intent.setClassName(packageName, "in.bravebex.launcher.DayDreamMainActivity")
			startActivity(intent)
			// This is reached only if startActivity did not throw.
			finish()
		} catch (e: Exception) {
			HLog.e("DayDreamLauncherActivity", e.toString())
			e.printStackTrace()
		}

	}


}
