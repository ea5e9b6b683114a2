/*
 * Defines the callbacks that filter field delegates call to report user input. Every callback
 * takes the FilterElementKey of the field it came from, so one implementation can handle events
 * for all fields. Changes arrive as typed values such as classes, segment selections, ranges, text
 * and a radius. Click and clear callbacks carry only the key.
 */
package com.veltario.filter.filteradapter

import com.core.models.data.filter.Range
import com.core.models.mnemonics.estate.EstateClass
import com.core.models.mnemonics.estate.TenantAction
import com.core.models.space.mnemonics.objects.ObjectClass
import com.core.stuffs.contorls.SegmentItem
import java.util.Date

/**
 * интерфейс для обратной связи с UI
 */
interface FilterFieldsListener {

    fun onChangeEstateClass(key : FilterElementKey, estateClass : EstateClass)

    fun onChangeObjectClass(key : FilterElementKey, objectClass : ObjectClass)

    fun onTenantActionChanged(key : FilterElementKey, tenantAction : TenantAction)

    @Suppress("unused")
    fun onRoomsChanged(key : FilterElementKey, rooms : List<SegmentItem>)

    @Suppress("unused")
    fun onCheckedChanged(key : FilterElementKey, isChecked : Boolean)

    fun onRangeChanged(key : FilterElementKey, range : Range<Long>)

    @Suppress("unused")
    fun onDoubleLineClick(key : FilterElementKey)

    @Suppress("unused")
    fun onDoubleLineClearClick(key : FilterElementKey)

    @Suppress("unused")
    fun onSingleLineChanged(key : FilterElementKey, newValue : String)

    @Suppress("unused")
    fun onSingleLineClick(key : FilterElementKey)

    /**
     * The date range comes with a flag saying whether the field includes time as well as dates.
     */
    @Suppress("unused")
    fun onDateRangeClick(key : FilterElementKey, range : Range<Date>, isContainsTime : Boolean)

    @Suppress("unused")
    fun onDateRangeClearClick(key : FilterElementKey)

    @Suppress("unused")
    fun onObjectsNearWithMeRadiusChanged(key : FilterElementKey, seek : Float)

    fun onAfterTextIconClick(key : FilterElementKey)
}
