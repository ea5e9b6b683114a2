/*
 * Screen for picking one education value. newInstance stores the preselected id in the arguments
 * and selectId reads it back. The injector binds that id as the selected-id list,
 * EducationRequesterPage as the source of entries, and single choice with exit. Both the hint and
 * the title use the education string.
 */
package com.fenritro.mortgageonline.education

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

class EducationSelectorFragment : BaseSelectorFragment() {

    override val modalTheme: Int = 0

    /**
     * Lazy, so the arguments are read only on first use, after newInstance has set them; a missing
     * key throws NullPointerException naming this class, and the stored value is cast to Long.
     */
    private val selectId: Long by lazy {
        (arguments?.get("SELECTED_ID") ?: throw NullPointerException("No argument for key [SELECTED_ID] in ${javaClass.simpleName}")) as Long
    }

    override val toolbarHint: Int = R.string.shared_education

    override val adapterMode: String = "SINGLE_SELECT_MODE"

    override val resultOk: Int = 120

    override val injector: ToothpickInjector = ToothpickInjector {
        installModules(
            Module().apply {
                val options = SelectorOptions(false)
                bind(SelectorOptions::class.java).toInstance(options)
                bind(PrimitiveWrapper::class.java).withName(CityId::class.java).toInstance(PrimitiveWrapper(DEFAULT_CITY_ID))
                // A one-element mutable list holding the preselected id serves as the selected
                // ids.
                bind(List::class.java).withName(SelectedIds::class.java).toInstance(listOf(this@EducationSelectorFragment.selectId).toMutableList())
                bind(RequesterPage::class.java).to(EducationRequesterPage::class.java)
                bind(ChoiceMode::class.java).toInstance(ChoiceMode.SINGLE_WITH_EXIT)
                bindToInstance(EventSender::class, EventSenderImpl(null))
            }
        )
    }

    override fun updateTitle(index: Int) {
        // The index is ignored, so the title stays the same on every call.
        toolbar.setTitle(R.string.shared_education)
    }

    companion object {

        fun newInstance(selectId: Long): EducationSelectorFragment = EducationSelectorFragment().apply {
            arguments = Bundle().apply {
                // This key must match the one selectId reads.
                putLong("SELECTED_ID", selectId)
            }
        }
    }
}
