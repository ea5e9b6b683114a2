/*
 * Shows a mixed list of language rows and spacing entries, sending each entry to
 * SettingsItemDelegate or SpacingDelegate and diffing updates with
 * SettingsLanguageAdapterDiffItemCallback.
 */
package com.veltario.client.features.menu.settings.recycler

import androidx.recyclerview.widget.DiffUtil
import com.core.stuffs.android.recycler.EasyAdapter
import com.veltario.coreandroid.recycler.screensconstructor.delegate.SpacingDelegate

class SettingsLanguageAdapter(
        private val listener: SettingsItemDelegate.Listener
) : EasyAdapter<Any>(
        SettingsItemDelegate(listener),
        SpacingDelegate()
) {

    /**
     * Created once and returned on every call, so each diff uses the same callback.
     */
    private val diffItemCallback: DiffUtil.ItemCallback<Any> = SettingsLanguageAdapterDiffItemCallback()

    override fun getDiffItemCallback(): DiffUtil.ItemCallback<Any> {
        return diffItemCallback
    }
}
