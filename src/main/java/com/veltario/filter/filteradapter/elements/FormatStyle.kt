package com.veltario.filter.filteradapter.elements

/** How a range row shows its bounds: grouped numbers, or years. */
enum class FormatStyle { NUMBER, YEAR }
