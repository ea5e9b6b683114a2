package com.veltario.client.features.mortgageticket.components.documents

import com.core.models.data.ticket.documents.LoadedDocumentUi
import com.core.stuffs.android.recycler.EasyAdapter

/**
 * The documents of one group as thumbnails; removeButtonIsVisible shows the remove controls on every row.
 */
class GroupDocumentsAdaper(listener: OnDocumentClickListener, removeButtonIsVisible: Boolean) :
    EasyAdapter<LoadedDocumentUi>(GroupDocumentsDelegate(listener, removeButtonIsVisible)) {

    interface OnDocumentClickListener {
        fun onDocumentClick(document: LoadedDocumentUi)
        fun onRemoveDocumentClick(document: LoadedDocumentUi)
    }
}
