/*
 * Single-choice selector screen for a property's estate type, with its items coming from
 * MortgagePropertyEstateTypeRequesterPage. newInstance stores the preselected id in the arguments,
 * and the lazy selectId reads it back. The injector then hands that id to the base selector as the
 * one preselected id, along with the page source, choice mode and options. Create the fragment
 * only through newInstance so the argument exists.
 */
package com.fenritro.mortgageonline.propertyestatetype

import android.os.Bundle
import client.veltario.com.android.toothpick.injector.ToothpickInjector
import client.veltario.com.android.toothpick.injector.bindToInstance
import com.talmetec.EventSender
import com.talmetec.EventSenderImpl
import com.core.models.data.mockup.DEFAULT_CITY_ID
import com.core.stuffs.di.PrimitiveWrapper
import com.veltario.coreandroid.di.CityId
import com.veltario.coreandroid.di.SelectedIds
import com.fenritro.R
import com.fenritro.base.BaseSelectorFragment
import com.fenritro.base.ChoiceMode
import com.fenritro.base.RequesterPage
import com.fenritro.base.SelectorOptions
import toothpick.config.Module

class MortgagePropertyEstateTypeSelectorFragment : BaseSelectorFragment() {

    companion object {

        fun newInstance(selectId: Long): MortgagePropertyEstateTypeSelectorFragment {
            return MortgagePropertyEstateTypeSelectorFragment().apply {
                // This key must match the one read by selectId, and the value is stored as a Long
                // so the cast there succeeds.
                arguments = Bundle().apply { putLong("SELECTED_ID", selectId) }
            }
        }

    }

    // Throws when the fragment was created without the "SELECTED_ID" argument
    private val selectId: Long by lazy {
        (arguments?.get("SELECTED_ID") ?: throw NullPointerException("No argument for key [SELECTED_ID] in ${javaClass.simpleName}")) as Long
    }

    override val modalTheme: Int = 0

    override val resultOk = 120

    override val toolbarHint = R.string.mortgage_online_estate_type

    override val adapterMode: String = "SINGLE_SELECT_MODE"

    /**
     * The title stays the estate type hint however many items are selected.
     */
    override fun updateTitle(selectItemsSize: Int) {
        toolbar.setTitle(toolbarHint)
    }

    override val injector: ToothpickInjector = ToothpickInjector {
        installModules(
            Module().apply {
                bind(SelectorOptions::class.java).toInstance(SelectorOptions(false))
                bind(PrimitiveWrapper::class.java).withName(CityId::class.java).toInstance(PrimitiveWrapper(DEFAULT_CITY_ID))
                // Reading selectId here runs the lazy lookup, so a missing argument throws when
                // this module is built. The list holds exactly that one id.
                bind(List::class.java).withName(SelectedIds::class.java).toInstance(listOf(selectId).toMutableList())
                // The binding is to the class rather than to an instance, so Toothpick builds the
                // requester itself and must supply its interactor.
                bind(RequesterPage::class.java).to(MortgagePropertyEstateTypeRequesterPage::class.java)
                bind(ChoiceMode::class.java).toInstance(ChoiceMode.SINGLE_WITH_EXIT)
                bindToInstance(EventSender::class, EventSenderImpl(null))
            }
        )
    }

}
