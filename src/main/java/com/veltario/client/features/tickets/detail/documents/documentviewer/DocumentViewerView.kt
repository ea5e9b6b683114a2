/*
 * Document viewer view contract, which inherits every method from the base viewer interface and
 * adds none.
 */
package com.veltario.client.features.tickets.detail.documents.documentviewer

import com.veltario.coreandroid.documentdetail.base.BaseDocumentViewerView

interface DocumentViewerView: BaseDocumentViewerView
