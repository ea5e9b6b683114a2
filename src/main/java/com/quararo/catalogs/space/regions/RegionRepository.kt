package com.quararo.catalogs.space.regions

import com.core.models.data.common.SpaceHttp

import network.Http

class RegionRepository(
    @SpaceHttp private val http: Http
) {

}
