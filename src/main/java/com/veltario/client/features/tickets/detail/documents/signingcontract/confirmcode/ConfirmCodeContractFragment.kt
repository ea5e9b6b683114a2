/*
 * Screen that asks for the SMS code that confirms a contract signature, built on the shared
 * confirm-code fragment. newInstance stores the SignContract params in the arguments bundle, and
 * params reads them back lazily. The injector module binds those params, and binds
 * ConfirmCodeContractHolder as the ConfirmCodeHolder, so the base screen's code requests go to the
 * contract calls. After the base view setup, the fragment sets contract-specific title texts.
 */
package com.veltario.client.features.tickets.detail.documents.signingcontract.confirmcode

import android.os.Bundle
import android.view.View

import client.veltario.com.android.toothpick.injector.ToothpickInjector

import com.veltario.client.R
import com.veltario.client.features.profile.confirmcode.BaseConfirmCodeFragment
import com.veltario.client.features.profile.confirmcode.ConfirmCodeHolder
import com.veltario.client.features.profile.confirmcode.ConfirmCodeParams
import com.veltario.client.stuffs.toothpick.bindToInstance
import com.veltario.uikit.topbar.setNavigationIconClose

import toothpick.config.Module

/**
 * Фрагмент для проверки смс кода пользователя
 */

class ConfirmCodeContractFragment: BaseConfirmCodeFragment() {

    companion object {
        fun newInstance(codeParams: ConfirmCodeParams.SignContract): ConfirmCodeContractFragment {
            val fragment = ConfirmCodeContractFragment()
            val bundle = Bundle()
            // This key must match the one read in params. Because the arguments bundle holds the
            // Parcelable params, they are still there when the fragment is recreated.
            bundle.putParcelable("CONFIRM_CONTRACT_CODE_PARAMS", codeParams)
            fragment.arguments = bundle
            return fragment
        }
    }

    override val injector: ToothpickInjector = ToothpickInjector {
        val module = Module().apply {
            bind(ConfirmCodeHolder::class.java).to(ConfirmCodeContractHolder::class.java).singletonInScope()
            // Reading params here forces the lazy lookup, so the arguments must already hold the
            // params whenever the injector runs.
            bindToInstance(ConfirmCodeParams::class, params)
        }
        installModules(module)
    }

    /**
     * Throws with the key and the class name if the argument is missing. Throws a
     * ClassCastException if the argument holds another type.
     */
    override val params: ConfirmCodeParams.SignContract by lazy {
        (arguments?.get("CONFIRM_CONTRACT_CODE_PARAMS")
                ?: throw NullPointerException("No argument for key [CONFIRM_CONTRACT_CODE_PARAMS] in ${javaClass.simpleName}"))
                as ConfirmCodeParams.SignContract
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        codeBinding.codeTitle.text = getString(R.string.ticket_contract_code_send)
        codeBinding.topBar.setTitle(params.contractName)
        codeBinding.topBar.setNavigationIconClose()
    }
}
