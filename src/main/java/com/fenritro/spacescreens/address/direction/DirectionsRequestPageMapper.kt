/*
 * Turns an address direction into a check-cell row for a selectable list, using its id as the cell
 * id and its title as the only text.
 */
package com.fenritro.spacescreens.address.direction

import com.veltario.coreandroid.recycler.screensconstructor.element.CheckCellElement
import com.veltario.models.data.address.direction.Direction

object DirectionsRequestPageMapper : Function1<Direction, CheckCellElement> {
    override fun invoke(direction: Direction) =
            CheckCellElement(
                    id = direction.id,
                    firstText = direction.title
            )
}
