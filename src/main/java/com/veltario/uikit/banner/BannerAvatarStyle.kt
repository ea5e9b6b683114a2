/*
 * Maps integer ids to dark or light avatar styles; an unknown id such as 5 gives DARK.
 */
package com.veltario.uikit.banner

enum class BannerAvatarStyle(val id: Int) {

    DARK(0),
    LIGHT(1);

    companion object {

        fun getById(id: Int): BannerAvatarStyle {
            return values().firstOrNull { it.id == id } ?: DARK
        }
    }
}
