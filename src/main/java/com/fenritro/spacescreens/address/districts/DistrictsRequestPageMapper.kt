/*
 * Turns an address district into a check-cell row for a selectable list, with its id as the cell
 * id and its title as the text.
 */
package com.fenritro.spacescreens.address.districts

import com.veltario.coreandroid.recycler.screensconstructor.element.CheckCellElement
import com.veltario.models.data.address.district.District

object DistrictsRequestPageMapper : Function1<District, CheckCellElement> {
    override fun invoke(district: District) =
            CheckCellElement(
                    id = district.id,
                    firstText = district.title
            )
}
