/*
 * Shows a single-choice screen for picking a social status on top of BaseSelectorFragment.
 * newInstance puts the current id into the arguments. The injector's module reads it back as the
 * pre-selected id and binds SocialStatusRequesterPage as the item source, with the default city
 * and a single-choice-then-exit mode.
 */
package com.fenritro.mortgageonline.socialstatus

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

class SocialStatusSelectorFragment : BaseSelectorFragment() {

    // Selected id passed through the fragment arguments
    private val selectId: Long by lazy {
        (arguments?.get("SELECTED_ID")
            ?: throw NullPointerException("No argument for key [SELECTED_ID] in ${javaClass.simpleName}")) as Long
    }

    override val modalTheme: Int = 0

    override val toolbarHint: Int
        get() = R.string.mortgage_online_social_status

    override val adapterMode: String
        get() = "SINGLE_SELECT_MODE"

    override val resultOk: Int
        get() = 120

    override val injector: ToothpickInjector = ToothpickInjector {
        installModules(Module().apply {
            bind(SelectorOptions::class.java).toInstance(SelectorOptions(false))
            // The city is fixed to the default one; the social status requester never uses cityId.
            bind(PrimitiveWrapper::class.java).withName(CityId::class.java).toInstance(PrimitiveWrapper(DEFAULT_CITY_ID))
            // Reading selectId here throws NullPointerException unless the fragment came from
            // newInstance; the id becomes a one-element list, e.g. newInstance(7) gives [7].
            bind(List::class.java).withName(SelectedIds::class.java).toInstance(listOf(selectId).toMutableList())
            // Binding to the class lets Toothpick build the requester and supply its catalogs
            // interactor.
            bind(RequesterPage::class.java).to(SocialStatusRequesterPage::class.java)
            bind(ChoiceMode::class.java).toInstance(ChoiceMode.SINGLE_WITH_EXIT)
            bindToInstance(EventSender::class, EventSenderImpl(null))
        })
    }

    override fun updateTitle(count: Int) {
        // The title stays this fixed string whatever the selected count.
        toolbar.setTitle(R.string.mortgage_online_social_status)
    }

    companion object {

        fun newInstance(selectId: Long): SocialStatusSelectorFragment {
            return SocialStatusSelectorFragment().apply {
                arguments = Bundle().apply {
                    putLong("SELECTED_ID", selectId)
                }
            }
        }
    }
}
