/*
 * Loads one page of specialists from MySpecialistRepository, keeping those whose user_status is
 * not "deleted" and whose fio is not empty, sorted by fio ascending.
 */
package com.veltario.client.buisness.specialists

import com.core.models.data.specialist.Specialist
import com.core.stuffs.network.FilterBuilder
import com.core.stuffs.network.OrderBuilder
import com.core.stuffs.pagination.PaginationParams
import com.veltario.client.data.specialists.MySpecialistRepository

import io.reactivex.Single

class MySpecialistInteractor(private val mySpecialistRepository: MySpecialistRepository) {
    fun getList(paginationParams: PaginationParams): Single<List<Specialist>> {
        return mySpecialistRepository.getList(
            paginationParams,
            FilterBuilder().apply {
                // Both conditions sit in one and-group, so a record must pass each of them to be
                // returned.
                and {
                    notEquals("user_status", "deleted")
                    notEquals("fio", "")
                }
            }.build(),
            OrderBuilder().apply {
                by("fio", OrderBuilder.Ordering.ASC)
            }.build()
        )
    }
}
