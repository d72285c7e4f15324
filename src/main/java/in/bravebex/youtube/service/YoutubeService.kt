/*
 * Service that runs speech recognition continuously while it is switched on. A SpeechCommandEvent
 * from the EventBus turns listening on with command 0 and off with any other value. After each
 * result or error the recognizer restarts as long as the flag is still set, and the first
 * hypothesis of each result is posted as a SpeechResultEvent.
 */
package `in`.bravebex.youtube.service

import android.app.Service
import android.content.Intent
import android.os.Bundle
import android.speech.*

import de.greenrobot.event.EventBus

import `in`.bravebex.common.events.SpeechCommandEvent
import `in`.bravebex.common.events.SpeechResultEvent

class YoutubeService : Service(), RecognitionListener {

	private val eventBus = EventBus.getDefault()
	private lateinit var recognizer: SpeechRecognizer
	private var listening = false

	/**
	 * Returns no binder, so the service works only when started.
	 */
	override fun onBind(intent: Intent?) = null

	override fun onCreate() {
		super.onCreate()
		recognizer = SpeechRecognizer.createSpeechRecognizer(this)
		recognizer.setRecognitionListener(this)
		eventBus.register(this)
	}

	override fun onDestroy() {
		// Unregistering first means no command reaches the recognizer after it is destroyed.
		eventBus.unregister(this)
		recognizer.destroy()
		super.onDestroy()
	}

	fun onEvent(event: SpeechCommandEvent) {
		listening = event.command == 0
		if (listening) listen() else recognizer.stopListening()
	}

	private fun listen() {
		if (listening) recognizer.startListening(Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH))
	}

	override fun onResults(results: Bundle) {
		// A missing or empty result list posts nothing, but listening still restarts.
		results.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION)?.firstOrNull()?.let { eventBus.post(SpeechResultEvent(it)) }
		listen()
	}

	override fun onError(error: Int) = listen()

	override fun onReadyForSpeech(params: Bundle?) {}
	override fun onBeginningOfSpeech() {}
	override fun onRmsChanged(rmsdB: Float) {}
	override fun onBufferReceived(buffer: ByteArray?) {}
	override fun onEndOfSpeech() {}
	override fun onPartialResults(partialResults: Bundle?) {}
	override fun onEvent(eventType: Int, params: Bundle?) {}
}
