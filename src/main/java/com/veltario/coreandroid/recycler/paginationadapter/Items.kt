package com.veltario.coreandroid.recycler.paginationadapter

import android.view.View
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.core.stuffs.resources.ColorDesc

/**
 * Footer view placed after the list items.
 */
class FooterItem(val view: View?)

/**
 * Shown alone instead of the list while the first page loads.
 */
object LoaderItem

/**
 * Shown after the list items while the next page loads.
 */
object PageLoadingItem

/**
 * Shown alone instead of the list when there is nothing to show.
 */
class StubItem(
    @StringRes val title: Int,
    @StringRes val description: Int? = null,
    @DrawableRes val icon: Int? = null,
    val iconTint: ColorDesc? = null
)
