/*
 * Builds a single-choice selector screen for the type of property, backed by
 * MortgagePropertyTypeRequesterPage. newInstance writes the current choice into the arguments as
 * SELECTED_ID, and selectId reads it back. The injector block binds that id as the SelectedIds
 * list, along with the requester page, choice mode, default city id and event sender used by the
 * base selector fragment.
 */
package com.fenritro.mortgageonline.propertytype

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

class MortgagePropertyTypeSelectorFragment : BaseSelectorFragment() {

    companion object {
        /**
         * Stores the id as a Long under the key selectId expects; a fragment created with the bare
         * constructor lacks it.
         */
        fun newInstance(
            selectedId: Long
        ): MortgagePropertyTypeSelectorFragment {
            return MortgagePropertyTypeSelectorFragment().apply {
                arguments = Bundle().apply {
                    putLong("SELECTED_ID", selectedId)
                }
            }
        }
    }

    override val adapterMode = "SINGLE_SELECT_MODE"

    override val resultOk = 120

    /**
     * Read lazily on first use, here inside the injector block. A missing arguments bundle or key
     * raises NullPointerException, and a value that is not a Long fails the cast.
     */
    private val selectId: Long by lazy {
        val key = "SELECTED_ID"
        (arguments?.get(key)
            ?: throw NullPointerException("No argument for key [" + key + "] in " + javaClass.simpleName)) as Long
    }

    override val toolbarHint = R.string.mortgage_online_type_of_property

    override val injector = ToothpickInjector {
        val module = Module()
        module.bind(SelectorOptions::class.java).toInstance(SelectorOptions(false))
        module.bind(PrimitiveWrapper::class.java).withName(CityId::class.java)
            .toInstance(PrimitiveWrapper(DEFAULT_CITY_ID))
        // The binding holds a mutable list containing only the current choice; for example,
        // selectedId 7 becomes [7].
        module.bind(List::class.java).withName(SelectedIds::class.java)
            .toInstance(listOf(selectId).toMutableList())
        module.bind(RequesterPage::class.java).to(MortgagePropertyTypeRequesterPage::class.java)
        module.bind(ChoiceMode::class.java).toInstance(ChoiceMode.SINGLE_WITH_EXIT)
        module.bindToInstance(EventSender::class, EventSenderImpl(null))
        installModules(module)
    }

    override val modalTheme: Int
        get() = 0

    /**
     * The count is not used, so the title is always the property-type string.
     */
    override fun updateTitle(count: Int) {
        toolbar.setTitle(R.string.mortgage_online_type_of_property)
    }

}
