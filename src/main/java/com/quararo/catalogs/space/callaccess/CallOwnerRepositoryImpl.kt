/*
 * Implements CallOwnerRepository, holding only the Http bound as SpaceHttp.
 */
package com.quararo.catalogs.space.callaccess

import com.core.models.data.common.SpaceHttp
import network.Http

class CallOwnerRepositoryImpl(
    @SpaceHttp private val spaceHttp: Http,
) : CallOwnerRepository {

}
