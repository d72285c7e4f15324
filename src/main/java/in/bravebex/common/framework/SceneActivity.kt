/*
 * Activity that owns the scene, resource and sound managers; back presses go to the scene stack
 * first, and destroying the activity closes every scene.
 */
package `in`.bravebex.common.framework

import android.app.Activity

open class SceneActivity(tracker: Tracker) : Activity() {

	private val sceneManager = SceneManager(tracker)
	/**
	 * Lazy because ResourcesManager reads shared preferences through this activity, which has no
	 * context attached while its fields initialize.
	 */
	private val resourcesManager = lazy { ResourcesManager(this) }
	private val soundManager = SoundManager()

	fun getSceneManager() = sceneManager
	fun getResourcesManager() = resourcesManager.value
	fun getSoundManager() = soundManager

	override fun onBackPressed() {
		// The default back handling, which finishes the activity, runs only when the stack
		// declines.
		if (!sceneManager.back()) super.onBackPressed()
	}

	override fun onDestroy() {
		sceneManager.closeAll()
		super.onDestroy()
	}
}
