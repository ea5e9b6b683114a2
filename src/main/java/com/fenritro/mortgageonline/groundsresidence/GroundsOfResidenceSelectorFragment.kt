/*
 * Single-choice screen for the grounds of residence, built on BaseSelectorFragment. newInstance
 * puts the current id into the arguments bundle, and selectId reads it back. The Toothpick module
 * then hands that id to the base class as the preselected entry, with
 * GroundsOfResidenceRequesterPage as the data source. The other overrides fix the toolbar text,
 * adapter mode and result code.
 */
package com.fenritro.mortgageonline.groundsresidence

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

/*
 * Выбор основания проживания (одиночный выбор).
 *
 * @see GroundsOfResidenceSelectorFragment.Companion.newInstance
 */
class GroundsOfResidenceSelectorFragment : BaseSelectorFragment() {

    /**
     * Read lazily because the fragment is constructed before newInstance sets its arguments. A
     * null bundle or an absent key raises NullPointerException, and a value of another type fails
     * the cast to Long.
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
            // The current id is wrapped in a mutable one-element list and bound under the
            // SelectedIds name.
            bind(List::class.java).withName(SelectedIds::class.java)
                .toInstance(listOf(selectId).toMutableList())
            // Toothpick creates the page through its @Inject constructor and provides the catalogs
            // interactor.
            bind(RequesterPage::class.java).to(GroundsOfResidenceRequesterPage::class.java)
            bind(ChoiceMode::class.java).toInstance(ChoiceMode.SINGLE_WITH_EXIT)
            bindToInstance(EventSender::class, EventSenderImpl(null))
        })
    }

    @StringRes
    override val toolbarHint = R.string.shared_residence_reason

    override val modalTheme = 0

    override val adapterMode = "SINGLE_SELECT_MODE"

    override val resultOk = 120

    /**
     * numberChips is not used, so the title does not change with the selection.
     */
    override fun updateTitle(numberChips: Int) = toolbar.setTitle(R.string.shared_residence_reason)

    companion object {
        // Writes the id under "SELECTED_ID", which selectId reads, so both keys must match.
        fun newInstance(selectedId: Long): GroundsOfResidenceSelectorFragment {
            val fragment = GroundsOfResidenceSelectorFragment()
            fragment.arguments = Bundle().apply {
                putLong("SELECTED_ID", selectedId)
            }
            return fragment
        }
    }

}
