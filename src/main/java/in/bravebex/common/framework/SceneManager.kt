/*
 * Keeps scenes on a stack whose top is the active one. Showing deactivates the old top, pushes the
 * new scene, then initializes and activates it, so a scene shown again is initialized again.
 */
package `in`.bravebex.common.framework

import `in`.bravebex.common.components.SkyboxItem

import java.util.Stack

class SceneManager(private val tracker: Tracker) {

	val scenes = Stack<Scene>()
	var skybox: SkyboxItem? = null

	fun getAnalytics() = tracker

	fun show(scene: Scene) {
		showScene(scene)
		if (!scene.isTutorialShown()) scene.showTutorial()
	}

	fun showScene(scene: Scene) {
		scenes.lastOrNull()?.onDeactivate()
		scenes.push(scene)
		scene.onInitialize()
		scene.onActivate()
	}

	/**
	 * Returns false when only one scene is left or the top scene refuses back.
	 */
	fun back() = scenes.size > 1 && scenes.peek().isBackActionEnabled() && closeTo(scenes.size - 1)

	fun goHome() = scenes.size > 1 && closeTo(1)

	fun closeAll() = closeTo(0)

	// Closes the scenes above count, then activates the new top.
	private fun closeTo(count: Int): Boolean {
		// Example: with [Home, Search, Result], goHome deactivates and suspends Result. Search was
		// deactivated when Result was pushed, so it is only suspended, and then Home is activated.
		while (scenes.size > count) scenes.pop().run {
			if (isActive) onDeactivate()
			onSuspend()
		}
		scenes.lastOrNull()?.onActivate()
		return true
	}
}
