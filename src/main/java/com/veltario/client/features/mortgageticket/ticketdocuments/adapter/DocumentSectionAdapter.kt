/*
 * Adapts a list of document blocks for a RecyclerView by handing all item rendering to one
 * DocumentSectionDelegate.
 */
package com.veltario.client.features.mortgageticket.ticketdocuments.adapter

import androidx.recyclerview.widget.RecyclerView
import com.core.models.data.ticket.documents.LoadedDocumentUi
import com.core.stuffs.android.recycler.EasyAdapter
import com.veltario.coreandroid.recycler.screensconstructor.delegate.DocumentsBlockElement

/**
 * The shared view pool and both callbacks go straight to the delegate; this class declares no
 * fields or methods of its own.
 */
class DocumentSectionAdapter(
    recycledViewPool: RecyclerView.RecycledViewPool,
    onDocumentClickListener: (LoadedDocumentUi) -> Unit,
    onExpandListener: (DocumentsBlockElement) -> Unit
) :
    EasyAdapter<DocumentsBlockElement>(
        DocumentSectionDelegate(recycledViewPool, onDocumentClickListener, onExpandListener)
    )
