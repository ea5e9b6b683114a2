/*
 * Declares the cottage village screen's view contract, adding phone calls and note display to the
 * base view.
 */
package com.veltario.client.features.cottagevillage

import com.veltario.client.features.estate.note.Note
import com.veltario.objectsui.cottagevillage.BaseCottageVillageView

interface CottageVillageView : BaseCottageVillageView{
    fun tryToCall(phone: String)
    fun setNote(note: Note?)
}
