package com.core.models.data.specialist

import com.core.stuffs.string.empty
import com.veltario.glide.VeltarioImage
import com.google.gson.annotations.SerializedName

class SpecialistResponseVeltario {

    @SerializedName("id")
    private var id: String? = null

    @SerializedName("lk_id")
    private var lkId: String? = null

    @SerializedName("type")
    private var type: String? = null

    @SerializedName("fio")
    private var fio: String? = null

    @SerializedName("phone_for_mobile")
    private var phoneForClient: String? = null

    @SerializedName("position_name")
    private var positionName: String? = null

    @SerializedName("email")
    private var email: String? = null

    @SerializedName("city_id")
    private var cityId: String? = null

    @SerializedName("city")
    private var city: String? = null

    @SerializedName("photo")
    private var photo: String? = null

    @SerializedName("user_link")
    private var url: String? = null

    @SerializedName("department")
    private var department: String? = null

    @SerializedName("department_name")
    private var departmentName: String? = null

    @SerializedName("office")
    private var office: String? = null

    @SerializedName("position")
    private var position: String? = null

    /**
     * Read from the is_my_manager key; it becomes isMySpecialist, which is false when the key is
     * absent.
     */
    @SerializedName("is_my_manager")
    private var isMySpecialist: Boolean? = null

    @SerializedName("date_updated")
    private var dateUpdated: String? = null

    @SerializedName("is_realtor")
    private var isRealtor: String? = null

    @SerializedName("work_address")
    private var workAddress: String? = null

    @SerializedName("experience_month")
    private var experienceMonth: String? = null

    @SerializedName("experience_year")
    private var experienceYear: String? = null

    @SerializedName("manager_city")
    private var managerCity: String? = null

    @SerializedName("manager_department")
    private var managerDepartment: String? = null

    @SerializedName("manager_fio")
    private var managerFio: String? = null

    @SerializedName("manager_id")
    private var managerId: String? = null

    @SerializedName("manager_office")
    private var managerOffice: String? = null

    @SerializedName("manager_position")
    private var managerPosition: String? = null

    @SerializedName("work_status")
    private var workStatus: String? = null

    @SerializedName("user_status")
    private var userStatus: String? = null

    @SerializedName("profile")
    private var profile: List<SpecialistProfileItemResponse>? = null

    /**
     * Builds the domain object field by field. lkId and cityId fall back to 0 when absent or
     * unparsable, so an lkId of "12a" gives 0. Text fields fall back to empty text, while
     * departmentId, the experience values, the city name and the statuses stay null. The avatar
     * URL is built from photo with the "profile" path and the automatic size.
     */
    fun toDomain(): Specialist =
        Specialist(
            id = this.id!!.toLong(),
            lkId = this.lkId?.toLongOrNull() ?: 0,
            fio = this.fio.orEmpty(),
            phone = this.phoneForClient ?: String.empty(),
            position = this.positionName ?: String.empty(),
            email = this.email.orEmpty(),
            avatarUrl = VeltarioImage.create(this.photo, path = "profile").forSize(VeltarioImage.Size.AUTO),
            cityId = this.cityId?.toLongOrNull() ?: 0,
            cityName = this.city,
            isMySpecialist = this.isMySpecialist ?: false,
            linkUrl = this.url ?: "",
            departmentId = this.department?.toLongOrNull(),
            workStatus = this.workStatus,
            userStatus = this.userStatus,
            experienceYear = this.experienceYear?.toIntOrNull(),
            experienceMonth = this.experienceMonth?.toIntOrNull(),
            profile = this.profile?.toDomain()
        )

}
