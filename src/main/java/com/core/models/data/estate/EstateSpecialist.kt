package com.core.models.data.estate

import com.core.models.data.specialist.Specialist
import com.veltario.glide.VeltarioImage
import com.google.gson.annotations.SerializedName

class EstateSpecialist{
    @SerializedName("id")
    var id:String = ""
        private set
    @SerializedName("fio")
    private var fio:String = ""
    @SerializedName("email")
    private var email:String = ""
    @SerializedName("photo")
    private var photoUrl:String = ""
    @SerializedName("position_name")
    private var positionName:String = ""
    @SerializedName("phone_for_mobile")
    var phone:String = ""
        private set
    @SerializedName("phone_for_newcomplex")
    private var phoneNewcomplex:String? = null
    @SerializedName("lk_id")
    private var lkId:String? = null
    @SerializedName("city_id")
    private var cityId:String? = null
    @SerializedName("is_my_manager")
    private var isMySpecialist:Boolean? = null
    @SerializedName("user_link")
    private var url:String? = null
    @SerializedName("work_status")
    private var workStatus:String? = null
    @SerializedName("user_status")
    private var userStatus:String? = null

    /**
     * The id is parsed with toLong, so an empty or non-numeric id throws NumberFormatException.
     * lkId and cityId use toLongOrNull instead, so a cityId of "abc" becomes 0 and a bad lkId
     * becomes null. The new-complex phone takes the place of the mobile phone when it is present.
     * A missing manager flag becomes false and a missing link becomes an empty string. The photo
     * URL goes to VeltarioImage.create with the path "profile" and is sized W160H160. All other
     * arguments are passed as null.
     */
    fun toDomain() = Specialist(
        id.toLong(),
        lkId?.toLongOrNull(),
        fio,
        phoneNewcomplex ?: phone,
        email,
        null,
        positionName,
        VeltarioImage.create(photoUrl, path = "profile").forSize(VeltarioImage.Size.W160H160),
        cityId?.toLongOrNull() ?: 0,
        null,
        isMySpecialist ?: false,
        url ?: "",
        null, null, null, null, null, null,
        workStatus,
        userStatus
    )

    /**
     * Compares all thirteen fields by value. A nullable field matches when both sides are null.
     */
    override fun equals (other:Any?):Boolean{
        if (this === other) return true
        if (other !is EstateSpecialist) return false

        if (id != other.id) return false
        if (fio != other.fio) return false
        if (email != other.email) return false
        if (photoUrl != other.photoUrl) return false
        if (positionName != other.positionName) return false
        if (phone != other.phone) return false
        if (phoneNewcomplex != other.phoneNewcomplex) return false
        if (lkId != other.lkId) return false
        if (cityId != other.cityId) return false
        if (isMySpecialist != other.isMySpecialist) return false
        if (url != other.url) return false
        if (workStatus != other.workStatus) return false
        if (userStatus != other.userStatus) return false

        return true
    }

    /**
     * Folds the same thirteen fields in the same order as equals, with multiplier 31, so equal
     * specialists hash alike. Non-null strings are hashed directly and each null field adds 0.
     */
    override fun hashCode():Int{
        var result = id.hashCode()
        result = 31 * result + fio.hashCode()
        result = 31 * result + email.hashCode()
        result = 31 * result + photoUrl.hashCode()
        result = 31 * result + positionName.hashCode()
        result = 31 * result + phone.hashCode()
        result = 31 * result + (phoneNewcomplex?.hashCode() ?: 0)
        result = 31 * result + (lkId?.hashCode() ?: 0)
        result = 31 * result + (cityId?.hashCode() ?: 0)
        result = 31 * result + (isMySpecialist?.hashCode() ?: 0)
        result = 31 * result + (url?.hashCode() ?: 0)
        result = 31 * result + (workStatus?.hashCode() ?: 0)
        result = 31 * result + (userStatus?.hashCode() ?: 0)
        return result
    }

    override fun toString():String{
        return "EstateSpecialist(id=$id, fio=$fio, email=$email, photoUrl=$photoUrl, positionName=$positionName, phone=$phone, phoneNewcomplex=$phoneNewcomplex, lkId=$lkId, cityId=$cityId, isMySpecialist=$isMySpecialist, url=$url, workStatus=$workStatus, userStatus=$userStatus)"
    }

}
