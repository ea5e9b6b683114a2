package com.veltario.client.data.repositories.ticket

import com.core.models.mnemonics.estate.classKey
import com.veltario.client.data.network.tickets.demands.CreateDemandsRequest
import com.veltario.filter.SearchFilter

import java.util.Date

import network.dsl.PostRequestFactory
import network.dsl.jsonBody

/***
 * @class SaveDemandsBlock
 * implements of Lambda(PostRequestFactory.() -> Unit)
 * this type has constructor to pass args to this for using in after;
 * */
private class SaveDemandsBlock(private val demands: SearchFilter) : (PostRequestFactory) -> Unit {

    override fun invoke(factory: PostRequestFactory) {
        // Sends the filter, the current time as Date.toString text in the default time zone, and
        // the class key.
        factory.jsonBody(
            CreateDemandsRequest(
                filter = demands.toRequest(),
                demandName = Date().toString(),
                estateClass = demands.estateClass.classKey().orEmpty()
            )
        )
    }

}
