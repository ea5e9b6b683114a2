/*
 * Fetches passport department suggestions by POSTing the query as a JSON QueryRequest to the
 * v1/suggestions/fms_unit endpoint through Http.
 */
package com.veltario.dadata.passportdepartment

import com.core.models.data.dadata.QueryRequest
import com.core.models.data.dadata.passport.PassportDepartment
import com.core.models.data.dadata.passport.PassportDepartmentResponse
import io.reactivex.Single
import network.Http
import network.dsl.jsonBody

class PassportDepartmentRepository(private val http: Http) {

    fun get(query: String): Single<List<PassportDepartment>> = http
            .post<Single<List<PassportDepartmentResponse>>>("v1/suggestions/fms_unit") {
                jsonBody(QueryRequest(query))
            }
            .map { passportDepartmentResponses -> passportDepartmentResponses.map { it.toDomain() } }


}
