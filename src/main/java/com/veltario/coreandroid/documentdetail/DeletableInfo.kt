/*
 * Parcelable bundle of a document's id, type id and ticket id; attaching one to a DocumentUi makes
 * isDeletable true.
 */
package com.veltario.coreandroid.documentdetail

import android.annotation.SuppressLint
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@SuppressLint("ParcelCreator")
@Parcelize
data class DeletableInfo(
    val documentId: Long,
    val documentTypeId: Int,
    val documentTicketId: Long
) : Parcelable
