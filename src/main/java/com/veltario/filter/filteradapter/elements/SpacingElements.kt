package com.veltario.filter.filteradapter.elements

import com.veltario.filter.filteradapter.FilterElement

/** A gap between groups of filter rows. */
object SpacingElement : FilterElement(null)

/** A large gap, at the end of the list. */
object BigSpacingElement : FilterElement(null)

/** A gap in the surface colour. */
object SurfaceSpacingElement : FilterElement(null)
