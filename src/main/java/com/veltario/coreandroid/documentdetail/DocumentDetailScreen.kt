/*
 * Opens the viewer fragment for the given document as a dialog screen.
 */
package com.veltario.coreandroid.documentdetail

import com.veltario.client.smartnavigation.DialogScreen
import com.veltario.coreandroid.documentdetail.viewer.DocumentDetailFragment

class DocumentDetailScreen(private val document: DocumentUi) : DialogScreen() {
    override fun create() = DocumentDetailFragment.newInstance(document)
}
