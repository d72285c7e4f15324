/*
 * Carries the first phrase the speech recognizer returned for one utterance.
 */
package `in`.bravebex.common.events

class SpeechResultEvent(val text: String)
