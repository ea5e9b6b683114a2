/*
 * Once permissions are granted, reuses or adds a headless MediaPickerFragment, gives it a type and
 * callback, then starts its request.
 */
package com.veltario.coreandroid.mediapicker

import android.annotation.SuppressLint
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.veltario.coreandroid.permissions.PermissionOptions
import com.veltario.coreandroid.permissions.runWithPermissions

fun Fragment.requestPhotoWithPermissions(
    permissions: Array<String>,
    options: PermissionOptions,
    type: MediaPickerType,
    listener: MediaPickerFragment.MediaPickerCallback
) {
    runWithPermissions(permissions, options) { requestPhoto(this, type, listener) }
}

@SuppressLint("VisibleForTests")
@Suppress("DEPRECATION")
private fun requestPhoto(
    fragment: Fragment,
    type: MediaPickerType,
    listener: MediaPickerFragment.MediaPickerCallback
) {
    val activity = fragment.requireContext()
    // A context that is not an AppCompatActivity makes the call do nothing.
    if (activity is AppCompatActivity) {
        // Prefers the child manager of the activity's last fragment, falling back to the
        // activity's own manager.
        val fm = activity.supportFragmentManager.fragments.lastOrNull()?.childFragmentManager
            ?: activity.supportFragmentManager
        // Looking up by canonical class name reuses an existing picker, so repeated calls add no
        // duplicates.
        val mediaPickerFragment = fm.findFragmentByTag(MediaPickerFragment::class.java.canonicalName) as? MediaPickerFragment
            ?: MediaPickerFragment.newInstance().apply {
                fm.beginTransaction()
                    .add(this, MediaPickerFragment::class.java.canonicalName)
                    .commit()
                // Running pending transactions attaches the new fragment right away, before
                // startRequest is called on it.
                fm.executePendingTransactions()
            }
        mediaPickerFragment.apply {
            setListener(listener)
            setType(type)
            startRequest()
        }
    }
}
