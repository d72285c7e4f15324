/*
 * Fills the launch step stack, then hands control to the base onCreate.
 */
package `in`.bravebex.launcher

import android.os.Bundle

import java.util.Stack

open class Video360LauncherActivity : LauncherActivityBase() {

	override val launchSteps: Stack<LaunchStep> = Stack()

	override fun onCreate(savedInstanceState: Bundle?) {
		// The finish step is pushed first, so it sits at the bottom, and the optional setup step
		// ends on top.
		launchSteps.push(super.createFinishStep())
		if (super.isExtraCheckRequired()) {
			launchSteps.push(super.createExtraCheckStep())
		}
		launchSteps.push(super.createInitializationStep())
		launchSteps.push(super.createPermissionsStep(true))
		if (!isSetupComplete()) {
			launchSteps.push(super.createSetupStep())
		}

		// The steps must be pushed before this call.
		super.onCreate(savedInstanceState)
	}
}
