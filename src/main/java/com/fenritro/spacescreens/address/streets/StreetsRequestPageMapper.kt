/*
 * Turns a street into a check-cell row with its id, its title as the main text and its city name
 * as the second text; StreetsConfiguration maps each loaded page through it.
 */
package com.fenritro.spacescreens.address.streets

import com.veltario.coreandroid.recycler.screensconstructor.element.CheckCellElement
import com.veltario.models.data.address.street.Street

object StreetsRequestPageMapper : Function1<Street, CheckCellElement> {
    override fun invoke(street: Street): CheckCellElement =
            CheckCellElement(
                    id = street.id,
                    firstText = street.title,
                    secondText = street.cityName
            )
}
