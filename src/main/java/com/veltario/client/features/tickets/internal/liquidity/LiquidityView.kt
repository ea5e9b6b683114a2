/*
 * Screen contract: show loading, a failure, or the built liquidity model, which may be null.
 */
package com.veltario.client.features.tickets.internal.liquidity

import com.arellomobile.mvp.MvpView

interface LiquidityView: MvpView {

    fun showLoader()

    fun showError(error: Throwable)

    fun showContent(liquidityUI : LiquidityUI?)

}
