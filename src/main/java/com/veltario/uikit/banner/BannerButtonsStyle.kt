/*
 * Maps integer ids to banner button styles, returning NONE for any id that matches no entry.
 */
package com.veltario.uikit.banner

enum class BannerButtonsStyle(val id: Int) {
    NONE(0),
    ONE(1),
    TWO(2),
    ONE_CENTER(3);
    companion object {
        fun getById(id: Int): BannerButtonsStyle {
            BannerButtonsStyle.values().forEach {
                if(it.id == id) return it
            }
            // An unmatched id such as 7 reaches here.
            return NONE
        }
    }
}
