package com.veltario.client.features.bottomtabs

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.veltario.client.R

/*
	Нижнее меню приложения
	id - порядковый номер таба для нижней навигации
*/

enum class BottomTabs(val id: Int, @StringRes val nameRes: Int, @DrawableRes val iconRes: Int) {
	/**
	 * Ids run 0 to 4 in declaration order, so each id equals the entry's ordinal; keep the two in
	 * step when reordering.
	 */
	SEARCH(0, R.string.shared_search, R.drawable.ic_tabbar_search),
	MORTGAGE(1, R.string.shared_mortgage, R.drawable.ic_tabbar_mortgage),
	CABINET(2, R.string.shared_navigation_cabinet, R.drawable.ic_tabbar_cabinet),
	CHAT(3, R.string.chats_heading, R.drawable.ic_tabbar_chats),
	MENU(4, R.string.shared_menu, R.drawable.ic_tabbar_menu);

	companion object {
		fun getById(id: Int): BottomTabs = values().first { it.id == id }

		// The tab fragments are tagged with their tab's name.
		fun getByName(name: String): BottomTabs = valueOf(name)
	}
}
