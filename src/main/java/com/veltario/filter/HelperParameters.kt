/*
 * Bundles the new-complex catalog entries and the builders that are passed around together.
 */
package com.veltario.filter

import com.core.models.data.builder.Builder
import com.veltario.models.data.newcomplex.catalog.NewComplexCatalog

class HelperParameters(val newComplexes: List<NewComplexCatalog>, val builders: List<Builder>)
