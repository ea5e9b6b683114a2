/*
 * Single-choice selector screen for a property form, with its items coming from
 * PropertyFormRequesterPage. newInstance puts the current id into the arguments, and selectId
 * reads it lazily. The injector passes that id as the only preselected id, together with the page
 * source, the SINGLE_WITH_EXIT choice mode and the selector options.
 */
package com.fenritro.mortgageonline.propertyform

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

class PropertyFormSelectorFragment : BaseSelectorFragment() {

    companion object {

        fun newInstance(selectId: Long): PropertyFormSelectorFragment {
            return PropertyFormSelectorFragment().apply {
                // selectId reads this same key and casts the value to Long, so the key and the
                // type must stay in step.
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

    override val toolbarHint = R.string.shared_property_form

    override val adapterMode: String = "SINGLE_SELECT_MODE"

    override fun updateTitle(selectItemsSize: Int) {
        // The count is ignored, and the title is always the property form hint.
        toolbar.setTitle(toolbarHint)
    }

    override val injector: ToothpickInjector = ToothpickInjector {
        installModules(
            Module().apply {
                bind(SelectorOptions::class.java).toInstance(SelectorOptions(false))
                bind(PrimitiveWrapper::class.java).withName(CityId::class.java).toInstance(PrimitiveWrapper(DEFAULT_CITY_ID))
                // Evaluating selectId here triggers its lazy read, so a fragment built without
                // newInstance throws when this module is set up.
                bind(List::class.java).withName(SelectedIds::class.java).toInstance(listOf(selectId).toMutableList())
                // Toothpick constructs PropertyFormRequesterPage itself, so its interactor must be
                // resolvable from this injector's scope.
                bind(RequesterPage::class.java).to(PropertyFormRequesterPage::class.java)
                bind(ChoiceMode::class.java).toInstance(ChoiceMode.SINGLE_WITH_EXIT)
                bindToInstance(EventSender::class, EventSenderImpl(null))
            }
        )
    }

}
