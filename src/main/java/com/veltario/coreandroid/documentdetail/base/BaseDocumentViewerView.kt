/*
 * MVP view contract through which a presenter drives loading, downloading and error display for a
 * document.
 */
package com.veltario.coreandroid.documentdetail.base

import com.arellomobile.mvp.MvpView

interface BaseDocumentViewerView : MvpView {
    fun loadFileViewer()
    fun showLoaderDocument()
    fun runDownload()
    fun showErrorDocument(isShow: Boolean)
}
