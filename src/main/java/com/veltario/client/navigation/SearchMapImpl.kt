package com.veltario.client.navigation

import com.talmetec.AnalyticsInteractor
import com.core.models.data.cottagevillage.CottageVillage
import com.core.models.data.cottagevillage.CottageVillageMiniPreviewUi
import com.core.models.data.estate.Estate
import com.core.models.data.estate.EstateMiniPreviewUi
import com.core.models.data.estate.list.DefaultEstateListParameters
import com.core.models.data.newcomplex.NewComplex
import com.core.models.data.newcomplex.NewComplexMiniPreviewUi
import com.core.models.mnemonics.estate.EstateClass
import com.core.stuffs.resources.ResourceManager
import com.veltario.client.buisness.analytics.estate.EstateAnalyticEvents
import com.veltario.client.buisness.estate.toMiniPreviewUi
import com.veltario.client.buisness.favorite.FavoriteInteractor
import com.veltario.client.buisness.favorite.combineEstateWithFavorite
import com.veltario.client.buisness.viewedobjects.combineCottageVillageWithViewedObjects
import com.veltario.client.buisness.viewedobjects.combineEstateWithViewedObjects
import com.veltario.client.buisness.viewedobjects.combineNewComplexWithViewedObjects
import com.veltario.client.features.estate.favorite.FavoriteEstateDelegate
import com.veltario.client.smartnavigation.android.dialog.DialogRouter
import com.veltario.client.smartnavigation.android.fragment.FragmentRouter
import com.veltario.filter.SearchFilter
import com.veltario.filter.SearchFilterInteractor
import com.veltario.objectsui.selectedobjects.SelectPopupItem
import com.veltario.objectsuiclient.slider.toMiniPreviewUi
import com.quararo.catalogs.currency.CurrencyInteractor
import com.quararo.objects.viewed.ViewedObjectsInteractor
import io.reactivex.Observable
import javax.inject.Inject
import searchmap.old.implementation.SearchMap

class SearchMapImpl @Inject constructor(
    private val fragmentRouter: FragmentRouter,
    private val dialogRouter: DialogRouter,
    private val favoriteInteractor: FavoriteInteractor,
    private val resourceManager: ResourceManager,
    private val favoriteEstateDelegate: FavoriteEstateDelegate,
    private val viewedObjectsInteractor: ViewedObjectsInteractor,
    private val currencyInteractor: CurrencyInteractor,
    private val searchFilterInteractor: SearchFilterInteractor
) : SearchMap {

    override fun forwardToEstateScreen(estateId: Long, sliderEstateId: Long) {
        fragmentRouter.forward(
            EstateScreen(
                estateId,
                sliderEstateId
            )
        )
    }

    override fun decorateCottageVillages(listCottageVillages: MutableList<CottageVillage>): Observable<List<CottageVillageMiniPreviewUi>> {
        return Observable.just<List<CottageVillage>>(listCottageVillages)
            .combineCottageVillageWithViewedObjects(viewedObjectsInteractor.getAllFromCache())
            .map { list ->
                list.map {
                    it.toMiniPreviewUi(
                        resourceManager,
                        currencyInteractor.getByCityId(it.cityId),
                        searchFilterInteractor.get().types
                    )
                }
            }
    }

    override fun decorateNewComplexes(listNewComplexes: MutableList<NewComplex>): Observable<List<NewComplexMiniPreviewUi>> {
        return Observable.just<List<NewComplex>>(listNewComplexes)
            .combineNewComplexWithViewedObjects(viewedObjectsInteractor.getAllFromCache())
            .map { it.map { newComplex -> newComplex.toMiniPreviewUi(resourceManager) } }
    }

    override fun implementFavorite(listEstates: MutableList<Estate>): Observable<MutableList<EstateMiniPreviewUi>> {
        return Observable.just<List<Estate>>(listEstates)
            .combineEstateWithFavorite(favoriteInteractor.getAllFromCache())
            .combineEstateWithViewedObjects(viewedObjectsInteractor.getAllFromCache())
            .map { it.map { estate -> estate.toMiniPreviewUi(resourceManager) }.toMutableList() }
    }

    override fun forwardToNewComplexScreen(
        newComplexId: Long,
        complexId: Long,
        filterId: Long,
        urlFromLink: String,
        listSize: Long
    ) {
        fragmentRouter.forward(
            NewComplexScreen(
                newComplexId,
                complexId,
                filterId,
                urlFromLink,
                listSize,
                true
            )
        )
    }

    override fun forwardToCottageVillageScreen(cottageVillageId: Long) {
        fragmentRouter.forward(CottageVillageScreen(cottageVillageId))
    }

    override fun onFavoriteClick(
        idObject: Long,
        type: String,
        isFavourite: Boolean,
        callPhone: Int?,
        isSharedFlat: Boolean
    ) {
        favoriteEstateDelegate.onFavoriteClick(
            idObject,
            type,
            isFavourite,
            isActive = isSharedFlat
        )
    }

    override fun onSelectObjectsClick(type: Int, estateClass: EstateClass, isEmptyItem: Boolean): MutableList<SelectPopupItem> {
        return mutableListOf()
    }

    override fun forwardToEstateList() {
        fragmentRouter.replace(
            EstateListScreen(DefaultEstateListParameters())
        )
    }

    override fun onSubscribeClick() {
        AnalyticsInteractor.sendEvent(EstateAnalyticEvents.OBJECTS_MAP_SUBSCRIBE)
        dialogRouter.forward(SaveHistoryScreen(true))
    }

    override fun needHideFirstIcon(filter: SearchFilter, isEmptyItem: Boolean): Boolean {
        return filter.isCottageVillage || isEmptyItem
    }

    override fun onSelectPopupItemClick(type: Int, estateObjects: List<Any>) {
    }
}
