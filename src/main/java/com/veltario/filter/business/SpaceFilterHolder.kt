/*
 * Holds one mutable SpaceSearchFilter, with no observation or search methods, unlike FilterHolder.
 */
package com.veltario.filter.business

import com.veltario.filter.space.SpaceSearchFilter

interface SpaceFilterHolder {
    var filter: SpaceSearchFilter
}
