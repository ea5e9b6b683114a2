package com.quararo.catalogs.position

/**
 * Has no members, so both position implementations satisfy it trivially.
 */
interface PositionRepository {

}
