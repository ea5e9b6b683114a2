package com.quararo.catalogs.space

import com.core.models.data.common.SpaceHttp
import network.Http

class CatalogsRepository(
   @SpaceHttp private val spaceHttp: Http
) {
    companion object {

    }
}
