/*
 * Serves organization suggestions for a text query by handing the query to OrganizationsRepository
 * and returning its Single as is.
 */
package com.veltario.dadata.organizations

import com.core.models.data.dadata.organizations.Organization
import io.reactivex.Single

class OrganizationsInteractor(private val organizationsRepository: OrganizationsRepository) {

    fun get(query: String): Single<List<Organization>> = organizationsRepository.get(query)

}
