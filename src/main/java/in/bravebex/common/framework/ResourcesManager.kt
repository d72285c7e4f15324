/*
 * Holds the current skybox and reads and writes boolean flags in the private "resources" shared
 * preferences. setProperty uses apply, so the disk write is asynchronous while later getProperty
 * calls already see the new value.
 */
package `in`.bravebex.common.framework

import android.content.Context

import `in`.bravebex.common.components.SkyboxItem

class ResourcesManager(val context: Context) {

	private val preferences = context.getSharedPreferences("resources", Context.MODE_PRIVATE)
	var skybox: SkyboxItem? = null

	fun setSkyboxTextures(left: Int, right: Int, thumbnail: Int, url: String) {
		skybox = SkyboxItem(left, right, thumbnail, url)
	}

	fun getProperty(key: String, defaultValue: Boolean) = preferences.getBoolean(key, defaultValue)

	fun setProperty(key: String, value: Boolean) = preferences.edit().putBoolean(key, value).apply()
}
