/*
 * Reads localized short month names and package metadata (package name and versionName) from a
 * Context to build user-agent strings, a package-name flag and a trimmed version.
 */
package com.core.stuffs.compat

import android.content.Context
import com.core.stuffs.R

/**
 * Index 0 is January and index 11 is December, each resolved in the context's current locale.
 */
fun Context.getShortMonths(): List<String> = listOf(
    getString(R.string.shared_short_jan),
    getString(R.string.shared_short_feb),
    getString(R.string.shared_short_mar),
    getString(R.string.shared_short_apr),
    getString(R.string.shared_short_may),
    getString(R.string.shared_short_jun),
    getString(R.string.shared_short_jul),
    getString(R.string.shared_short_aug),
    getString(R.string.shared_short_sep),
    getString(R.string.shared_short_oct),
    getString(R.string.shared_short_nov),
    getString(R.string.shared_short_dec)
)

/**
 * UserAgent format : packageName/versionName
 * */
fun Context.getUserAgent(): String =
        "${applicationContext.packageName}/${applicationContext.packageManager.getPackageInfo(
            applicationContext.packageName,
            0
        ).versionName}"

/**
 * UserAgent format : packageName/echat/versionName
 * */
fun Context.getEchatUserAgent(): String =
    "${applicationContext.packageName}/echat/${applicationContext.packageManager.getPackageInfo(
        applicationContext.packageName,
        0
    ).versionName}"


val Context.isRies: Boolean
    get() {
        // True whenever the package name contains "ries" in any letter case, anywhere in the name.
        return packageName.lowercase()
            .contains("ries")
    }

fun Context.getAppVersion(): String {
    return packageManager.getPackageInfo(packageName, 0).versionName.let {
        // Keeps the text before the first hyphen, e.g. "2.4.1-debug" becomes "2.4.1"; a null
        // versionName becomes "0.0.0".
        it?.split("-")?.firstOrNull() ?: it ?: "0.0.0"
    }
}
