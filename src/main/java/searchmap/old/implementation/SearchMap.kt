/*
 * Declares the map search contract built on SearchFilter and EstateClass. It covers popup,
 * selection, subscribe and favorite clicks, navigation to estate, new-complex and cottage-village
 * screens and the estate list, and Observables that turn estates, complexes and villages into
 * preview UI models.
 */
package searchmap.old.implementation

import com.core.models.data.cottagevillage.CottageVillage
import com.core.models.data.cottagevillage.CottageVillageMiniPreviewUi
import com.core.models.data.estate.Estate
import com.core.models.data.estate.EstateMiniPreviewUi
import com.core.models.data.newcomplex.NewComplex
import com.core.models.data.newcomplex.NewComplexMiniPreviewUi
import com.core.models.mnemonics.estate.EstateClass
import com.core.stuffs.string.empty
import com.veltario.filter.SearchFilter
import com.veltario.objectsui.selectedobjects.SelectPopupItem
import io.reactivex.Observable

interface SearchMap {


    fun needHideFirstIcon(
        filter: SearchFilter,
        flat: Boolean
    ): Boolean


    fun onSelectPopupItemClick(
        index: Int,
        items: List<Any>
    )


    /**
     * The ids default to -1 and the name to an empty string. Overrides cannot change these
     * defaults, so calls through this interface always use them.
     */
    fun forwardToNewComplexScreen(
        objectId: Long,
        sliderObjectId: Long = -1,
        planId: Long = -1,
        objectName: String = String.empty(),
        flatId: Long = -1
    )


    fun onSubscribeClick()


    fun onSelectObjectsClick(
        previewType: Int,
        estateClass: EstateClass,
        reloadSlider: Boolean
    ): MutableList<SelectPopupItem>


    /**
     * When omitted, previewType defaults to null and isFlat defaults to true.
     */
    fun onFavoriteClick(
        objectId: Long,
        objectClass: String,
        favorite: Boolean,
        previewType: Int? = null,
        isFlat: Boolean = true
    )


    /**
     * sliderEstateId defaults to -1 when the caller passes only the estate id.
     */
    fun forwardToEstateScreen(
        estateId: Long,
        sliderEstateId: Long = -1
    )


    fun decorateCottageVillages(
        villages: MutableList<CottageVillage>
    ): Observable<List<CottageVillageMiniPreviewUi>>


    fun decorateNewComplexes(
        complexes: MutableList<NewComplex>
    ): Observable<List<NewComplexMiniPreviewUi>>


    fun forwardToCottageVillageScreen(
        villageId: Long
    )

    fun forwardToEstateList()


    fun implementFavorite(
        estates: MutableList<Estate>
    ): Observable<MutableList<EstateMiniPreviewUi>>
}
