/*
 * Concrete repository that passes its three qualified boxes straight to BaseWallsRepositoryImpl
 * and adds no behaviour of its own. Its qualifier annotations decide which box binding fills each
 * parameter.
 */
package com.quararo.catalogs.wall

import com.core.models.data.wall.CityWallCottagesGroupsEntity
import com.core.models.data.wall.CityWallGroupsEntity
import com.core.models.data.wall.WallEntity
import com.core.models.di.WallCottagesGroupsBox
import com.core.models.di.WallGroupsBox
import com.core.models.di.WallsBox
import io.objectbox.Box

class WallsRepositoryImpl(
    @WallsBox wallsBox: Box<WallEntity>,
    @WallGroupsBox wallGroupsBox: Box<CityWallGroupsEntity>,
    @WallCottagesGroupsBox wallCottagesGroupsBox: Box<CityWallCottagesGroupsEntity>,
) : BaseWallsRepositoryImpl(
    wallsBox,wallGroupsBox,wallCottagesGroupsBox
)
