/*
 * Lists the updates the home sales presenter sends to its screen: loading, sales list and error.
 */
package com.veltario.client.features.analytics

import com.arellomobile.mvp.MvpView
import com.veltario.client.data.network.analytics.HomeSalesUi

interface HomeSalesView : MvpView {
    fun showLoader()
    fun showSales(salesList: List<HomeSalesUi>)
    fun showError(error: Throwable)
}
