/*
 * Opens document upload as a dialog destination. The caller builds the
 * DocumentsUploadFragment.Arguments, and this screen forwards it directly to newInstance.
 */
package com.veltario.client.navigation

import androidx.fragment.app.DialogFragment

import com.veltario.client.features.mortgageticket.documentsupload.DocumentsUploadFragment
import com.veltario.client.smartnavigation.DialogScreen

class DocumentsUploadScreen(
    private val data: DocumentsUploadFragment.Arguments
) : DialogScreen() {

    override fun create(): DialogFragment = DocumentsUploadFragment.newInstance(data)
}
