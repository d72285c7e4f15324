/*
 * Robolectric tests that drive the launchers and the main screen from end to end. launchers
 * expects a denied, required microphone permission to finish the launcher after setup is recorded
 * and before the service starts. With the permission granted it expects YoutubeService and the
 * main activity to start, with intent extras passed through. mainScreen drives the scene stack
 * with back presses, action clicks and fake recognizer results, and checks the scenes, tracker log
 * lines and that recognition stops once the activity is destroyed.
 */
package `in`.bravebex

import android.content.Intent
import android.content.pm.PackageManager.PERMISSION_DENIED
import android.os.Bundle
import `in`.bravebex.launcher.*
import `in`.bravebex.youtube.scenes.*
import `in`.bravebex.youtube.service.*
import org.junit.*
import org.junit.Assert.*
import org.junit.runner.RunWith
import org.robolectric.*
import org.robolectric.Robolectric.*
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.*

@RunWith(RobolectricTestRunner::class)
class AppTest {

	@Test
	fun launchers() {
		val refused = setupActivity(Video360LauncherActivity::class.java)
		refused.onRequestPermissionsResult(0, arrayOf(), intArrayOf(PERMISSION_DENIED))
		// Setup complete but no service started shows that the setup step runs before the
		// permission step and the initialization step after it.
		assertTrue(refused.isFinishing && refused.isSetupComplete() && shadowOf(refused).nextStartedService == null)
		shadowOf(refused.application).grantPermissions("android.permission.RECORD_AUDIO")
		val launcher = shadowOf(setupActivity(Video360LauncherActivity::class.java))
		assertEquals(YoutubeService::class.java.name, launcher.nextStartedService.component?.className)
		assertEquals(".MainActivity", launcher.nextStartedActivity.component?.shortClassName)
		assertEquals(1, ShadowLog.getLogsForTag("LauncherActivityBase").size)
		val started = shadowOf(buildActivity(DayDreamLauncherActivity::class.java, Intent().putExtra("v", 1)).setup().get()).nextStartedActivity
		assertTrue(started.component?.shortClassName == ".DayDreamMainActivity" && started.getIntExtra("v", 0) == 1)
	}

	@Test
	fun mainScreen() {
		setupService(YoutubeService::class.java)
		val controller = buildActivity(MainActivity::class.java).setup()
		val activity = controller.get()
		val scenes = activity.getSceneManager().scenes
		assertTrue(scenes.peek() is Youtube3DTutorialScene)
		activity.onBackPressed()
		val search = scenes.single() as SearchScene
		// The search scene's only action is expected to bring the tutorial back on top.
		search.onActionClicked(search.actionItems.single().id)
		assertTrue(scenes.peek() is Youtube3DTutorialScene)
		activity.onBackPressed()
		val recognizer = shadowOf(ShadowSpeechRecognizer.getLatestSpeechRecognizer())
		fun say(phrase: String) = recognizer.triggerOnResults(Bundle().apply { putStringArrayList("results_recognition", arrayListOf(phrase)) })
		// The empty phrase is expected to add no scene; only "cats" opens a result, which is
		// logged once as Search_2D.
		say("")
		say("cats")
		val result = scenes.peek() as SearchResultScene
		assertTrue(scenes.size == 2 && result.query == "cats" && result.searchMode == 2 && result.actionItems.isEmpty())
		assertEquals("Search_2D Bundle[{Query=cats}]", ShadowLog.getLogsForTag("Tracker").single().msg)
		// Action 0 still calls goHome even though this scene built no home item, which leaves only
		// the search scene.
		result.onActionClicked(0)
		assertNotNull(activity.getSceneManager().skybox)
		say("dogs")
		// The first back closes the "dogs" result. The second finds one scene, so back returns
		// false and the activity finishes.
		activity.onBackPressed()
		activity.onBackPressed()
		val intent = recognizer.lastRecognizerIntent
		controller.destroy()
		// After destroy an error must not restart recognition, so the last recognizer intent stays
		// the same object.
		recognizer.triggerOnError(0)
		assertTrue(activity.isFinishing && scenes.isEmpty() && intent === recognizer.lastRecognizerIntent)
		assertEquals(2, ShadowLog.getLogsForTag("Tracker").size)
		// A new main screen is expected to open with one scene, without the tutorial on top.
		assertEquals(1, setupActivity(MainActivity::class.java).getSceneManager().scenes.size)
	}
}
