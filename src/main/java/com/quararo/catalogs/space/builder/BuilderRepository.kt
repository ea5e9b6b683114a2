package com.quararo.catalogs.space.builder

/**
 * BaseBuilderRepositoryImpl is the shown implementation of this contract.
 */
interface BuilderRepository {

}
