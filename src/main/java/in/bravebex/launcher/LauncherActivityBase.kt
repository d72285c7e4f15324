/*
 * Runs launch as a stack of steps. onCreate pops the first step, and each step either calls
 * nextStep or ends the chain. The permission step waits for the system dialog, and the finish step
 * starts the main activity. Because pop returns the last item pushed, subclasses must push their
 * steps in reverse order of execution.
 */
package `in`.bravebex.launcher

import android.Manifest.permission.RECORD_AUDIO
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager.PERMISSION_GRANTED
import android.os.Bundle
import android.speech.SpeechRecognizer

import `in`.bravebex.common.utils.HLog
import `in`.bravebex.youtube.service.YoutubeService

import java.util.Stack

abstract class LauncherActivityBase : Activity() {

	abstract val launchSteps: Stack<LaunchStep>
	private var permissionsRequired = false
	private val preferences get() = getSharedPreferences("launcher", MODE_PRIVATE)

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		nextStep()
	}

	/**
	 * Popping an empty stack throws EmptyStackException, so the last step to run must not call
	 * nextStep.
	 */
	fun nextStep() = launchSteps.pop().run()

	fun isSetupComplete() = preferences.getBoolean("setup_complete", false)
	fun isExtraCheckRequired() = !SpeechRecognizer.isRecognitionAvailable(this)

	fun createSetupStep() = LaunchStep {
		preferences.edit().putBoolean("setup_complete", true).apply()
		nextStep()
	}

	fun createPermissionsStep(required: Boolean) = LaunchStep {
		permissionsRequired = required
		if (checkSelfPermission(RECORD_AUDIO) == PERMISSION_GRANTED) nextStep()
		else requestPermissions(arrayOf(RECORD_AUDIO), 0)
	}

	override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
		// Continues when any result is granted or the permission was optional. When it is
		// required, a denial or an empty result from a cancelled dialog finishes the activity.
		if (PERMISSION_GRANTED in grantResults || !permissionsRequired) nextStep() else finish()
	}

	fun createInitializationStep() = LaunchStep {
		startService(Intent(this, YoutubeService::class.java))
		nextStep()
	}

	fun createExtraCheckStep() = LaunchStep {
		HLog.e("LauncherActivityBase", "No speech recognizer")
		nextStep()
	}

	fun createFinishStep() = LaunchStep(::launchMainActivity)

	open fun launchMainActivity() {
		// Reuses the launching intent so its extras reach the started activity; subclasses
		// override this method to start a different class.
		intent.setClass(this, MainActivity::class.java)
		startActivity(intent)
		finish()
	}
}
