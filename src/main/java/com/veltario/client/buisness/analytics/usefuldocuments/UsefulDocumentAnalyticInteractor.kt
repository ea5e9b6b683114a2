/*
 * Maps integer category codes 0 to 3 (seller, buyer, mortgage, other) to useful-document analytics
 * events. The two send methods pass the matched event to AnalyticsInteractor, while getSaveEvent
 * only returns the download event without sending it.
 */
package com.veltario.client.buisness.analytics.usefuldocuments

import com.talmetec.AnalyticsInteractor

object UsefulDocumentAnalyticInteractor {

	fun sendOpenDocumentEvent(documentId: Int) {
		// For example, documentId 2 selects MORTGAGE_OPEN_DOC and sends it, while 7 gives null and
		// the ?.let skips sending.
		when (documentId) {
			0 -> UsefulDocumentAnalyticEvent.SELLER_OPEN_DOC
			1 -> UsefulDocumentAnalyticEvent.BUYER_OPEN_DOC
			2 -> UsefulDocumentAnalyticEvent.MORTGAGE_OPEN_DOC
			3 -> UsefulDocumentAnalyticEvent.OTHER_OPEN_DOC
			else -> null
		}?.let { AnalyticsInteractor.sendEvent(it) }
	}

	fun sendOpenCategoryEvent(categoryId: Int) {
		when (categoryId) {
			0 -> UsefulDocumentAnalyticEvent.DOCUMENTS_SORT_SELLER
			1 -> UsefulDocumentAnalyticEvent.DOCUMENTS_SORT_BUYER
			2 -> UsefulDocumentAnalyticEvent.DOCUMENTS_SORT_MORTGAGE
			3 -> UsefulDocumentAnalyticEvent.DOCUMENTS_SORT_OTHER
			else -> null
		}?.let { AnalyticsInteractor.sendEvent(it) }
	}

	/**
	 * Returns null for any type outside 0 to 3.
	 */
	fun getSaveEvent(type: Int) = when (type) {
		0 -> UsefulDocumentAnalyticEvent.SELLER_DOWNLOAD_DOC
		1 -> UsefulDocumentAnalyticEvent.BUYER_DOWNLOAD_DOC
		2 -> UsefulDocumentAnalyticEvent.MORTGAGE_DOWNLOAD_DOC
		3 -> UsefulDocumentAnalyticEvent.OTHER_DOWNLOAD_DOC
		else -> null
	}

}
