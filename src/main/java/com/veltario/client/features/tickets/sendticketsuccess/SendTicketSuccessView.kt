/*
 * Two view commands: set the button label and pick the message by login state.
 */
package com.veltario.client.features.tickets.sendticketsuccess

import com.arellomobile.mvp.MvpView

interface SendTicketSuccessView : MvpView {
    fun updateButtonTitle(title: String)

    fun updateTicketMessage(isAuthorized: Boolean)
}
