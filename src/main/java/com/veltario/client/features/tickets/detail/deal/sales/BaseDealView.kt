package com.veltario.client.features.tickets.detail.deal.sales

import com.arellomobile.mvp.MvpView

interface BaseDealView: MvpView {
    fun call(phone: String)
    fun openUrl(url: String)
    fun showData(data: List<Any>)
    fun showError(error: Throwable)
    fun showLoader()
}
