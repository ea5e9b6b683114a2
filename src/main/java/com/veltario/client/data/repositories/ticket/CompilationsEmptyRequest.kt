package com.veltario.client.data.repositories.ticket

import network.dsl.GetRequestFactory

// No query parameters are added.
internal object CompilationsEmptyRequest : (GetRequestFactory) -> Unit {

    /**
     * Holds no state, so one shared instance serves every call.
     */
    override fun invoke(request: GetRequestFactory) {
    }
}
