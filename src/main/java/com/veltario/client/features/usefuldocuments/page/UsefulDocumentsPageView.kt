/*
 * Declares the two updates the page presenter sends to its screen: the consultation phone and the
 * list of document previews.
 */
package com.veltario.client.features.usefuldocuments.page

import com.arellomobile.mvp.MvpView
import com.core.models.data.office.OfficePhone
import com.veltario.client.buisness.usefuldocuments.UsefulDocumentPreviewUi

interface UsefulDocumentsPageView : MvpView {
    fun setConsultationNumber(phone: OfficePhone)
    fun showDocuments(documents: List<UsefulDocumentPreviewUi>)
}
