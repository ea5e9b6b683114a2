/*
 * Screen for picking one employees-number value. newInstance puts the preselected id into the
 * arguments and selectId reads it back. The injector binds that id as the selected-id list,
 * EmployeesNumberRequesterPage as the source of entries, and single choice with exit. Both the
 * hint and the title use the number-of-employees string.
 */
package com.fenritro.mortgageonline.employeesnumber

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

class EmployeesNumberSelectorFragment : BaseSelectorFragment() {

    override val modalTheme: Int = 0

    /**
     * Lazy, so the arguments are consulted only on first access, once newInstance has filled them;
     * if the key is absent it throws NullPointerException naming this class, and the value is cast
     * to Long.
     */
    private val selectId: Long by lazy {
        (arguments?.get("SELECTED_ID") ?: throw NullPointerException("No argument for key [SELECTED_ID] in ${javaClass.simpleName}")) as Long
    }

    override val toolbarHint: Int = R.string.shared_number_of_employees

    override val adapterMode: String = "SINGLE_SELECT_MODE"

    override val resultOk: Int = 120

    override val injector: ToothpickInjector = ToothpickInjector {
        installModules(
            Module().apply {
                val options = SelectorOptions(false)
                bind(SelectorOptions::class.java).toInstance(options)
                bind(PrimitiveWrapper::class.java).withName(CityId::class.java).toInstance(PrimitiveWrapper(DEFAULT_CITY_ID))
                // The selected ids are a one-element mutable list containing the preselected id.
                bind(List::class.java).withName(SelectedIds::class.java).toInstance(listOf(this@EmployeesNumberSelectorFragment.selectId).toMutableList())
                bind(RequesterPage::class.java).to(EmployeesNumberRequesterPage::class.java)
                bind(ChoiceMode::class.java).toInstance(ChoiceMode.SINGLE_WITH_EXIT)
                bindToInstance(EventSender::class, EventSenderImpl(null))
            }
        )
    }

    override fun updateTitle(index: Int) {
        // The index is not used: every call sets the same title.
        toolbar.setTitle(R.string.shared_number_of_employees)
    }

    companion object {

        fun newInstance(selectId: Long): EmployeesNumberSelectorFragment = EmployeesNumberSelectorFragment().apply {
            arguments = Bundle().apply {
                // This must use the same key that selectId looks up.
                putLong("SELECTED_ID", selectId)
            }
        }
    }
}
