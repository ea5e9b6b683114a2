package com.veltario.client.data.objectcompare.response

import com.veltario.client.buisness.objectcompare.ObjectCompare
import com.google.gson.annotations.SerializedName

data class ObjectCompareResponse(@SerializedName("object_id") val id : Long,
                                 @SerializedName("class") val classObject : String,
                                 @SerializedName("is_active") val isActive : Boolean,
                                 @SerializedName("object") val objectInfo : Any){

    /**
     * The mapper is chosen by the runtime type of objectInfo. Only the two known response classes
     * map; any other value throws UnsupportedCompareClassException, which carries the value's Java
     * class name.
     */
    fun toDomain(): ObjectCompare {
        return when(objectInfo){
            is ObjectCompareInfoResponse -> objectInfo.toObjectCompare(id = id, classObject = classObject, isActive = isActive)
            is NewHouseCompareInfoResponse -> objectInfo.toObjectCompare(id = id, classObject = classObject, isActive = isActive)
            else -> throw(UnsupportedCompareClassException(objectInfo::class.java.name))
        }
    }

    class UnsupportedCompareClassException(private val classObject : String) : Exception("Unsupported estate class $classObject in compare list")
}
