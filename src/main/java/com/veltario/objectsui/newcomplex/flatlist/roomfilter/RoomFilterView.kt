package com.veltario.objectsui.newcomplex.flatlist.roomfilter

import com.arellomobile.mvp.MvpView
import com.core.models.space.mnemonics.objects.Repair
import com.veltario.coreandroid.recycler.screensconstructor.ScreenElement

/**
 * The room filter screen of the flats list.
 */
interface RoomFilterView : MvpView {

    /**
     * Renders the elements without rebinding them.
     */
    fun setData(elements: List<ScreenElement>)

    /**
     * Renders and rebinds every element; the presenter uses this after clearing.
     */
    fun setDataWithBind(items: List<ScreenElement>)

    fun clearFocus()

    fun showRepairsDialogSelector(repairs: List<Repair>)

    fun changeButtonVisibility(visible: Boolean)
}
