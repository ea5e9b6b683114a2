/*
 * Loads the characteristics of one new complex when the first view attaches, turns them into sheet
 * items kept in features, and sends the view card elements numbered by position. A card click
 * looks the item up by that number and asks the view for its sheet. The placeholder's retry runs
 * the same load again.
 */
package com.veltario.objectsui.featureslist.newcomplex

import com.arellomobile.mvp.InjectViewState
import com.core.stuffs.di.PrimitiveWrapper
import com.core.stuffs.io.reactivex.schedulers.SchedulersProvider
import com.quararo.objects.space.newcomplex.NewComplexInteractor
import com.veltario.basemvp.RxMvpPresenter
import com.veltario.client.smartnavigation.android.fragment.FragmentRouter
import com.veltario.coreandroid.recycler.simpleadapter.featurecard.FeatureCardElement
import com.veltario.coreandroid.sheets.features.SheetFeatureParamsItem
import com.veltario.coreandroid.stub.StubFacade
import com.veltario.objectsui.di.NewComplexId
import com.veltario.uikit.placeholder.PlaceholderView

/**
 * All features of a new complex as cards; a card opens its description. The card id is the
 * feature's position in the loaded list.
 */
@InjectViewState
class FeaturesListNewComplexPresenter(
    @NewComplexId private val newComplexId: PrimitiveWrapper<Long>,
    override val schedulers: SchedulersProvider,
    private val fragmentRouter: FragmentRouter,
    private val stubFacade: StubFacade,
    private val newComplexInteractor: NewComplexInteractor
) : RxMvpPresenter<FeaturesListNewComplexView>(), PlaceholderView.Listener {

    /**
     * Empty until the first successful load and replaced on each one; clicks before that find
     * nothing.
     */
    private var features: List<SheetFeatureParamsItem> = emptyList()

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        load()
    }

    private fun load() {
        viewState.showLoader()
        // Example: three characteristics become three items and cards with ids 0, 1 and 2. An
        // error leaves features as it was.
        bindSubscriptionAsync(
            single = newComplexInteractor.getCharacteristics(newComplexId.value)
                .map { list -> list.map { SheetFeatureParamsItem(it.characteristic, it.description, it.imageUrl) } },
            onSuccess = { loaded ->
                features = loaded
                viewState.showFeatures(loaded.mapIndexed { index, it -> FeatureCardElement(index, it.imageUrl, it.characteristic) })
            },
            onError = { viewState.showError(it) }
        )
    }

    fun onFeatureCardClick(id: Int) {
        // getOrNull drops ids outside the loaded list, so such a click does nothing.
        features.getOrNull(id)?.let { viewState.showFeatureSheet(it) }
    }

    fun onBackClick() {
        fragmentRouter.exit()
    }

    override fun onStubErrorActionClick() {
        load()
    }

    override fun onStubActionClick() {
        stubFacade.onActionClick()
    }
}
