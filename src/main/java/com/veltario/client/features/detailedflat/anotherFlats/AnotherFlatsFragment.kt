/*
 * Shows a paged list of flats for one set of search parameters, driven by an MVP presenter that
 * calls back through the view methods below. The parameters travel in the fragment arguments and
 * are bound into the Toothpick scope, from which the presenter is built. A ViewSwitcher moves
 * between the list, the placeholder and the loader for whole-screen states. Page loading and page
 * errors appear as items inside the list adapter, and scrolling the list asks the presenter for
 * more pages.
 */
package com.veltario.client.features.detailedflat.anotherFlats

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import client.veltario.com.android.toothpick.injector.ToothpickInjector
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.core.models.data.flat.list.FlatsPreviewUi
import com.core.stuffs.android.recycler.PagingListener
import com.core.stuffs.android.throwable.isNetworkError
import com.veltario.basemvp.BaseMvpFragment
import com.veltario.client.R
import com.veltario.coreandroid.recycler.paginationadapter.PageLoadingErrorItem
import com.veltario.objectsui.databinding.FragmentAnotherFlatsBinding
import com.veltario.objectsui.di.AnotherFlatsParamsParcelable
import com.veltario.objectsui.newcomplex.flatlist.adapter.FlatsListAdapter
import com.veltario.uikit.ViewSwitcher
import com.veltario.uikit.placeholder.PlaceholderUi
import com.veltario.uikit.placeholder.PlaceholderUiData
import com.veltario.uikit.recycler.decoration.CustomDividerItemDecoration
import kotlinx.parcelize.Parcelize
import toothpick.config.Module

class AnotherFlatsFragment : BaseMvpFragment(), AnotherFlatsView {

    // Params put into the arguments by newInstance
    private val flatListParams by lazy {
        (arguments?.get("FLAT_LIST_PARAMS")
                ?: throw NullPointerException("No argument for key [FLAT_LIST_PARAMS] in ${javaClass.simpleName}")) as AnotherFlatsParams
    }

    /**
     * Reading flatListParams here means the arguments must already be set when the injector builds
     * its module; the named binding is what lets the scope supply these params to the presenter.
     */
    override val injector = ToothpickInjector {
        installModules(Module().apply {
            bind(AnotherFlatsParams::class.java)
                    .withName(AnotherFlatsParamsParcelable::class.java)
                    .toInstance(flatListParams)
        })
    }

    @InjectPresenter
    lateinit var presenter: AnotherFlatsPresenter

    @ProvidePresenter
    fun providePresenter(): AnotherFlatsPresenter = scope.getInstance(AnotherFlatsPresenter::class.java)

    /**
     * Built from requireView(), which throws if no view exists, so this is only usable after
     * onCreateView.
     */
    private val anotherFlats by bind.stuff { FragmentAnotherFlatsBinding.bind(requireView()) }
    private val flatsListAdapter by bind.stuff { FlatsListAdapter(presenter) }
    /**
     * Uses the same adapter as the list; its callback asks the presenter for the next page.
     */
    private val scrollListener by bind.stuff {
        PagingListener(
                threshold = 15,
                adapter = flatsListAdapter
        ) {
            presenter.onEndReached()
        }
    }
    private val viewSwitcher by bind.stuff {
        with(anotherFlats) {
            ViewSwitcher(
                    flatsList,
                    placeholder,
                    loader
            )
        }
    }

    companion object {
        fun newInstance(params: AnotherFlatsParams): AnotherFlatsFragment {
            return AnotherFlatsFragment().apply {
                arguments = Bundle().apply {
                    // This key must match the one read in flatListParams.
                    putParcelable("FLAT_LIST_PARAMS", params)
                }
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_another_flats, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        anotherFlats.topBar.setOnNavigationClickListener {
            presenter.onBackClick()
        }
        with(anotherFlats.flatsList) {
            layoutManager = LinearLayoutManager(view.context)
            // Tells the RecyclerView that item changes do not change its own size.
            setHasFixedSize(true)
            adapter = flatsListAdapter
            addItemDecoration(CustomDividerItemDecoration(
                    context = requireContext(),
                    viewTypes = flatsListAdapter.derivedViewTypes
            ))
            addOnScrollListener(scrollListener)
        }
    }

    override fun showFlats(flats: List<FlatsPreviewUi>) = with(anotherFlats) {
        // Replaces the whole list rather than appending, then brings the list into view.
        flatsListAdapter.replaceItems(flats)
        viewSwitcher.display(flatsList)
    }

    override fun showErrorEmpty() = with(anotherFlats) {
        // An empty result reuses the placeholder with the nothing-found image and texts.
        viewSwitcher.display(placeholder)
        placeholder.fill(PlaceholderUi(
                imageRes = R.drawable.fashion_no_house_found,
                titleRes = R.string.shared_nothing_found,
                textRes = R.string.shared_change_search_params
        ))
    }

    override fun showProgress() {
        viewSwitcher.display(anotherFlats.loader)
    }

    override fun showError(error: Throwable) = with(anotherFlats) {
        viewSwitcher.display(placeholder)
        // Network errors get the network placeholder and every other error gets the service one;
        // both are given the presenter.
        when {
            error.isNetworkError -> PlaceholderUiData.NetworkError(presenter)
            else -> PlaceholderUiData.ServiceError(presenter)
        }.let(placeholder::fill)
    }

    override fun showPageProgress() {
        flatsListAdapter.showPageLoader()
    }

    override fun hidePageProgress() {
        flatsListAdapter.hidePageLoader()
    }

    override fun hidePageLoadingError() {
        flatsListAdapter.hidePageLoadingError()
    }

    /**
     * Page errors show a generic text inside the list instead of the full-screen placeholder;
     * retry goes to presenter.onPageRetryClick.
     */
    override fun showPageLoadingError(error: Throwable) {
        flatsListAdapter.showPageLoadingError(PageLoadingErrorItem(
                errorText = getString(R.string.shared_error_has_occurred),
                onRetryListener = presenter::onPageRetryClick
        ))
    }

    /**
     * Parcelize makes the params Parcelable so newInstance can put them in the Bundle; the id,
     * room and area values may be null.
     */
    @Parcelize
    class AnotherFlatsParams(
            val currentId: Long?,
            val newHousesId: Long?,
            val roomsCount: Int?,
            val square: Float?,
            val isStudio: Boolean,
            val cityId: Long,
            val isSearchByFilter: Boolean,
            val shouldDisplayNewComplex: Boolean
    ): Parcelable
}
