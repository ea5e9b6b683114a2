/*
 * Opens the document-type selector as a dialog destination. The raw type value is first wrapped in
 * DocumentsTypeSelectorFragment.Arguments, and then handed to newInstance.
 */
package com.veltario.client.navigation

import androidx.fragment.app.DialogFragment

import com.veltario.client.features.mortgageticket.documentstypeselector.DocumentsTypeSelectorFragment
import com.veltario.client.smartnavigation.DialogScreen

class DocumentsTypeSelectorScreen(
    private val type: Long
) : DialogScreen() {

    override fun create(): DialogFragment = DocumentsTypeSelectorFragment.newInstance(
        DocumentsTypeSelectorFragment.Arguments(type)
    )
}
