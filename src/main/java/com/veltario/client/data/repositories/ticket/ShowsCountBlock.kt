/*
 * GET configuration callback with an empty body, so the request goes out with whatever the factory
 * already holds.
 */
package com.veltario.client.data.repositories.ticket

import network.dsl.GetRequestFactory

private object ShowsCountBlock : (GetRequestFactory) -> Unit {
    override fun invoke(factory: GetRequestFactory) { }
}
