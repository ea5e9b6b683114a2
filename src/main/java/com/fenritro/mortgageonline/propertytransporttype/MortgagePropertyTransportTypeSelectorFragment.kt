/*
 * Builds a single-choice selector screen for a vehicle type, backed by
 * MortgagePropertyTransportTypeRequesterPage. newInstance stores the current choice in the
 * arguments under SELECTED_ID, and selectId reads it back. The injector block binds that id as the
 * SelectedIds list, together with the requester page, choice mode, city id and event sender that
 * the base selector fragment draws on.
 */
package com.fenritro.mortgageonline.propertytransporttype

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

class MortgagePropertyTransportTypeSelectorFragment : BaseSelectorFragment() {

    companion object {
        /**
         * The id is put under the same key that selectId reads, so an instance built without this
         * method has no argument and fails when selectId is read.
         */
        fun newInstance(
            selectedId: Long
        ): MortgagePropertyTransportTypeSelectorFragment {
            return MortgagePropertyTransportTypeSelectorFragment().apply {
                arguments = Bundle().apply {
                    putLong("SELECTED_ID", selectedId)
                }
            }
        }
    }

    override val adapterMode = "SINGLE_SELECT_MODE"

    override val resultOk = 120

    /**
     * Evaluated on first access, which here happens while the injector module is built. With no
     * arguments or no SELECTED_ID entry it throws NullPointerException, and a non-Long value fails
     * the cast.
     */
    private val selectId: Long by lazy {
        val key = "SELECTED_ID"
        (arguments?.get(key)
            ?: throw NullPointerException("No argument for key [" + key + "] in " + javaClass.simpleName)) as Long
    }

    override val toolbarHint = R.string.mortgage_online_vehicle_type

    override val injector = ToothpickInjector {
        val module = Module()
        module.bind(SelectorOptions::class.java).toInstance(SelectorOptions(false))
        module.bind(PrimitiveWrapper::class.java).withName(CityId::class.java)
            .toInstance(PrimitiveWrapper(DEFAULT_CITY_ID))
        // The binding holds a mutable one-element list of the current choice; for example, a
        // selected id of 5 binds [5].
        module.bind(List::class.java).withName(SelectedIds::class.java)
            .toInstance(listOf(selectId).toMutableList())
        module.bind(RequesterPage::class.java).to(MortgagePropertyTransportTypeRequesterPage::class.java)
        module.bind(ChoiceMode::class.java).toInstance(ChoiceMode.SINGLE_WITH_EXIT)
        module.bindToInstance(EventSender::class, EventSenderImpl(null))
        installModules(module)
    }

    override val modalTheme: Int
        get() = 0

    /**
     * The count is ignored, so the title stays the same vehicle-type string however many items are
     * selected.
     */
    override fun updateTitle(count: Int) {
        toolbar.setTitle(R.string.mortgage_online_vehicle_type)
    }

}
