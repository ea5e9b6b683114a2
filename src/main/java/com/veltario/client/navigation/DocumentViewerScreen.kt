/*
 * Opens a document viewer as a dialog destination. The DocumentUi given at construction is
 * forwarded to DocumentViewerFragment.newInstance on create.
 */
package com.veltario.client.navigation

import androidx.fragment.app.DialogFragment

import com.veltario.client.features.tickets.detail.documents.documentviewer.DocumentViewerFragment
import com.veltario.client.smartnavigation.DialogScreen
import com.veltario.coreandroid.documentdetail.DocumentUi

class DocumentViewerScreen(
    private val document: DocumentUi
) : DialogScreen() {

    override fun create(): DialogFragment = DocumentViewerFragment.newInstance(document)
}
