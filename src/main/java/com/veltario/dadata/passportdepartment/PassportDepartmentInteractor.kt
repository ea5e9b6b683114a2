/*
 * Serves passport department suggestions for a text query by delegating straight to
 * PassportDepartmentRepository.
 */
package com.veltario.dadata.passportdepartment

import com.core.models.data.dadata.passport.PassportDepartment
import io.reactivex.Single

class PassportDepartmentInteractor(private val passportDepartmentRepository: PassportDepartmentRepository) {

    fun get(query: String): Single<List<PassportDepartment>> = passportDepartmentRepository.get(query)

}
