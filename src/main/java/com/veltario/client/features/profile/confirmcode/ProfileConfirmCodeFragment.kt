/*
 * Hosts the confirm-code screen for a phone change. newInstance stores the params in the
 * arguments, and the lazy params reads them back. The injector binds the profile holder and those
 * params into the scope that the base fragment uses.
 */
package com.veltario.client.features.profile.confirmcode

import android.os.Bundle
import android.view.View

import client.veltario.com.android.toothpick.injector.ToothpickInjector

import com.veltario.client.R
import com.veltario.client.stuffs.toothpick.bindToInstance

import toothpick.config.Module

class ProfileConfirmCodeFragment : BaseConfirmCodeFragment() {

    companion object {
        private const val ARG_PARAMS = "CONFIRM_CODE_PARAMS"

        fun newInstance(codeParams: ConfirmCodeParams.ChangingPhone): ProfileConfirmCodeFragment {
            return ProfileConfirmCodeFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(ARG_PARAMS, codeParams)
                }
            }
        }
    }

    /**
     * Lazy, so the arguments are read on first use rather than during construction. A missing
     * argument throws with the key and class name.
     */
    override val params: ConfirmCodeParams by lazy {
        (arguments?.get(ARG_PARAMS)
                ?: throw NullPointerException("No argument for key [$ARG_PARAMS] in ${javaClass.simpleName}")) as ConfirmCodeParams
    }

    override val injector: ToothpickInjector = ToothpickInjector {
        installModules(Module().apply {
            bind(ConfirmCodeHolder::class.java).to(ConfirmCodeProfileHolder::class.java).singletonInScope()
            // This reads params, so the module must be built only after newInstance has set the
            // arguments, or the lookup throws.
            bindToInstance(ConfirmCodeParams::class, params)
        })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This cast holds only because newInstance accepts only ChangingPhone.
        codeBinding.codeTitle.text = getString(R.string.auth_confirmation_code_sent, (params as ConfirmCodeParams.ChangingPhone).phone)
    }
}
