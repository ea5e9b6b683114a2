package com.quararo.catalogs.space.companies

import com.core.models.data.common.SpaceHttp
import network.Http

class CompaniesRepository(
    @SpaceHttp private val spaceHttp: Http,
) {

}
