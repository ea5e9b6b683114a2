/*
 * Configuration callback for a WithBuilder that selects exactly six named fields, including the la
 * and lo pair.
 */
package com.veltario.client.data.repositories.ticket

import com.core.stuffs.network.WithBuilder

private object WithCoordinatesBlock : (WithBuilder) -> Unit {

    override fun invoke(builder: WithBuilder) {
        builder.select(
            "id",
            "class",
            "coords_inacurate",
            "la",
            "lo",
            "mobile_price"
        )
    }

}
