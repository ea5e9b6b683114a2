/*
 * Maps integer ids to message indicator states, each with an optional drawable.
 */
package com.veltario.uikit.message.card

import androidx.annotation.DrawableRes
import com.veltario.uikit.R

enum class MessageIndicatorState(val id: Int, @DrawableRes val imageRes: Int?) {
	NONE(id = 0, imageRes = null),
	DELIVERED(id = 1, imageRes = R.drawable.ic_done),
	READ(id = 2, imageRes = R.drawable.ic_done_all);

	companion object {
		/**
		 * Any unmatched id, such as 7, yields NONE.
		 */
		fun get(id: Int) = values().firstOrNull { it.id == id } ?: NONE
	}
}
