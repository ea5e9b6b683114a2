/*
 * Shows a single-choice selector of activity spheres with one value preselected. newInstance
 * stores that id in the arguments, and selectId reads it back lazily. The injector module then
 * gives the base selector a selected-ids list containing just that id, the default city and an
 * ActivitySphereRequesterPage as its data source.
 */
package com.fenritro.mortgageonline.activitysphere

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

class ActivitySphereSelectorFragment : BaseSelectorFragment() {

    companion object {

        /**
         * The id is stored under "SELECTED_ID", which is the same key selectId later reads from
         * the arguments.
         */
        fun newInstance(id: Long): ActivitySphereSelectorFragment {
            val args = Bundle().apply {
                putLong("SELECTED_ID", id)
            }
            return ActivitySphereSelectorFragment().apply {
                arguments = args
            }
        }
    }

    override val adapterMode: String
        get() = "SINGLE_SELECT_MODE"

    override val resultOk: Int
        get() = 120

    override val toolbarHint: Int
        get() = R.string.shared_activity_sphere

    /**
     * The value is evaluated on first access. If the argument is missing it throws a
     * NullPointerException, and the stored value is cast to Long.
     */
    private val selectId: Long by lazy {
        (arguments?.get("SELECTED_ID")
            ?: throw NullPointerException("No argument for key [SELECTED_ID] in ${javaClass.simpleName}")) as Long
    }

    /**
     * The count is ignored, so the title stays fixed whatever the number of selected items.
     */
    override fun updateTitle(count: Int) = toolbar.setTitle(R.string.shared_activity_sphere)

    override val injector: ToothpickInjector = ToothpickInjector {
        installModules(Module().apply {
            bind(SelectorOptions::class.java).toInstance(SelectorOptions(false))
            bind(PrimitiveWrapper::class.java)
                .withName(CityId::class.java)
                .toInstance(PrimitiveWrapper(DEFAULT_CITY_ID))
            // The list is mutable and starts with only the preselected id. Building it reads
            // selectId, so the arguments set by newInstance must already be present or this
            // throws.
            bind(List::class.java)
                .withName(SelectedIds::class.java)
                .toInstance(listOf(selectId).toMutableList())
            // It is bound to the class rather than to an instance, so the injector creates
            // ActivitySphereRequesterPage and supplies its catalogs interactor.
            bind(RequesterPage::class.java).to(ActivitySphereRequesterPage::class.java)
            // The choice mode is single selection with exit, which matches the
            // "SINGLE_SELECT_MODE" adapter mode declared above.
            bind(ChoiceMode::class.java).toInstance(ChoiceMode.SINGLE_WITH_EXIT)
            bindToInstance(EventSender::class, EventSenderImpl(null))
        })
    }

    override val modalTheme: Int
        get() = 0
}
