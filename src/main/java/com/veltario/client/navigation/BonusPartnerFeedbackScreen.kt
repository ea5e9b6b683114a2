/*
 * A dialog screen that opens the partner feedback form, passing the action string unchanged to
 * BonusPartnerFeedbackFragment.newInstance.
 */
package com.veltario.client.navigation

import androidx.fragment.app.DialogFragment

import com.veltario.client.features.bonus.partnerform.BonusPartnerFeedbackFragment
import com.veltario.client.smartnavigation.DialogScreen

class BonusPartnerFeedbackScreen(
    private val action: String
) : DialogScreen() {

    override fun create(): DialogFragment = BonusPartnerFeedbackFragment.newInstance(action)
}
