/*
 * Helpers that start a view intent for a mailto address or a URL from a Fragment or a Context. The
 * Fragment versions pass their work to the Context versions.
 */
package com.veltario.client.stuffs.android.fragments

import android.content.Context
import android.content.Intent
import android.content.pm.ResolveInfo
import android.net.Uri
import android.widget.Toast
import androidx.fragment.app.Fragment
import com.veltario.client.R

/**
 * requireContext runs outside the try block, so a detached fragment throws here instead of failing
 * quietly.
 */
fun Fragment.tryToOpenEmail(email: String) {
    requireContext().tryToOpenEmail(email)
}

fun Context.tryToOpenEmail(email: String) {
    try {
        val intent = Intent(Intent.ACTION_VIEW)
        intent.data = Uri.parse("mailto:$email")
        // If no app handles the intent, startActivity throws, and the catch below only prints the
        // stack trace.
        startActivity(intent)
    } catch (ex: Exception) {
        ex.printStackTrace()
    }
}

/**
 * Delegates to Context.tryOpenUrlLink, so it throws if the fragment is not attached.
 */
fun Fragment.tryToOpenUrl(url: String) {
    requireContext().tryOpenUrlLink(url)
}

fun Context.tryOpenUrlLink(url: String) {
    try {
        // Uri.parse does not validate the string, so a malformed url only shows up as an empty
        // query result or an exception.
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))

        // Verify it resolves
        val activities: List<ResolveInfo> = packageManager
            .queryIntentActivities(intent, 0)

        // An empty list means no activity can open the link. The user then sees a short toast and
        // no exception is thrown.
        val isIntentSafe: Boolean = activities.isNotEmpty()
        if (isIntentSafe) {
            startActivity(intent)
        } else {
            Toast.makeText(
                this,
                R.string.documents_common_url_app_404,
                Toast.LENGTH_SHORT
            ).show()
        }
    } catch (ex: Exception) {
        // Any failure is only printed. Callers get no signal that the link did not open.
        ex.printStackTrace()
    }
}
