/*
 * Plays asset sounds through one SoundPool. addSound registers names, loadSounds loads each named
 * asset and records its id, and playSound plays a loaded name once at full volume and ignores
 * names that were never loaded.
 */
package `in`.bravebex.common.framework

import android.content.Context
import android.media.SoundPool

class SoundManager {

	private val names = ArrayList<String>()
	private val soundIds = HashMap<String, Int>()
	private val soundPool = SoundPool.Builder().build()

	fun addSound(name: String) {
		names.add(name)
	}

	fun loadSounds(context: Context) {
		names.forEach { soundIds[it] = soundPool.load(context.assets.openFd(it), 1) }
	}

	fun playSound(name: String) {
		soundIds[name]?.let { soundPool.play(it, 1f, 1f, 1, 0, 1f) }
	}
}
