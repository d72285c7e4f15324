/*
 * Keeps the latest recognized phrase and submits it as a query. onEvent stores a
 * SpeechResultEvent's text, then passes it to onQuerySubmitted if a listener is set; with no
 * listener the text is only stored.
 */
package `in`.bravebex.common.controls

import `in`.bravebex.common.events.SpeechResultEvent
import `in`.bravebex.common.framework.ResourcesManager

class KeyboardControl(resourcesManager: ResourcesManager) {

	interface OnKeyboardListener {
		fun onQuerySubmitted(query: String)
	}

	var uid = ""
	var text = ""
	var onKeyboardListener: OnKeyboardListener? = null
	private var size = 0f to 0f
	private var position = Triple(0f, 0f, 0f)

	fun setSize(width: Float, height: Float) { size = width to height }

	fun setPosition(x: Float, y: Float, z: Float) { position = Triple(x, y, z) }

	fun onEvent(event: SpeechResultEvent) {
		text = event.text
		onKeyboardListener?.onQuerySubmitted(text)
	}
}
