package com.veltario.client.data.network.favorites

import com.core.models.data.estate.EstateResponse
import com.core.models.data.favoriteobjects.FavoriteObject
import com.core.models.mnemonics.estate.EstateClass
import com.core.stuffs.resources.ResourceManager
import com.veltario.client.R
import com.veltario.client.data.network.estate.toNewHouseFlat
import com.google.gson.annotations.SerializedName

data class FavoriteResponse(
    @SerializedName("class")
    val `class`: String,
    @SerializedName("id")
    val id: Long,
    @SerializedName("comment")
    val comment: String?,
    @SerializedName("is_active")
    val isActive: Boolean,
    @SerializedName("object")
    val estate: Any
) {
    @Throws(UnsupportedFavoriteClassException::class)
    fun toFavoriteObject(resourceManager: ResourceManager): FavoriteObject {
        // Only a new-flats entry whose object is an EstateResponse goes to the else branch. An
        // EstateResponse of any other class becomes an Estate. A FlatDataV2 becomes a Flat
        // whatever the class key says.
        if (`class` != EstateClass.NEW_FLATS.key || estate !is EstateResponse) {
            when (estate) {
                is EstateResponse -> return FavoriteObject.Estate(estate.toDomain(resourceManager))
                is FlatDataV2 -> return FavoriteObject.Flat(
                    modifyStreet(estate, resourceManager).toDomain(isActive)
                )

                else -> throw UnsupportedFavoriteClassException(estate::class.java.name)
            }
        } else {
            // Here estate is smart-cast to EstateResponse and first converted to FlatDataV2, so
            // new-flat estates get the same street handling and active flag as other flats.
            return FavoriteObject.Flat(
                modifyStreet(estate.toNewHouseFlat(resourceManager), resourceManager).toDomain(
                    isActive
                )
            )
        }
    }

    // Prefixes the street with the localized street label unless it already contains it
    private fun modifyStreet(v: FlatDataV2, manager: ResourceManager): FlatDataV2 {
        // A null street stays null. Only a present street is checked and possibly prefixed.
        return v.copy(street = v.street?.let {
            // This is a substring check, so a street that already contains the label anywhere is
            // kept as is and never gets a second prefix.
            if (it.contains(manager.getString(R.string.shared_street))) {
                it
            } else {
                manager.getString(R.string.shared_street_full_name, it)
            }
        })
    }

    /**
     * The exception carries the runtime class name of the unexpected object, not the class field
     * of the response.
     */
    class UnsupportedFavoriteClassException(val `class`: String) :
        Exception("Unsupported estate class ${`class`} in favorite list")
}
