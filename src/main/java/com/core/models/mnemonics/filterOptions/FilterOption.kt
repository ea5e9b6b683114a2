/*
 * Any filter option resolves its display title from Android Resources.
 */
package com.core.models.mnemonics.filterOptions

import android.content.res.Resources

interface FilterOption {
    fun getTitle(resources: Resources): String
}
