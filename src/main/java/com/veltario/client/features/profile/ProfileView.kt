/*
 * Declares the calls a presenter makes on the profile screen: profile and specialist data, avatar
 * and sign-out dialogs, gallery pick, app settings, the alert and the notification switcher.
 */
package com.veltario.client.features.profile

import com.arellomobile.mvp.MvpView
import com.veltario.glide.VeltarioImage
import com.veltario.uikit.alert.AlertUi
import com.quararo.profile.client.data.ProfileUi

interface ProfileView : MvpView {
    fun showProfile(profile: ProfileUi)
    fun showAvatarDialog(photoUrl: VeltarioImage?)
    fun showSignOutDialog()
    fun returnToOldVersion(notify: Boolean)
    fun onGetFromGallery()
    fun setPersonalSpecialist(specialistState: SpecialistState)
    fun openAppSettings()
    fun hideNotificationSwitcher()
    fun fillAlert(ui: AlertUi)
}
