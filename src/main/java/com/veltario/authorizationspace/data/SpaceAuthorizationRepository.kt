/*
 * Takes the HTTP client and base URL picked by the SpaceHttp and SpaceUrl qualifiers, plus a
 * KeyValueCipherStorage, and defines no methods.
 */
package com.veltario.authorizationspace.data

import com.core.models.data.common.SpaceHttp
import com.core.models.di.SpaceUrl
import com.dratatix.KeyValueCipherStorage
import network.Http

class SpaceAuthorizationRepository(@SpaceHttp private val http: Http,
                                   private val keyValueCipherStorage: KeyValueCipherStorage,
                                   @SpaceUrl private val baseUrl: String
)
