/*
 * A dialog screen for confirming a code when signing a contract. Its type accepts only the
 * SignContract case of ConfirmCodeParams, which goes unchanged to
 * ConfirmCodeContractFragment.newInstance.
 */
package com.veltario.client.navigation

import androidx.fragment.app.DialogFragment

import com.veltario.client.features.profile.confirmcode.ConfirmCodeParams
import com.veltario.client.features.tickets.detail.documents.signingcontract.confirmcode.ConfirmCodeContractFragment
import com.veltario.client.smartnavigation.DialogScreen

class ConfirmCodeContractScreen(
    private val params: ConfirmCodeParams.SignContract
) : DialogScreen() {

    override fun create(): DialogFragment = ConfirmCodeContractFragment.newInstance(params)
}
