/*
 * The three commands the presenter sends to the prepared-ticket screen.
 */
package com.veltario.client.features.tickets.preparedticket

import com.arellomobile.mvp.MvpView

interface PreparedTicketView : MvpView {
    fun showProgress()

    fun hideProgress()

    fun showError(e: Throwable, text: CharSequence?)
}
