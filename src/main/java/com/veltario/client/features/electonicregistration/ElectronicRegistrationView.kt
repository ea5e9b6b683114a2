/*
 * Contract the presenter uses to show the office phone and to start a phone call.
 */
package com.veltario.client.features.electonicregistration

import com.arellomobile.mvp.MvpView
import com.core.models.data.office.OfficePhone

interface ElectronicRegistrationView : MvpView {

    fun showPhone(phone: OfficePhone)

    fun tryToCallOn(phoneNumber: String)
}
