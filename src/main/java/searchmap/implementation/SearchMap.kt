/*
 * Declares what a map search screen must do: react to popup and object-selection clicks, toggle
 * favorites, open new-complex, cottage-village and estate-list screens, and turn complexes and
 * tickets into preview items delivered as Observables.
 */
package searchmap.implementation

import com.core.models.data.newcomplex.NewComplexMiniPreviewUi
import com.core.models.space.data.newcomplex.NewComplex
import com.core.models.space.data.objects.TicketObject
import com.core.models.space.mnemonics.objects.ObjectClass
import com.core.stuffs.string.empty
import com.veltario.filter.space.SpaceSearchFilter
import com.veltario.objectsui.selectedobjects.SelectPopupItem
import io.reactivex.Observable

interface SearchMap {


    fun onSelectPopupItemClick(
        index: Int,
        items: List<Any>
    )


    fun onSelectObjectsClick(
        type: Int,
        objectClass: ObjectClass,
        reloadSlider: Boolean
    ): MutableList<SelectPopupItem>


    fun onFavoriteClick(
        objectId: Long,
        objectClass: String,
        favorite: Boolean,
        previewType: Int? = null,
        isFlat: Boolean = true
    )


    fun needHideFirstIcon(
        filter: SpaceSearchFilter,
        flat: Boolean
    ): Boolean


    /**
     * The ids default to -1 and the name defaults to an empty string. Kotlin overrides cannot
     * redeclare default values, so every call made through this interface uses these defaults.
     */
    fun forwardToNewComplexScreen(
        objectId: Long,
        sliderObjectId: Long = -1,
        planId: Long = -1,
        objectName: String = String.empty(),
        flatId: Long = -1
    )


    fun decorateNewComplexes(
        complexes: MutableList<NewComplex>
    ): Observable<List<NewComplexMiniPreviewUi>>


    fun forwardToCottageVillageScreen(
        villageId: Long
    )

    fun forwardToEstateList()


    /**
     * Emits the tickets as a mutable list typed Any, so the caller must check each element's type.
     */
    fun implementFavorite(
        tickets: MutableList<TicketObject>
    ): Observable<MutableList<Any>>
}
