package com.veltario.client.features.tickets

import com.arellomobile.mvp.MvpView

interface TicketsView : MvpView {

    /**Show loader while tabs are loading*/
    fun showLoader()

    /**Show tabs
     * @param pages is list of tabs. Tabs can be [TicketsPageItem.All], [TicketsPageItem.Closed] and [TicketsPageItem.Opened]*/
    fun showTabs(pages: List<TicketsPageItem>)

    /**
     * Receives the failure from either ticket count request.
     */
    fun showError(error: Throwable)
}
