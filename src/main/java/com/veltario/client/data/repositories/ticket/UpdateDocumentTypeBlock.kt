/*
 * PUT configuration callback that sends a new document type id as a JSON UpdateTypeRequest body.
 */
package com.veltario.client.data.repositories.ticket

import com.core.models.data.documents.UpdateTypeRequest

import network.dsl.PutRequestFactory
import network.dsl.jsonBody

private class UpdateDocumentTypeBlock(private val newType: Long) : (PutRequestFactory) -> Unit {

    override fun invoke(factory: PutRequestFactory) {
        // The Long id is sent as its decimal string; for example, 42L becomes "42".
        factory.jsonBody(UpdateTypeRequest(newType.toString()))
    }

}
