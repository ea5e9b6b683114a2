/*
 * Shows a single-choice screen for the basis of ownership and builds its own dependency scope on
 * top of BaseSelectorFragment. newInstance stores the preselected id in the arguments. When the
 * injector runs, the lazy selectId reads that id back. The module then binds the id as the
 * selected list, the ownership-basis page requester, a fixed default city and a
 * single-select-with-exit choice mode. The title ignores its index and always shows the same
 * string.
 */
package com.fenritro.mortgageonline.basisownership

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

/**
 * Фрагмент для выбора основания владения
 */
class BasisOfOwnershipSelectorFragment : BaseSelectorFragment() {

    companion object {
        fun newInstance(
            selectedId: Long,
        ): BasisOfOwnershipSelectorFragment = BasisOfOwnershipSelectorFragment().apply {
            arguments = Bundle().apply {
                putLong("SELECTED_ID", selectedId)
            }
        }
    }

    override val toolbarHint: Int = R.string.mortgage_online_basis_of_ownership

    override val adapterMode = "SINGLE_SELECT_MODE"

    /**
     * This fragment reports result code 120, the same code the income-conditions selector uses.
     */
    override val resultOk: Int = 120

    /**
     * Reading it throws if the arguments or the key are missing, for example when the fragment was
     * not created through newInstance. A stored value that is not a Long fails the cast.
     */
    private val selectId by lazy {
        (arguments?.get("SELECTED_ID")
            ?: throw NullPointerException("No argument for key [SELECTED_ID] in ${this::class.java.simpleName}")) as Long
    }

    override val injector: ToothpickInjector = ToothpickInjector {
        // The city is always DEFAULT_CITY_ID and never comes from the arguments.
        val cityId = PrimitiveWrapper(DEFAULT_CITY_ID)

        val module = Module().apply {
            bind(SelectorOptions::class.java).toInstance(SelectorOptions(false))
            bind(PrimitiveWrapper::class.java).withName(CityId::class.java).toInstance(cityId)
            // This binds a new mutable list that holds only the preselected id.
            bind(MutableList::class.java).withName(SelectedIds::class.java).toInstance(listOf(selectId).toMutableList())
            // The requester is bound by class, so the injector has to construct it and supply its
            // catalogs interactor.
            bind(RequesterPage::class.java).to(BasisOfOwnershipRequesterPage::class.java)
            bind(ChoiceMode::class.java).toInstance(ChoiceMode.SINGLE_WITH_EXIT)
            bindToInstance(
                EventSender::class,
                EventSenderImpl(null)
            )
        }

        installModules(module)
    }

    override val modalTheme: Int = 0

    override fun updateTitle(index: Int) {
        toolbar.setTitle(R.string.mortgage_online_basis_of_ownership)
    }
}
