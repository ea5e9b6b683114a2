/*
 * Reads app-facing strings from a Context: the twelve localized short month names, and the package
 * version for a user agent or a plain version number.
 */
package com.core.stuffs.compat

import android.content.Context
import com.core.stuffs.R

fun Context.getShortMonths(): List<String> {
    return listOf(
        R.string.shared_short_jan,
        R.string.shared_short_feb,
        R.string.shared_short_mar,
        R.string.shared_short_apr,
        R.string.shared_short_may,
        R.string.shared_short_jun,
        R.string.shared_short_jul,
        R.string.shared_short_aug,
        R.string.shared_short_sep,
        R.string.shared_short_oct,
        R.string.shared_short_nov,
        R.string.shared_short_dec
    ).map { getString(it) }
}

fun Context.getUserAgent(): String {
    return "${applicationContext.packageName}/${applicationContext.packageManager.getPackageInfo(applicationContext.packageName, 0).versionName}"
}

fun Context.getAppVersion(): String {
    return packageManager.getPackageInfo(packageName, 0).versionName.let {
        // Keeps the text before the first dash, so "1.2.3-beta" gives "1.2.3"; a null version name
        // gives "0.0.0".
        it?.split("-")?.firstOrNull() ?: it ?: "0.0.0"
    }
}
