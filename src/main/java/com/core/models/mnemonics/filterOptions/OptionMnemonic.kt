/*
 * Lets a filter option supply just a string resource; getTitle resolves it through Resources.
 */
package com.core.models.mnemonics.filterOptions

import android.content.res.Resources
import androidx.annotation.StringRes

interface OptionMnemonic : FilterOption {
    @get:StringRes
    val stringRes: Int

    override fun getTitle(resources: Resources): String {
        return resources.getString(stringRes)
    }
}
