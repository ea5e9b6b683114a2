package com.quararo.catalogs.space.agency

import com.core.models.data.common.SpaceHttp
import com.veltario.models.data.agencies.AgencyEntity
import com.veltario.models.di.AgencyBox
import io.objectbox.Box
import network.Http

class AgencyRepository(
    @SpaceHttp private val spaceHttp: Http,
    @AgencyBox private val agencyBox: Box<AgencyEntity>,
) {

}
