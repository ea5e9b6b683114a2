/*
 * Holds a specialist's profile as the app uses it and maps it into a SpecialistEntity for storage.
 * toDb copies the contact, manager, department, position, city and status fields. Along the way,
 * position becomes positionName and linkUrl becomes url. The stored photo URL is built from
 * avatarUrl through VeltarioImage. dateUpdated is stamped by formatting the current time in
 * LocaleInteractor's locale as year-month-day hours:minutes:seconds. isAvailable reads only
 * workStatus, so it depends on nothing else in the object.
 */
package com.core.models.data.specialist

import com.core.models.data.mockup.DEFAULT_CITY_ID
import com.core.stuffs.locale.LocaleInteractor
import com.core.stuffs.string.empty
import com.veltario.glide.VeltarioImage
import java.text.SimpleDateFormat
import java.util.Date

/**
 * Nine parameters have no default and must be given at every construction. lkId is among them: it
 * is nullable, yet it must still be passed. Every other parameter defaults to null, so callers may
 * leave it out.
 */
data class Specialist(
        val id: Long,
        val lkId: Long?,
        val fio: String,
        val phone: String,
        val email: String,
        val positionId: Long? = null,
        val position: String,
        val avatarUrl: String? = null,
        val cityId: Long,
        val cityName: String? = null,
        val isMySpecialist: Boolean,
        val linkUrl: String,
        val departmentId: Long? = null,
        val departmentName: String? = null,
        val managerId: Long? = null,
        val managerFio: String? = null,
        val fullPhotoUrl: String? = null,
        val personalPhones: List<String>? = null,
        val workStatus: String? = null,
        val userStatus: String? = null,
        val type: String? = null,
        val experienceYear: Int? = null,
        val experienceMonth: Int? = null,
        val profile: List<SpecialistProfileItem>? = null
) {

    /** A specialist is available while working (not on vacation, not without tickets). */
    fun isAvailable() = workStatus == SpecialistWorkStatus.SPECIALIST_STATUS_WORKING.value

    /**
     * The avatar is passed through VeltarioImage for the profile path at AUTO size. dateUpdated is
     * the time of this call, not a value from the object. cityName, type, experience and profile
     * are not stored.
     */
    fun toDb() = SpecialistEntity(
            id = id,
            fio = this.fio,
            phone = this.phone,
            email = this.email,
            photoUrl = VeltarioImage.create(avatarUrl, path = "profile").forSize(VeltarioImage.Size.AUTO),
            lkId = this.lkId,
            managerId = this.managerId,
            positionName = this.position,
            cityId = this.cityId,
            workStatus = this.workStatus,
            isMySpecialist = this.isMySpecialist,
            url = this.linkUrl,
            departmentName = this.departmentName,
            managerFio = this.managerFio,
            dateUpdated = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", LocaleInteractor.locale).format(Date()),
            departmentId = this.departmentId,
            positionId = this.positionId,
            fullPhotoUrl = this.fullPhotoUrl,
            personalPhones = this.personalPhones,
            userStatus = this.userStatus
    )

    companion object {
        // A placeholder specialist: id and lkId are -1, every required text field is empty, the
        // city is DEFAULT_CITY_ID, and it is not marked as the user's own specialist, while all
        // optional fields stay null.
        private val emptySpecialist = Specialist(
                id = -1,
                lkId = -1,
                fio = String.empty(),
                phone = String.empty(),
                email = String.empty(),
                position = String.empty(),
                cityId = DEFAULT_CITY_ID,
                isMySpecialist = false,
                linkUrl = String.empty()
        )
    }
}
