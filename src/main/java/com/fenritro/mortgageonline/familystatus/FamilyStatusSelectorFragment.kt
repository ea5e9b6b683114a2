/*
 * Single-choice screen for picking a family status, built on BaseSelectorFragment. newInstance
 * stores the current id in the arguments bundle, and selectId reads it back. The Toothpick module
 * then passes that id to the base class as the preselected entry, with FamilyStatusRequesterPage
 * as the data source. The remaining overrides set the toolbar text, adapter mode and result code.
 */
package com.fenritro.mortgageonline.familystatus

import android.os.Bundle

import androidx.annotation.StringRes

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
 * Выбор семейного положения (одиночный выбор).
 *
 * @see FamilyStatusSelectorFragment.Companion.newInstance
 */
class FamilyStatusSelectorFragment : BaseSelectorFragment() {

    /**
     * Lazy, so the bundle is read on first use rather than at construction, before newInstance has
     * attached the arguments. A missing bundle or key throws NullPointerException, and a value
     * that is not a Long fails the cast.
     */
    private val selectId: Long by lazy {
        (arguments?.get("SELECTED_ID")
            ?: throw NullPointerException("No argument for key [SELECTED_ID] in ${javaClass.simpleName}")) as Long
    }

    override val injector = ToothpickInjector {
        installModules(Module().apply {
            bind(SelectorOptions::class.java).toInstance(SelectorOptions(withChips = false))
            bind(PrimitiveWrapper::class.java).withName(CityId::class.java)
                .toInstance(PrimitiveWrapper(DEFAULT_CITY_ID))
            // The current id is bound under the SelectedIds name as a mutable list with one
            // element.
            bind(List::class.java).withName(SelectedIds::class.java)
                .toInstance(listOf(selectId).toMutableList())
            // Bound to the class, so Toothpick builds the page through its @Inject constructor and
            // supplies the catalogs interactor.
            bind(RequesterPage::class.java).to(FamilyStatusRequesterPage::class.java)
            bind(ChoiceMode::class.java).toInstance(ChoiceMode.SINGLE_WITH_EXIT)
            bindToInstance(EventSender::class, EventSenderImpl(null))
        })
    }

    @StringRes
    override val toolbarHint = R.string.shared_family_status

    override val modalTheme = 0

    override val adapterMode = "SINGLE_SELECT_MODE"

    override val resultOk = 120

    /**
     * Ignores numberChips, so the title stays fixed whatever the selection.
     */
    override fun updateTitle(numberChips: Int) = toolbar.setTitle(R.string.shared_family_status)

    companion object {
        // The id is stored under "SELECTED_ID", the same key selectId reads, so the two keys must
        // stay identical.
        fun newInstance(selectedId: Long): FamilyStatusSelectorFragment {
            val fragment = FamilyStatusSelectorFragment()
            fragment.arguments = Bundle().apply {
                putLong("SELECTED_ID", selectedId)
            }
            return fragment
        }
    }

}
