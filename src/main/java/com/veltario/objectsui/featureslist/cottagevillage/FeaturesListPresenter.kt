/*
 * On first attach it loads the village through the repository and keeps the mapped items in
 * features, which serve both the cards and the sheets. The placeholder's callbacks either run load
 * again or pass on to StubFacade, and back goes through the fragment router.
 */
package com.veltario.objectsui.featureslist.cottagevillage

import com.arellomobile.mvp.InjectViewState
import com.core.stuffs.di.PrimitiveWrapper
import com.core.stuffs.io.reactivex.schedulers.SchedulersProvider
import com.quararo.objects.cottagevillage.CottageVillageRepository
import com.veltario.basemvp.RxMvpPresenter
import com.veltario.client.smartnavigation.android.fragment.FragmentRouter
import com.veltario.coreandroid.recycler.simpleadapter.featurecard.FeatureCardElement
import com.veltario.coreandroid.sheets.features.SheetFeatureParamsItem
import com.veltario.coreandroid.stub.StubFacade
import com.veltario.glide.VeltarioImage
import com.veltario.objectsui.di.CottageVillageId
import com.veltario.uikit.placeholder.PlaceholderView

/**
 * All features of a cottage village as cards; a card opens its description. The card id is the
 * feature's position in the loaded list.
 */
@InjectViewState
class FeaturesListPresenter(
    @CottageVillageId private val cottageVillageId: PrimitiveWrapper<Long>,
    override val schedulers: SchedulersProvider,
    private val fragmentRouter: FragmentRouter,
    private val stubFacade: StubFacade,
    private val cottageVillageRepository: CottageVillageRepository
) : RxMvpPresenter<FeaturesListView>(), PlaceholderView.Listener {

    /**
     * Empty until the first successful load, and replaced whole on each later success.
     */
    private var features: List<SheetFeatureParamsItem> = emptyList()

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        load()
    }

    private fun load() {
        // The loader is shown first, so a retry from the error placeholder switches back to it
        // before the request runs.
        viewState.showLoader()
        // Null characteristics give an empty list and so an empty grid, not an error. Images are
        // requested at W640H480. With three characteristics the cards get ids 0, 1 and 2.
        bindSubscriptionAsync(
            single = cottageVillageRepository.getById(cottageVillageId.value).map { it.characteristics.orEmpty() }
                .map { list -> list.map { SheetFeatureParamsItem(it.characteristic, it.description, it.imageUrl?.forSize(VeltarioImage.Size.W640H480)) } },
            onSuccess = { loaded ->
                features = loaded
                viewState.showFeatures(loaded.mapIndexed { index, it -> FeatureCardElement(index, it.imageUrl, it.characteristic) })
            },
            onError = { viewState.showError(it) }
        )
    }

    fun onFeatureCardClick(id: Int) {
        // An id outside the list, such as 5 with three items, gives null from getOrNull and is
        // ignored.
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
