/*
 * Subclasses supply getParamsElements, which turns the current advert copy into screen elements,
 * and they may hook into sendSaveEvents. They must call initial, because advert is lateinit and is
 * only set from the holder's first emission. Cell clicks open single or multi selectors in the
 * view. The chosen values come back through onSelectedValueByType and onSelectedValuesByType.
 * These map each value onto a field of the copy, by the value's class or by the sheet type. Text
 * input and switches write to the copy directly. Entries in fieldsWithError are only removed in
 * this class.
 */
package com.veltario.client.features.advert.base.objectparams

import com.core.models.mnemonics.Mnemonic
import com.core.models.mnemonics.estate.AccessRoad
import com.core.models.mnemonics.estate.AllowedInFlat
import com.core.models.mnemonics.estate.Balcony
import com.core.models.mnemonics.estate.Bathroom
import com.core.models.mnemonics.estate.Canalization
import com.core.models.mnemonics.estate.Cladding
import com.core.models.mnemonics.estate.Electricity
import com.core.models.mnemonics.estate.EstateStuff
import com.core.models.mnemonics.estate.EstateType
import com.core.models.mnemonics.estate.ExtraBuilding
import com.core.models.mnemonics.estate.FlatLayouts
import com.core.models.mnemonics.estate.Gas
import com.core.models.mnemonics.estate.Heating
import com.core.models.mnemonics.estate.Insulation
import com.core.models.mnemonics.estate.NearestReservoir
import com.core.models.mnemonics.estate.PlotIsDecorated
import com.core.models.mnemonics.estate.Plumbing
import com.core.models.mnemonics.estate.Repairs
import com.core.models.mnemonics.estate.Stove
import com.core.models.mnemonics.estate.SunnySide
import com.core.models.mnemonics.estate.TenantAction
import com.core.models.mnemonics.estate.ViewFromWindows
import com.core.models.mnemonics.estate.WindowShapeType
import com.core.models.mnemonics.estate.WindowsType
import com.core.models.mnemonics.estate.Woodlands
import com.core.stuffs.android.KeyboardInfoHolder
import com.core.stuffs.io.reactivex.schedulers.SchedulersProvider
import com.core.stuffs.resources.ResourceManager
import com.veltario.basemvp.RxMvpPresenter
import com.veltario.client.data.deal.advert.CreateAdvert
import com.veltario.client.features.advert.base.AdvertFieldValue
import com.veltario.client.features.advert.base.AdvertHolder
import com.veltario.client.features.advert.base.adapter.AdvertKeys
import com.veltario.client.features.advert.create.CreateAdvertSheetTypes
import com.veltario.client.smartnavigation.android.dialog.DialogRouter
import com.veltario.coreandroid.recycler.screensconstructor.ScreenElement
import com.veltario.coreandroid.recycler.screensconstructor.ScreenElementKey
import com.veltario.coreandroid.recycler.screensconstructor.delegate.cell.CellDelegate
import com.veltario.coreandroid.recycler.screensconstructor.delegate.switchercell.SwitcherCellDelegate
import com.veltario.coreandroid.recycler.screensconstructor.delegate.textfield.TextFieldDelegate
import com.veltario.coreandroid.recycler.screensconstructor.element.CellElement

/**
 * The object parameters screens (advert additional data, estate parameters) edit a copy of the
 * advert kept in [AdvertHolder]. Choices and inputs change only that copy and redraw the list; the
 * save button writes the copy back to the holder and closes, the close button drops it.
 */
abstract class BaseObjectParamsPresenter(
    final override val schedulers: SchedulersProvider,
    protected val dialogRouter: DialogRouter,
    protected val advertHolder: AdvertHolder,
    protected val resourceManager: ResourceManager
) : RxMvpPresenter<BaseObjectParamsView>(),
    CellDelegate.Listener,
    TextFieldDelegate.Listener,
    SwitcherCellDelegate.Listener {

    /**
     * Set on the holder's first emission inside initial. Any listener call or save before that
     * throws UninitializedPropertyAccessException.
     */
    protected lateinit var advert: CreateAdvert

    /**
     * Read from the current copy on each access, so it follows the edits made on this screen.
     */
    protected val estateType: EstateType
        get() = advert.estateType

    protected val typeOperation: TenantAction
        get() = advert.typeOperation

    /**
     * Keys of fields marked as erroneous. Here a key is cleared on a single selection, on a
     * non-empty multi selection, or when focus leaves a text field.
     */
    protected val fieldsWithError: MutableList<ScreenElementKey> = mutableListOf()

    /**
     * Called on every redraw with the current copy. The list it returns replaces the view's data
     * as a whole.
     */
    abstract fun getParamsElements(advert: CreateAdvert): List<ScreenElement>

    /**
     * Runs after the copy has been written to the holder and before the screen closes.
     */
    open fun sendSaveEvents() = Unit

    /**
     * Nothing is rendered before the holder's first value arrives.
     */
    protected fun initial() {
        // The save button is hidden while the keyboard is open.
        KeyboardInfoHolder.observe()
            .distinctUntilChanged()
            .bindSubscription { viewState.changeButtonVisibility(!it.isOpen) }
        // Only the advert present when the screen opens is taken; later edits stay local until
        // saved.
        advertHolder.observe()
            .take(1)
            .bindSubscription {
                advert = it
                // The first render happens here and not earlier in initial, because before this
                // point the copy does not exist.
                accept()
            }
    }

    /**
     * Rebuilds every element from the copy and hands the whole list to the view. Changes to
     * fieldsWithError only become visible through this call.
     */
    protected fun accept() {
        viewState.setData(getParamsElements(advert))
    }

    /**
     * Each edit replaces the copy with the builder's result and redraws at once.
     */
    protected fun modifyAdvert(builder: CreateAdvert.() -> CreateAdvert) {
        advert = advert.builder()
        accept()
    }

    /**
     * Leaves without touching the holder, so every edit made on this screen is lost.
     */
    fun onCloseClick() = dialogRouter.exit()

    /**
     * The order matters: the holder gets the copy before sendSaveEvents runs, and only then does
     * the dialog close.
     */
    fun onSaveClick() {
        advertHolder.setAdvert(advert)
        sendSaveEvents()
        dialogRouter.exit()
    }

    /**
     * Cells without a key, and keys not listed here, do nothing.
     */
    override fun onCellClick(item: CellElement) {
        val key = item.key ?: return
        when (key) {
            AdvertKeys.Stove -> showSingle(CreateAdvertSheetTypes.Stove, key, AdvertFieldValue.getStoveTypes(), advert.stove)
            AdvertKeys.WindowsType -> showSingle(CreateAdvertSheetTypes.WindowsType, key, AdvertFieldValue.getWindowsType(), advert.windowsType)
            AdvertKeys.Windows -> showSingle(CreateAdvertSheetTypes.Windows, key, AdvertFieldValue.getWindows(), advert.windows)
            AdvertKeys.SunnySide -> showSingle(CreateAdvertSheetTypes.SunnySide, key, AdvertFieldValue.getSunnySide(), advert.sunnySide)
            AdvertKeys.BalconyTypes -> showSingle(CreateAdvertSheetTypes.Balcony, key, AdvertFieldValue.getBalcony(), advert.balconyType)
            AdvertKeys.Bathroom -> showSingle(CreateAdvertSheetTypes.Bathroom, key, AdvertFieldValue.getBathroom(), advert.bathroom)
            AdvertKeys.Gas -> showSingle(CreateAdvertSheetTypes.Gas, key, AdvertFieldValue.getGas(), advert.gas)
            AdvertKeys.Heating -> showSingle(CreateAdvertSheetTypes.Heating, key, AdvertFieldValue.getHeating(), advert.heating)
            AdvertKeys.Electricity -> showSingle(CreateAdvertSheetTypes.Electricity, key, AdvertFieldValue.getElectricity(), advert.electricity)
            AdvertKeys.WaterSupply -> showSingle(CreateAdvertSheetTypes.WaterSupply, key, AdvertFieldValue.getWaterSupply(), advert.waterSupply)
            AdvertKeys.Sewerage -> showSingle(CreateAdvertSheetTypes.Sewerage, key, AdvertFieldValue.getSewerage(), advert.sewerage)
            AdvertKeys.AccessRoad -> showSingle(CreateAdvertSheetTypes.AccessRoad, key, AdvertFieldValue.getAccessRoad(), advert.accessRoad)
            AdvertKeys.Woodlands -> showSingle(CreateAdvertSheetTypes.Woodlands, key, AdvertFieldValue.getWoodlands(), advert.woodlands)
            AdvertKeys.NearestReservoir -> showSingle(CreateAdvertSheetTypes.NearestReservoir, key, AdvertFieldValue.getNearestReservoir(), advert.nearestReservoir)
            AdvertKeys.PlotIsDecorated -> showSingle(CreateAdvertSheetTypes.PlotIsDecorated, key, AdvertFieldValue.getPlotIsDecorated(), advert.plotIsDecorated)
            // The repair options depend on the estate class and the operation type, both read from
            // the current copy.
            AdvertKeys.Repairs -> showSingle(
                CreateAdvertSheetTypes.Repair, key,
                AdvertFieldValue.getRepairs(estateType.estateClass, typeOperation), advert.repairs
            )
            AdvertKeys.Layout -> showSingle(CreateAdvertSheetTypes.Layout, key, AdvertFieldValue.getLayouts(), advert.layout)
            AdvertKeys.Cladding -> showSingle(CreateAdvertSheetTypes.Cladding, key, AdvertFieldValue.getCladding(), advert.cladding)
            AdvertKeys.Insulation -> showSingle(CreateAdvertSheetTypes.Insulation, key, AdvertFieldValue.getInsulation(), advert.insulation)
            // Multi selectors get the current list as it is, with no preselection when it is
            // empty.
            AdvertKeys.ViewFromWindows -> viewState.showMultiSelectorByType(
                CreateAdvertSheetTypes.ViewFromWindows, key, AdvertFieldValue.getViewFromWindows(), advert.viewFromWindows
            )
            // The amenity options depend on the estate class of the copy.
            AdvertKeys.Amenity -> viewState.showMultiSelectorByType(
                CreateAdvertSheetTypes.Amenity, key, AdvertFieldValue.getAmenity(estateType.estateClass), advert.amenity
            )
            AdvertKeys.ConnectedServices -> viewState.showMultiSelectorByType(
                CreateAdvertSheetTypes.ConnectedServices, key, AdvertFieldValue.getConnectedServices(), advert.connectedServices
            )
            AdvertKeys.FlatIsAllowed -> viewState.showMultiSelectorByType(
                CreateAdvertSheetTypes.FlatIsAllowed, key, AdvertFieldValue.getAllowedInFlat(), advert.flatIsAllowed
            )
            AdvertKeys.Buildings -> viewState.showMultiSelectorByType(
                CreateAdvertSheetTypes.Buildings, key, AdvertFieldValue.getBuildings(), advert.buildings
            )
        }
    }

    // With nothing chosen yet, the first option is preselected.
    private fun showSingle(
        type: CreateAdvertSheetTypes,
        key: ScreenElementKey,
        options: List<Mnemonic>,
        selected: Mnemonic?
    ) = viewState.showSingleSelectorByType(type, key, options, selected ?: options.first())

    /**
     * The field is chosen by the value's runtime class, not by the key. A value of an unlisted
     * type leaves the copy unchanged, yet it still clears the key's error and redraws.
     */
    fun onSelectedValueByType(selectedItem: Mnemonic, key: ScreenElementKey) {
        fieldsWithError.remove(key)
        modifyAdvert {
            // The mapping is not always one to one by name: WindowShapeType fills windowsType,
            // WindowsType fills windows, Plumbing fills waterSupply and Canalization fills
            // sewerage.
            when (selectedItem) {
                is Stove -> copy(stove = selectedItem)
                is WindowShapeType -> copy(windowsType = selectedItem)
                is WindowsType -> copy(windows = selectedItem)
                is SunnySide -> copy(sunnySide = selectedItem)
                is Balcony -> copy(balconyType = selectedItem)
                is Bathroom -> copy(bathroom = selectedItem)
                is Gas -> copy(gas = selectedItem)
                is Heating -> copy(heating = selectedItem)
                is Electricity -> copy(electricity = selectedItem)
                is Plumbing -> copy(waterSupply = selectedItem)
                is Canalization -> copy(sewerage = selectedItem)
                is AccessRoad -> copy(accessRoad = selectedItem)
                is Woodlands -> copy(woodlands = selectedItem)
                is NearestReservoir -> copy(nearestReservoir = selectedItem)
                is PlotIsDecorated -> copy(plotIsDecorated = selectedItem)
                is Repairs -> copy(repairs = selectedItem)
                is FlatLayouts -> copy(layout = selectedItem)
                is Cladding -> copy(cladding = selectedItem)
                is Insulation -> copy(insulation = selectedItem)
                else -> this
            }
        }
    }

    // Amenity and connected services share one enum, so the sheet type tells them apart.
    fun onSelectedValuesByType(
        type: CreateAdvertSheetTypes,
        selectedItems: List<Mnemonic>,
        key: ScreenElementKey
    ) {
        // An empty selection keeps the error mark, since nothing has been chosen, but the copy
        // still takes the empty list.
        if (selectedItems.isNotEmpty()) {
            fieldsWithError.remove(key)
        }
        modifyAdvert {
            when (type) {
                // filterIsInstance silently drops items of any other type, so only ViewFromWindows
                // values reach the field.
                CreateAdvertSheetTypes.ViewFromWindows -> copy(viewFromWindows = selectedItems.filterIsInstance<ViewFromWindows>())
                CreateAdvertSheetTypes.Amenity -> copy(amenity = selectedItems.filterIsInstance<EstateStuff>())
                CreateAdvertSheetTypes.ConnectedServices -> copy(connectedServices = selectedItems.filterIsInstance<EstateStuff>())
                CreateAdvertSheetTypes.FlatIsAllowed -> copy(flatIsAllowed = selectedItems.filterIsInstance<AllowedInFlat>())
                CreateAdvertSheetTypes.Buildings -> copy(buildings = selectedItems.filterIsInstance<ExtraBuilding>())
                else -> this
            }
        }
    }

    /**
     * Each listed key sets one Boolean on the copy and redraws. Other keys are ignored without a
     * redraw.
     */
    override fun onSwitcherCheckedChanged(key: ScreenElementKey, isChecked: Boolean) {
        when (key) {
            AdvertKeys.MoreThanOneBathroom -> modifyAdvert { copy(moreThanOneBathroom = isChecked) }
            AdvertKeys.BalconyIsGlazed -> modifyAdvert { copy(balconyIsGlazed = isChecked) }
            AdvertKeys.Balcony -> modifyAdvert { copy(hasBalcony = isChecked) }
            AdvertKeys.Unfinished -> modifyAdvert { copy(unfinished = isChecked) }
            AdvertKeys.HouseIsOwned -> modifyAdvert { copy(houseIsOwned = isChecked) }
        }
    }

    // Typing changes the copy without a redraw, so the field keeps its cursor. A blank or
    // unreadable number clears the value.
    override fun afterTextChangeListener(key: ScreenElementKey, value: String) {
        // Plain spaces are removed and a comma becomes a dot, so "1 250,5" becomes "1250.5". That
        // text reads as 1250.5 for an area, but gives null for Floor, FloorCount and RoomCount,
        // because toIntOrNull rejects the fraction.
        val number = value.replace(" ", "").replace(',', '.')
        advert = when (key) {
            AdvertKeys.Square -> advert.copy(area = number.toFloatOrNull())
            AdvertKeys.KitchenSquare -> advert.copy(kitchenArea = number.toFloatOrNull())
            AdvertKeys.BalconyArea -> advert.copy(balconyArea = number.toFloatOrNull())
            AdvertKeys.PlotArea -> advert.copy(plotArea = number.toFloatOrNull())
            // A negative floor such as "-1" parses to -1, and no range check is made here.
            AdvertKeys.Floor -> advert.copy(floor = number.toIntOrNull())
            AdvertKeys.FloorCount -> advert.copy(floors = number.toIntOrNull())
            AdvertKeys.RoomCount -> advert.copy(roomsCount = number.toIntOrNull())
            // The cadastral number keeps the raw text, spaces and commas included.
            AdvertKeys.CadastralNumber -> advert.copy(cadastralNumber = value)
            else -> advert
        }
    }

    /**
     * Typing does not redraw, so this redraw is the first one to show values typed while the field
     * had focus, together with the cleared error.
     */
    override fun onTextFocusChangeListener(key: ScreenElementKey) {
        // Leaving a field clears its error mark.
        fieldsWithError.remove(key)
        accept()
    }

    /**
     * A click on a text field needs no action on these screens.
     */
    override fun onTextFieldClickListener(key: ScreenElementKey, value: String) = Unit
}
