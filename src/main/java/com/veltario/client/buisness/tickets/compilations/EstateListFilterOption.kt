/*
 * Common base type that makes estate list options usable as FilterOption values.
 */
package com.veltario.client.buisness.tickets.compilations

import com.core.models.mnemonics.filterOptions.FilterOption

abstract class EstateListFilterOption : FilterOption
