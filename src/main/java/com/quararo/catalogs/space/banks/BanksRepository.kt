package com.quararo.catalogs.space.banks

import com.core.models.data.common.SpaceHttp
import network.Http

class BanksRepository(
    @SpaceHttp private val spaceHttp: Http
) {

}
