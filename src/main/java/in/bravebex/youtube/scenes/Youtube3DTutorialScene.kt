/*
 * Tutorial screen that back can close; it sets tutorialKey to true in the resource preferences as
 * soon as it is activated.
 */
package `in`.bravebex.youtube.scenes

import `in`.bravebex.common.framework.*

class Youtube3DTutorialScene(sceneManager: SceneManager, resourcesManager: ResourcesManager, soundManager: SoundManager) :
		Scene(sceneManager, resourcesManager, soundManager) {

	var tutorialKey = ""

	override fun isBackActionEnabled() = true

	override fun onActivate() {
		super.onActivate()
		resourcesManager.setProperty(tutorialKey, true)
	}
}
