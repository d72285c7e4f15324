/*
 * Base screen of the scene stack. SceneManager calls onInitialize and onActivate when the scene is
 * pushed, onDeactivate when another scene covers it, and onSuspend, after onDeactivate if it is
 * still active, when it is popped. isActive follows only the activate and deactivate calls.
 */
package `in`.bravebex.common.framework

import `in`.bravebex.common.controls.KeyboardControl

open class Scene(val sceneManager: SceneManager, val resourcesManager: ResourcesManager, val soundManager: SoundManager) {

	val controls = ArrayList<KeyboardControl>()
	var rotationLimit = 0f
	var alpha = 1f
	var targetAlpha = 1f
	var isActive = false
		private set

	fun getString(id: Int) = resourcesManager.context.getString(id)
	fun addControl(control: KeyboardControl) = controls.add(control)
	fun showScene(scene: Scene) = sceneManager.showScene(scene)
	fun goHome() = sceneManager.goHome()

	fun showTutorial() {
		// Does nothing when createTutorialScene returns null, which is the default.
		createTutorialScene()?.let { showScene(it) }
	}

	open fun isBackActionEnabled() = false
	open fun createTutorialScene(): Scene? = null
	/**
	 * The default true makes SceneManager.show skip the tutorial unless a subclass returns false.
	 */
	open fun isTutorialShown() = true
	open fun onInitialize() {}
	open fun onSuspend() {}

	open fun onActivate() {
		isActive = true
	}

	open fun onDeactivate() {
		isActive = false
	}
}
