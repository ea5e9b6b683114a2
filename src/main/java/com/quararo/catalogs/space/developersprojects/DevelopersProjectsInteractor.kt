/*
 * Keeps a DevelopersProjectsRepository as its only state and declares no methods.
 */
package com.quararo.catalogs.space.developersprojects

class DevelopersProjectsInteractor(
    private val developersProjectsRepository: DevelopersProjectsRepository
) {

}
