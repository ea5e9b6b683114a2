package com.veltario.coreandroid.documentdetail

import com.talmetec.BaseAnalyticEvent

/**
 * Analytics events of the document viewer.
 */
enum class DocumentDetailEvent(override val eventName: String) : BaseAnalyticEvent {
    TICKET_DOCS_DOWNLOAD_DOC("ticket_docs_download_doc")
}
