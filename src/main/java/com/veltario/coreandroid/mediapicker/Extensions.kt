/*
 * Opens a media picker from a fragment once permissions are handled: requestPhotoWithPermissions
 * hands requestPhoto to runWithPermissions as its action. requestPhoto then finds or creates a
 * UI-less MediaPickerFragment and gives it the listener and type before calling startRequest,
 * which throws when no type is set. Nothing happens if the context is not an AppCompatActivity.
 */
package com.veltario.coreandroid.mediapicker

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
    runWithPermissions(
        permissions = permissions,
        options = options
    ) {
        requestPhoto(type, listener)
    }
}

private fun Fragment.requestPhoto(
    type: MediaPickerType,
    listener: MediaPickerFragment.MediaPickerCallback
) {
    (requireContext() as? AppCompatActivity)
        ?.let { activity ->
            var manager = activity
                .supportFragmentManager
                .fragments
                .lastOrNull()
                ?.childFragmentManager ?: activity.supportFragmentManager
            // Reuses a picker already registered under the class's canonical name, or else adds
            // one under that tag. The manager is the child manager of the activity's last
            // fragment, or the activity's own manager when it has no fragments.
            val fragment = manager
                .findFragmentByTag(MediaPickerFragment::class.java.canonicalName)
                ?.takeIf { it is MediaPickerFragment }
                ?.let { it as? MediaPickerFragment }
                ?: MediaPickerFragment.newInstance().also { newFragment ->
                    manager.beginTransaction()
                        .add(newFragment, MediaPickerFragment::class.java.canonicalName)
                        .commit()
                    // Runs the add at once, so the fragment and its presenter exist before
                    // setListener uses them.
                    manager.executePendingTransactions()
                }
            fragment.setListener(listener)
            fragment.setType(type)
            fragment.startRequest()
        }
}
