/*
 * Opens advert description editing as a dialog destination. It takes no inputs and delegates to
 * EditAdvertDescriptionFragment.newInstance.
 */
package com.veltario.client.navigation

import androidx.fragment.app.DialogFragment

import com.veltario.client.features.advert.description.EditAdvertDescriptionFragment
import com.veltario.client.smartnavigation.DialogScreen

object EditDescriptionScreen : DialogScreen() {

    override fun create(): DialogFragment = EditAdvertDescriptionFragment.newInstance()
}
