/*
 * Shows a cottage village's features as a two-column grid of cards, with a loader and an error
 * placeholder in the same slot. newInstance stores the village id in the bundle, and the injector
 * rebinds it as a PrimitiveWrapper named by CottageVillageId, which the presenter's factory reads.
 * The presenter drives showLoader, showFeatures and showError. A card tap goes back through
 * onFeatureCardClick, and the presenter answers with showFeatureSheet.
 */
package com.veltario.objectsui.featureslist.cottagevillage

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import client.veltario.com.android.toothpick.injector.ToothpickInjector
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.core.stuffs.android.throwable.isNetworkError
import com.core.stuffs.di.PrimitiveWrapper
import com.veltario.basemvp.BaseMvpFragment
import com.veltario.coreandroid.recycler.simpleadapter.featurecard.FeatureCardAdapter
import com.veltario.coreandroid.recycler.simpleadapter.featurecard.FeatureCardElement
import com.veltario.coreandroid.recycler.simpleadapter.featurecard.delegate.FeatureCardDelegate
import com.veltario.coreandroid.recycler.simpleadapter.featurecard.delegate.LinearFeatureCardDelegate
import com.veltario.coreandroid.sheets.features.BottomSheetFeatureDialogFragment
import com.veltario.coreandroid.sheets.features.SheetFeatureParams
import com.veltario.coreandroid.sheets.features.SheetFeatureParamsItem
import com.veltario.objectsui.R
import com.veltario.objectsui.di.CottageVillageId
import com.veltario.uikit.ViewSwitcher
import com.veltario.uikit.placeholder.PlaceholderUiData
import com.veltario.uikit.placeholder.PlaceholderView
import com.veltario.uikit.topbar.TopBarView
import toothpick.config.Module

/**
 * All features of a cottage village as a grid of cards; a card opens the feature's sheet.
 */
class FeaturesListFragment : BaseMvpFragment(), FeaturesListView, FeatureCardDelegate.Listener {

    override val injector: ToothpickInjector = ToothpickInjector {
        installModules(Module().apply {
            // The id is read from the NEW_COMPLEX_ID key that newInstance writes, so both sides
            // rely on that constant; with no argument, getLong yields 0.
            bind(PrimitiveWrapper::class.java).withName(CottageVillageId::class.java)
                .toInstance(PrimitiveWrapper(requireArguments().getLong(NEW_COMPLEX_ID)))
        })
    }

    @InjectPresenter
    lateinit var presenter: FeaturesListPresenter

    @ProvidePresenter
    fun providePresenter(): FeaturesListPresenter = scope.getInstance(FeaturesListPresenter::class.java)

    /**
     * The delegate reports card clicks to this fragment, which implements
     * FeatureCardDelegate.Listener.
     */
    private val adapter = FeatureCardAdapter(LinearFeatureCardDelegate(this))
    private val recycler by bind<RecyclerView>(R.id.list)
    private val placeholder by bind<PlaceholderView>(R.id.placeholder)
    private val loader by bind<View>(R.id.progressBar)
    /**
     * Recycler, placeholder and loader go to one ViewSwitcher, and every show method below picks
     * one of them through display.
     */
    private val viewSwitcher by bind.stuff { ViewSwitcher(arrayOf(recycler, placeholder, loader)) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_features_list, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<TopBarView>(R.id.topBar).setOnNavigationClickListener { presenter.onBackClick() }
        // Two columns; the cards arrive only once the presenter's load succeeds.
        recycler.layoutManager = GridLayoutManager(requireContext(), 2)
        recycler.adapter = adapter
    }

    override fun showLoader() = viewSwitcher.display(loader)

    override fun showFeatures(features: List<FeatureCardElement>) {
        viewSwitcher.display(recycler)
        adapter.replaceItems(features)
    }

    override fun showError(error: Throwable) {
        viewSwitcher.display(placeholder)
        // Network errors get the network placeholder and all others the service one. The presenter
        // is the placeholder's listener, so its error action reaches onStubErrorActionClick, which
        // loads again.
        placeholder.fill(if (error.isNetworkError()) PlaceholderUiData.NetworkError(presenter) else PlaceholderUiData.ServiceError(presenter))
    }

    override fun showFeatureSheet(feature: SheetFeatureParamsItem) {
        // Opened on the child fragment manager under a fixed tag. The view state does not keep
        // this command, so a tap handled while no view is attached opens nothing.
        BottomSheetFeatureDialogFragment.newInstance(SheetFeatureParams(feature)).show(childFragmentManager, "BOTTOM_SHEET_FEATURE_TAG")
    }

    override fun onFeatureCardClick(id: Int) {
        // The id is the card's index in the presenter's loaded list.
        presenter.onFeatureCardClick(id)
    }

    companion object {
        private const val NEW_COMPLEX_ID = "NEW_COMPLEX_ID"

        /**
         * Only the village id travels in the bundle.
         */
        fun newInstance(cottageVillageId: Long) = FeaturesListFragment().apply {
            arguments = Bundle().apply { putLong(NEW_COMPLEX_ID, cottageVillageId) }
        }
    }
}
