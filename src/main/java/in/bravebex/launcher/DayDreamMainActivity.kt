/*
 * Adds nothing to MainActivity and gives launchers a separate activity class to start.
 */
package `in`.bravebex.launcher

class DayDreamMainActivity : MainActivity()
