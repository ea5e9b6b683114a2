/*
 * Lists three fill states of a borrower parameter, each pairing a string key with a display text
 * resource.
 */
package com.core.models.data.mortgageonline.borrower

import androidx.annotation.StringRes
import com.core.models.R

enum class BorrowerParamStatus(val key: String, @StringRes val textRes: Int) {
    FILLED("filled", R.string.shared_filled),
    PARTIALLY("partially", R.string.shared_partially),
    NOT_FILLED("not_filled", R.string.shared_not_filled)
}
