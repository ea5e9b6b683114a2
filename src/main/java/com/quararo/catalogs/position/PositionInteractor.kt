package com.quararo.catalogs.position

/**
 * Declares no operations; it exists only as an injectable type.
 */
interface PositionInteractor {

}
