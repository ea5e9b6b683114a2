/*
 * Shows a bank program screen on top of BaseBankProgramFragment, taking the program and specialist
 * ids from its arguments. newInstance stores both ids in a Bundle. The injector module then
 * exposes them as PrimitiveWrapper bindings named by BankProgramId and SpecialistId, so the
 * presenter resolved from scope can receive them. setSpecialist adds this screen's own click
 * handling to the specialist row.
 */
package com.veltario.client.features.mortgageticket.bankprogram

import android.os.Bundle
import android.os.SystemClock
import android.view.View

import client.veltario.com.android.toothpick.injector.ToothpickInjector

import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.core.models.data.specialist.SpecialistPreviewUi
import com.core.stuffs.di.PrimitiveWrapper
import com.core.stuffs.resources.DrawableDesc
import com.veltario.client.R
import com.veltario.client.di.BankProgramId
import com.veltario.client.di.SpecialistId
import com.quararo.mortgageui.ticket.bankprogramold.BaseBankProgramFragment
import com.quararo.mortgageui.ticket.bankprogramold.BaseBankProgramPresenter

import toothpick.config.Module

class MortgageBankProgramFragment : BaseBankProgramFragment() {

    @InjectPresenter
    override lateinit var presenter: BaseBankProgramPresenter

    /**
     * The generated binder calls this method, and its result is assigned to presenter.
     */
    @ProvidePresenter
    fun providePresenter(): BaseBankProgramPresenter {
        return scope.getInstance(MortgageBankProgramPresenter::class.java)
    }

    override val injector: ToothpickInjector = ToothpickInjector {
        installModules(
            Module().apply {
                bind(PrimitiveWrapper::class.java)
                    .withName(BankProgramId::class.java)
                    .toInstance(PrimitiveWrapper(programId))

                bind(PrimitiveWrapper::class.java)
                    .withName(SpecialistId::class.java)
                    .toInstance(PrimitiveWrapper(specialistId))
            }
        )
    }

    /**
     * Read when the module is built. It throws if PROGRAM_ID is absent, for example when the
     * fragment was created without newInstance, and the cast fails if the key holds something
     * other than a Long.
     */
    private val programId: Long
        get() = arguments?.get("PROGRAM_ID") as Long?
            ?: throw NullPointerException("No argument for key [PROGRAM_ID] in ${javaClass.simpleName}")

    private val specialistId: Long
        get() = arguments?.get("SPECIALIST_ID") as Long?
            ?: throw NullPointerException("No argument for key [SPECIALIST_ID] in ${javaClass.simpleName}")

    override fun setSpecialist(specialistUi: SpecialistPreviewUi) {
        super.setSpecialist(specialistUi)

        this.specialist.apply {
            // The theme attribute is resolved against the current context, and requireContext
            // throws if the fragment is not attached.
            setBackground(DrawableDesc.Attribute(R.attr.selectableItemBackground).create(requireContext()))
            decorateFirstIcon { setOnClickListener { presenter.onSpecialistChatClick(specialistUi) } }
            decorateSecondIcon { setOnClickListener { presenter.onSpecialistPhoneClick(specialistUi.phone, null) } }
            // Ignores repeated clicks within two seconds
            setOnClickListener(object : View.OnClickListener {
                // Belongs to this listener instance only. It starts at 0, so the first click
                // passes once the device has been up for more than two seconds.
                private var mLastClickTime: Long = 0

                override fun onClick(v: View) {
                    // The window is measured from the last accepted click, because mLastClickTime
                    // is updated only when a click passes. For example, clicks at 10000, 11500 and
                    // 12100 ms: the second is ignored at 1500 ms after the first, and the third
                    // passes at 2100 ms.
                    if (SystemClock.elapsedRealtime() - mLastClickTime < 2000) {
                        return
                    }

                    mLastClickTime = SystemClock.elapsedRealtime()

                    presenter.onSpecialistClick(specialistUi.id)
                }
            })
        }
    }

    companion object {

        /**
         * Both ids are required, since reading either getter without its key throws.
         */
        fun newInstance(programId: Long, specialistId: Long): MortgageBankProgramFragment {
            return MortgageBankProgramFragment().apply {
                arguments = Bundle().apply {
                    putLong("PROGRAM_ID", programId)
                    putLong("SPECIALIST_ID", specialistId)
                }
            }
        }
    }
}
