/*
 * Commands a presenter sends to the document upload screen: open the add-photo dialog, pick from
 * gallery or camera, show or shrink the document list, set type.
 */
package com.veltario.client.features.mortgageticket.documentsupload

import com.arellomobile.mvp.MvpView
import com.core.models.data.ticket.documents.LoadedDocumentUi

interface DocumentsUploadView: MvpView {
    fun showAddPhotoDialog()
    fun getPhotoFromGallery()
    fun getPhotoFromCamera()
    fun initListPhoto(list: MutableList<LoadedDocumentUi>)
    fun removeItem(list: MutableList<LoadedDocumentUi>)
    fun setSelectedDocumentType(typeName: String)
    fun getDocument()
}
