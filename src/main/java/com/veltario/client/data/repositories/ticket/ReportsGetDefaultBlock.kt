/*
 * Callback used where a GET builder expects configuration; its body is empty, so the factory stays
 * exactly as given.
 */
package com.veltario.client.data.repositories.ticket

import network.dsl.GetRequestFactory

private object ReportsGetDefaultBlock : (GetRequestFactory) -> Unit {

    override fun invoke(factory: GetRequestFactory) {
        // no additional query parameters
    }

}
