/*
 * Scene with action buttons that createActionItems builds on every initialization; each click
 * plays the click sound before a subclass acts on the id.
 */
package `in`.bravebex.common.framework

abstract class ActionsScene(sceneManager: SceneManager, resourcesManager: ResourcesManager, soundManager: SoundManager) :
		Scene(sceneManager, resourcesManager, soundManager) {

	class ActionItem(val id: Int, val normalIcon: Int, val pressedIcon: Int, val title: String)

	var actionItems = ArrayList<ActionItem>()

	protected abstract fun createActionItems(): ArrayList<ActionItem>

	override fun onInitialize() {
		super.onInitialize()
		/**
		 * Runs after super, so fields a subclass sets before the scene is shown decide which items
		 * get built.
		 */
		actionItems = createActionItems()
	}

	open fun onActionClicked(action: Int) {
		soundManager.playSound("click.mp3")
	}
}
