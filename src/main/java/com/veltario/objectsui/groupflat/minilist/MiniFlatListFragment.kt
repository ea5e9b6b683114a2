/*
 * Shows a list of flat cells for the ids it is given. The ids and a search flag travel from the
 * newInstance arguments into the injector's module. The presenter, taken from the fragment's
 * scope, feeds the list through showFlats. Both row taps and the back button go to that presenter.
 */
package com.veltario.objectsui.groupflat.minilist

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import client.veltario.com.android.toothpick.injector.ToothpickInjector
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.core.models.data.flat.FlatMiniPreviewUI
import com.core.stuffs.android.recycler.EasyAdapter
import com.core.stuffs.di.PrimitiveWrapper
import com.veltario.basemvp.BaseMvpFragment
import com.veltario.objectsui.R
import com.veltario.objectsui.di.FlatsIds
import com.veltario.objectsui.di.IsSearchByFilter
import com.veltario.objectsui.groupflat.MiniFlatDelegate
import com.veltario.uikit.topbar.TopBarView
import toothpick.config.Module

/**
 * The full list of a group's flats, opened by "show all flats".
 */
class MiniFlatListFragment : BaseMvpFragment(), MiniFlatListView {

    /**
     * requireArguments throws without arguments, and the cast fails if FLATS_IDS is missing, so
     * create the fragment through newInstance. A missing flag would read as false.
     */
    override val injector: ToothpickInjector = ToothpickInjector {
        installModules(Module().apply {
            bind(ArrayList::class.java).withName(FlatsIds::class.java)
                .toInstance(requireArguments().getSerializable(FLATS_IDS) as ArrayList<*>)
            bind(PrimitiveWrapper::class.java).withName(IsSearchByFilter::class.java)
                .toInstance(PrimitiveWrapper(requireArguments().getBoolean(IS_SEARCH_BY_FILTER)))
        })
    }

    @InjectPresenter
    lateinit var presenter: MiniFlatListPresenter

    @ProvidePresenter
    fun providePresenter(): MiniFlatListPresenter = scope.getInstance(MiniFlatListPresenter::class.java)

    /**
     * The presenter is the row listener, so this adapter must not be built before Moxy injects it.
     */
    private val flatsAdapter by bind.stuff { EasyAdapter<Any>(MiniFlatDelegate(presenter)) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_mini_flat_list, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<TopBarView>(R.id.topBar).setOnNavigationClickListener { presenter.onBackClick() }
        view.findViewById<RecyclerView>(R.id.list).apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = flatsAdapter
        }
    }

    /**
     * Replaces all rows with the given flats; unlike the group card, no show-all row is added
     * here.
     */
    override fun showFlats(flats: List<FlatMiniPreviewUI>) {
        flatsAdapter.replaceItems(flats)
    }

    companion object {
        private const val FLATS_IDS = "FLATS_IDS"
        private const val IS_SEARCH_BY_FILTER = "IS_SEARCH_BY_FILTER"

        /**
         * Taking an ArrayList lets the ids be stored with putSerializable.
         */
        fun newInstance(flatsIds: ArrayList<Long>, isSearchByFilter: Boolean) = MiniFlatListFragment().apply {
            arguments = Bundle().apply {
                putSerializable(FLATS_IDS, flatsIds)
                putBoolean(IS_SEARCH_BY_FILTER, isSearchByFilter)
            }
        }
    }
}
