/*
 * Tells the list differ which entries match and what changed in them. LanguageItem rows match by
 * text, and a flip of isSelected produces a marker payload that the delegate recognises.
 */
package com.veltario.client.features.menu.settings.recycler

import androidx.recyclerview.widget.DiffUtil
import com.veltario.coreandroid.recycler.screensconstructor.element.SpacingElement

class SettingsLanguageAdapterDiffItemCallback : DiffUtil.ItemCallback<Any>() {

    override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
        return if (oldItem is LanguageItem && newItem is LanguageItem) {
            (oldItem).text == newItem.text
        } else {
            // Entries that are not both LanguageItem, such as spacing entries, match only by
            // equality.
            oldItem == newItem
        }
    }

    override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
        return if (oldItem is LanguageItem && newItem is LanguageItem) {
            (oldItem) == newItem
        } else if (oldItem is SpacingElement && newItem is SpacingElement) {
            oldItem == newItem
        } else false
    }

    override fun getChangePayload(old: Any, newItem: Any): Any? {
        // Example: old ("English", unselected) and new ("English", selected) match by text but
        // differ in contents, so this returns the marker and only the radio is re-checked.
        return if (old is LanguageItem && newItem is LanguageItem && old.isSelected != newItem.isSelected){
            "LANGUAGE_PAYLOAD"
        } else {
            super.getChangePayload(old, newItem)
        }

    }
}
