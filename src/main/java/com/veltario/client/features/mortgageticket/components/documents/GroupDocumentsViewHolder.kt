/*
 * Looks up the four child views of an item_document row once per holder, so GroupDocumentsDelegate
 * can bind images, extension text and click handlers without repeated findViewById calls.
 */
package com.veltario.client.features.mortgageticket.components.documents

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.veltario.client.R

class GroupDocumentsViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    val imageView: ImageView = view.findViewById(R.id.image)
    val removeDocumentImage: ImageView = view.findViewById(R.id.remove_document)
    val closeItemView: View = view.findViewById(R.id.close_icon)
    val extensionText: TextView = view.findViewById(R.id.text)
}
