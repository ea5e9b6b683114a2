/*
 * Keeps an Http client qualified with @SpaceHttp and declares no methods.
 */
package com.quararo.catalogs.space.developersprojects

import com.core.models.data.common.SpaceHttp

import network.Http

class DevelopersProjectsRepository(
    @SpaceHttp private val spaceHttp: Http
) {

}
