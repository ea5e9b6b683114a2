package com.veltario.filter

import com.veltario.filter.newhouses.NewHousesFilter

/** The flats search of this filter, leaving out the flat `excludeId` (none when null). */
fun SearchFilter.toNewHousesFilter(excludeId: Long?) = NewHousesFilter(this, excludeId)
