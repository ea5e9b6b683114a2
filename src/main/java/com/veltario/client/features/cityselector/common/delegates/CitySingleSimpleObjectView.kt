/*
 * Immutable row data for one city: its name, its selection state, and whether it is opening soon.
 */
package com.veltario.client.features.cityselector.common.delegates

data class CitySingleSimpleObjectView(
	val city: String,
	val isSelected: Boolean,
	val isOpeningSoon: Boolean
)
