/*
 * Result screen for a spoken query that back can close. Its action bar gets the home item with id
 * 0 only if homeButtonVisible is true when the scene is initialized, and a click on id 0 returns
 * to the bottom scene after the click sound.
 */
package `in`.bravebex.youtube.scenes

import `in`.bravebex.common.framework.*
import `in`.bravebex.youtube.R

class SearchResultScene(sceneManager: SceneManager, resourcesManager: ResourcesManager, soundManager: SoundManager) :
		ActionsScene(sceneManager, resourcesManager, soundManager) {

	var query = ""
	var searchMode = 0
	var homeButtonVisible = true

	override fun isBackActionEnabled() = true

	override fun createActionItems() = ArrayList<ActionItem>().apply {
		if (homeButtonVisible) add(ActionItem(0, R.drawable.home_normal, R.drawable.home_pressed, getString(R.string.actionbar_home)))
	}

	override fun onActionClicked(action: Int) {
		super.onActionClicked(action)
		if (action == 0) goHome()
	}
}
