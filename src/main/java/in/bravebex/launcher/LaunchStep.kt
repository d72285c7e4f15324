/*
 * A single launch action written as a lambda; each step decides when the next one runs.
 */
package `in`.bravebex.launcher

fun interface LaunchStep {
	fun run()
}
