package com.veltario.coreandroid.documentdetail.base

import com.veltario.uikit.placeholder.PlaceholderView

/**
 * What BaseDocumentDetailFragment asks of its screen's presenter.
 */
interface BaseDocumentDetailPresenter : PlaceholderView.Listener {
    fun onBackClick()
    fun onPermissionAlwaysDenied()
}
