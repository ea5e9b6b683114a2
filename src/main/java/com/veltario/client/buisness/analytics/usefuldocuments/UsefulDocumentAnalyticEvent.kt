package com.veltario.client.buisness.analytics.usefuldocuments

import com.talmetec.BaseAnalyticEvent

/**
 * The sort, open and download groups each run seller, buyer, mortgage, other, matching ids 0 to 3
 * in UsefulDocumentAnalyticInteractor.
 */
enum class UsefulDocumentAnalyticEvent(override val eventName: String) : BaseAnalyticEvent {
	/** Открытие экрана полезных документов */
	OPEN_DOCUMENTS("open_DOCUMENTS"),
	/** Нажали на ссылку принять звонок с полезных документов */
	DOCUMENTS_CALL("documents_CALL"),
	/** Нажали на категорию Полезные документы продавцу */
	DOCUMENTS_SORT_SELLER("documents_sort_SELLER"),
	/** Нажали на категорию Полезные документы покупателю */
	DOCUMENTS_SORT_BUYER("documents_sort_BUYER"),
	/** Нажали на категорию Полезные документы за ипотеку */
	DOCUMENTS_SORT_MORTGAGE("documents_sort_MORTGAGE"),
	/** Нажали на категорию Полезные документы прочее */
	DOCUMENTS_SORT_OTHER("documents_sort_OTHER"),
	/** Нажали открыть полезный документ продавцу */
	SELLER_OPEN_DOC("seller_OPEN_DOC"),
	/** Нажали открыть полезный документ покупателю */
	BUYER_OPEN_DOC("buyer_OPEN_DOC"),
	/** Нажали открыть полезный документ за ипотеку */
	MORTGAGE_OPEN_DOC("mortgage_OPEN_DOC"),
	/** Нажали открыть полезный документ по прочему */
	OTHER_OPEN_DOC("other_OPEN_DOC"),
	/** Нажали скачать полезный документ продавцу */
	SELLER_DOWNLOAD_DOC("seller_download_DOC"),
	/** Нажали скачать полезный документ покупателю */
	BUYER_DOWNLOAD_DOC("buyer_download_DOC"),
	/** Нажали скачать полезный документ за ипотеку */
	MORTGAGE_DOWNLOAD_DOC("mortgage_download_DOC"),
	/** Нажали скачать полезный документ по прочему */
	OTHER_DOWNLOAD_DOC("other_download_DOC");

	/**
	 * This returns the constructor string, so a constant can be renamed without changing the
	 * reported name.
	 */
}
