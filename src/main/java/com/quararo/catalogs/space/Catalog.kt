/*
 * Lists three catalogs, each with a name and two numeric ids.
 */
package com.quararo.catalogs.space

import com.core.stuffs.string.empty

/**
 * legacyId is not a property, so it cannot be read after construction.
 */
enum class Catalog constructor(val catalogName: String, legacyId: Long, val id: Long) {

    AGENCIES(catalogName = String.empty(), legacyId = 665L, id = 434L),
    POSITIONS(catalogName = "positions", legacyId = 697L, id = 466L),
    DEPARTMENTS(catalogName = "departments", legacyId = 659L, id = 428L)
}
