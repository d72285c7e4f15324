/*
 * Groups the left, right and thumbnail values with a URL for one skybox.
 */
package `in`.bravebex.common.components

class SkyboxItem(val left: Int, val right: Int, val thumbnail: Int, val url: String)
