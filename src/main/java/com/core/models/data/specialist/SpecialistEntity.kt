package com.core.models.data.specialist

import com.core.models.converters.StringListConverter
import io.objectbox.annotation.Convert
import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id

/**
 * The id is assignable, so a nonzero id set by the caller is kept on put, while 0 still asks the
 * store for a new one. personalPhones is held in one String column through StringListConverter.
 */
@Entity
data class SpecialistEntity(
    @Id(assignable = true) var id: Long = 0,
    val fio: String? = null,
    val phone: String? = null,
    val email: String? = null,
    val photoUrl: String? = null,
    val lkId: Long? = null,
    val managerId: Long? = null,
    val positionName: String? = null,
    val cityId: Long = 0,
    val workStatus: String? = null,
    val isMySpecialist: Boolean = false,
    val url: String? = null,
    val departmentName: String? = null,
    val managerFio: String? = null,
    val dateUpdated: String? = null,
    val departmentId: Long? = null,
    val positionId: Long? = null,
    val fullPhotoUrl: String? = null,
    @Convert(converter = StringListConverter::class, dbType = String::class) val personalPhones: List<String>? = null,
    val userStatus: String? = null
) {
    /** The stored photo is the avatar; what toDb leaves out stays at its default. */
    fun toDomain() = Specialist(
        id = id,
        lkId = lkId,
        fio = fio.orEmpty(),
        phone = phone.orEmpty(),
        email = email.orEmpty(),
        positionId = positionId,
        position = positionName.orEmpty(),
        avatarUrl = photoUrl,
        cityId = cityId,
        isMySpecialist = isMySpecialist,
        linkUrl = url.orEmpty(),
        departmentId = departmentId,
        departmentName = departmentName,
        managerId = managerId,
        managerFio = managerFio,
        fullPhotoUrl = fullPhotoUrl,
        personalPhones = personalPhones,
        workStatus = workStatus,
        userStatus = userStatus
    )
}
