/*
 * Tells the speech service to start listening when command is 0 and to stop on any other value.
 */
package `in`.bravebex.common.events

class SpeechCommandEvent(val command: Int)
