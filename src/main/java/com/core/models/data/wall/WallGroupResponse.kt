/*
 * Maps a Gson payload with city_id and values into CityWallGroups, building only complete
 * WallGroup entries and discarding any incomplete ones.
 */
package com.core.models.data.wall

import com.google.gson.annotations.SerializedName

data class WallGroupResponse(
    @SerializedName("city_id")
    private var cityId: Long?,
    @SerializedName("values")
    private var values: WallGroupValue?,
) {

    /**
     * Returns null when cityId, values or values.wallGroups is null; an empty wallGroups list
     * still produces a CityWallGroups holding no groups.
     */
    fun toDomain() = cityId?.let { cityId ->
        values?.wallGroups?.let { wallGroups ->
            CityWallGroups(
                cityId = cityId,
                wallGroups = wallGroups
                    .mapNotNull { wallGroupInfo ->
                        if (
                            wallGroupInfo.id == null ||
                            wallGroupInfo.name == null ||
                            wallGroupInfo.walls.isNullOrEmpty()
                        ) {
                            // A group is dropped when id or name is null or walls is null or
                            // empty, so walls = [] drops that group.
                            null
                        } else {
                            // The not-null assertions depend on the checks in the if condition
                            // above.
                            WallGroup(
                                id = wallGroupInfo.id!!,
                                name = wallGroupInfo.name!!,
                                walls = wallGroupInfo.walls!!
                            )
                        }
                    },
            )
        }
    }
}
