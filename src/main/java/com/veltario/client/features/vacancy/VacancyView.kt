/*
 * Contract a vacancy presenter drives: showing an office phone, opening a URL and starting a call.
 */
package com.veltario.client.features.vacancy

import com.arellomobile.mvp.MvpView
import com.core.models.data.office.OfficePhone

interface VacancyView : MvpView {
    fun showPhoneOffice(phone: OfficePhone)
    fun openUrl(url: String)
    fun tryToCallOn(phoneNumber: String)
}
