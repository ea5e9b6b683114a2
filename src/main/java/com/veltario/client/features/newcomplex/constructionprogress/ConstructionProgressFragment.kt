/*
 * Hosts the construction-progress screen for one new complex. The complex id arrives in the
 * fragment arguments and is bound into the dependency scope, and the presenter is taken from that
 * scope. The presenter drives the screen through the view callbacks: showLoader, showData and
 * showError switch the visible area between the recycler with its filter, the placeholder and the
 * loader, while showFilterOptionsDialog opens a single-select sheet. Filter taps, back taps and
 * option picks go back to the presenter, and a picked option is passed on as its QuarterFilter
 * object, not its name.
 */
package com.veltario.client.features.newcomplex.constructionprogress

import android.os.Bundle
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import client.veltario.com.android.toothpick.injector.ToothpickInjector
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.core.models.data.newcomplex.gallery.Quarter
import com.core.models.data.newcomplex.gallery.QuarterFilter
import com.core.stuffs.android.throwable.isNetworkError
import com.core.stuffs.di.PrimitiveWrapper
import com.veltario.basemvp.BaseMvpDialogFragment
import com.veltario.client.R
import com.veltario.client.databinding.FragmentConstructionProgressBinding
import com.veltario.client.di.NewComplexId
import com.veltario.client.features.newcomplex.constructionprogress.adapter.QuarterAdapter
import com.veltario.coreandroid.sheets.showSingleSelectOptionsSheet
import com.veltario.uikit.ViewSwitcher
import com.veltario.uikit.placeholder.PlaceholderUiData
import com.veltario.uikit.recycler.decoration.SpacingItemDecoration
import toothpick.config.Module

class ConstructionProgressFragment : BaseMvpDialogFragment(), ConstructionProgressView {

    @InjectPresenter
    lateinit var presenter: ConstructionProgressPresenter

    @ProvidePresenter
    fun providePresenter() = scope.getInstance(ConstructionProgressPresenter::class.java)

    private val constructionProgress by bind.stuff { FragmentConstructionProgressBinding.bind(requireView()) }

    companion object {
        private const val NEW_COMPLEX_ID = "NEW_COMPLEX_ID"

        /**
         * Create the fragment through this factory, because newComplexId throws when the argument
         * is absent.
         */
        fun newInstance(newComplexId: Long) = ConstructionProgressFragment().apply {
            arguments = bundleOf(NEW_COMPLEX_ID to newComplexId)
        }
    }

    /**
     * Read on first access and then cached; the stored value must be a Long, or the cast fails.
     */
    private val newComplexId: Long by lazy {
        (arguments?.get(NEW_COMPLEX_ID)
            ?: throw NullPointerException("No argument for key [$NEW_COMPLEX_ID] in ${javaClass.simpleName}")) as Long
    }

    /**
     * Binds the complex id under the NewComplexId name so objects created from this scope can
     * request it; building this module reads newComplexId, so the arguments must already be set.
     */
    override val injector = ToothpickInjector {
        installModules(Module().apply {
            bind(PrimitiveWrapper::class.java)
                .withName(NewComplexId::class.java)
                .toInstance(PrimitiveWrapper(newComplexId))
        })
    }

    private val recycledViewPool by bind.stuff { RecyclerView.RecycledViewPool() }

    private val viewSwitcher by bind.stuff {
        ViewSwitcher(
            constructionProgress.recycler,
            constructionProgress.filter,
            constructionProgress.placeholder,
            constructionProgress.loader
        )
    }

    private val quarterAdapter by bind.stuff { QuarterAdapter(recycledViewPool, presenter) }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View =
        inflater.inflate(R.layout.fragment_construction_progress, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Ignores clicks that come sooner than MIN_CLICK_INTERVAL ms after the last accepted one
        constructionProgress.filter.setOnClickListener(object : View.OnClickListener {
            // Window in milliseconds: after a tap accepted at 10000, a tap at 11500 is dropped
            // (1500 < 2000), while one at 12000 is accepted.
            private val MIN_CLICK_INTERVAL = 2000L

            // Starts at 0, and elapsedRealtime counts from boot, so the first tap is accepted once
            // the device has been up for at least 2000 ms.
            private var mLastClickTime: Long = 0

            override fun onClick(v: View) {
                if (SystemClock.elapsedRealtime() - mLastClickTime < MIN_CLICK_INTERVAL) return
                mLastClickTime = SystemClock.elapsedRealtime()
                presenter.onFilterClick()
            }
        })

        constructionProgress.topBar.setOnNavigationClickListener { presenter.onBackClick() }

        configureRecycler()
    }

    override fun showData(list: List<Quarter>) {
        with(constructionProgress) {
            quarterAdapter.replaceItems(
                list
            )
            filter.decorateTextSecond {
                // The filter label shows the first quarter's nameGp, and is empty with no quarters.
                setText(list.firstOrNull()?.nameGp)
            }
            // Shown only after the adapter already holds the new items, so the list appears with
            // its content.
            viewSwitcher.displayViews(recycler, filter)
        }
    }

    override fun showFilterOptionsDialog(
        selected: QuarterFilter,
        options: List<QuarterFilter>
    ) {
        // Names keep the order of options, so a position in this list matches the filter at the
        // same position.
        val optionsStrings = options.map { it.name }
        // The sheet returns only the chosen name, which is mapped back with indexOf; if two
        // filters share a name, the first of them is passed to the presenter.
        showSingleSelectOptionsSheet(
            title = R.string.shared_gp,
            options = optionsStrings,
            selected = selected.name,
            onSuccess = { newSelectedValue ->
                presenter.onFilterOptionSelected(options[optionsStrings.indexOf(newSelectedValue)])
            }
        )
    }

    override fun showError(error: Throwable) {
        // Switches to the placeholder first, then fills it with a network or a service error
        // state; both states receive the presenter.
        constructionProgress.placeholder.let {
            viewSwitcher.display(it)
            if (error.isNetworkError) {
                it.fill(PlaceholderUiData.NetworkError(presenter))
            } else {
                it.fill(PlaceholderUiData.ServiceError(presenter))
            }
        }
    }

    override fun showLoader() {
        viewSwitcher.display(constructionProgress.loader)
    }

    private fun configureRecycler(): RecyclerView = constructionProgress.recycler
        .apply {
            layoutManager = LinearLayoutManager(context)
            adapter = quarterAdapter
            // Keeps up to 10 off-screen item views cached for reuse without rebinding.
            setItemViewCacheSize(10)
            // The decoration is given the adapter's derivedViewTypes; the top, between-item and
            // horizontal spacing all use spacing_m.
            addItemDecoration(
                SpacingItemDecoration(
                    context,
                    quarterAdapter.derivedViewTypes,
                    top = R.dimen.spacing_m,
                    spacing = R.dimen.spacing_m,
                    horizontal = R.dimen.spacing_m
                )
            )
        }
}
