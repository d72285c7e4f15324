/*
 * Starts the YouTube service, sets the skybox textures and shows a search scene as the first
 * scene. It then preloads the click sounds, and Flurry analytics sessions follow onStart and
 * onStop.
 */
package `in`.bravebex.launcher

import android.content.Intent
import android.os.Bundle

import com.flurry.android.FlurryAgent

import `in`.bravebex.common.framework.SceneActivity
import `in`.bravebex.youtube.scenes.SearchScene
import `in`.bravebex.youtube.service.YoutubeService

open class MainActivity : SceneActivity(FakeTrackerImplementation()) {

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)

		startService(Intent(applicationContext, YoutubeService::class.java))

		getResourcesManager().setSkyboxTextures(
				R.drawable.skybox_whand_left,
				R.drawable.skybox_whand_right, R.drawable.skybox_whand_tn, "http://www.geforce.com/hardware/technology/ansel/ansel-image-gallery")

		val searchScene = SearchScene(getSceneManager(), getResourcesManager(), getSoundManager())
		searchScene.setSearchMode(2)
		searchScene.setHomeButtonVisible(false)
		getSceneManager().show(searchScene)

		val soundManager = getSoundManager()

		soundManager.addSound("click.mp3")
		soundManager.addSound("click2.mp3")
		soundManager.addSound("camera_click.ogg")
		// This runs after all three addSound calls, so every registered file is loaded.
		soundManager.loadSounds(this)
	}

	override fun onStart() {
		super.onStart()
		FlurryAgent.onStartSession(this, getString(R.string.flurry_api_key))
	}

	override fun onStop() {
		// The session ends before super.onStop, which mirrors onStart, where it opens after
		// super.onStart.
		FlurryAgent.onEndSession(this)
		super.onStop()
	}
}
