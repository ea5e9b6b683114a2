/*
 * Fetches organization suggestions by POSTing the query, wrapped in a QueryRequest JSON body, to
 * the v1/suggestions/party endpoint through Http.
 */
package com.veltario.dadata.organizations

import com.core.models.data.dadata.QueryRequest
import com.core.models.data.dadata.organizations.Organization
import com.core.models.data.dadata.organizations.OrganizationResponse
import io.reactivex.Single
import network.Http
import network.dsl.jsonBody

class OrganizationsRepository(private val http: Http) {

    fun get(query: String): Single<List<Organization>> = http
            .post<Single<List<OrganizationResponse>>>("v1/suggestions/party") {
                jsonBody(QueryRequest(query))
            }
            .map { organizationResponses -> organizationResponses.map { it.toDomain() } }

}
