package com.quararo.catalogs.builder

/**
 * Builder storage contract; declares no members, so implementations owe nothing.
 */
interface BuilderRepository {

}
