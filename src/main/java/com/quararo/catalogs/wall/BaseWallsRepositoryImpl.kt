package com.quararo.catalogs.wall

import com.core.models.data.wall.CityWallCottagesGroupsEntity
import com.core.models.data.wall.CityWallGroups
import com.core.models.data.wall.CityWallGroupsEntity
import com.core.models.data.wall.Wall
import com.core.models.data.wall.WallEntity
import com.core.models.data.wall.WallEntity_
import com.core.models.data.wall.WallGroup
import com.core.models.di.WallCottagesGroupsBox
import com.core.models.di.WallGroupsBox
import com.core.models.di.WallsBox
import com.core.models.objectbox.RxQuery
import io.objectbox.Box
import io.reactivex.Single

open class BaseWallsRepositoryImpl(
    @WallsBox private val wallsBox: Box<WallEntity>,
    @WallGroupsBox private val wallGroupsBox: Box<CityWallGroupsEntity>,
    @WallCottagesGroupsBox private val wallCottagesGroupsBox: Box<CityWallCottagesGroupsEntity>,
) : WallsRepository {
   override  fun getWalls(): List<Wall> =
        wallsBox.all.map { it.toDomain() }

    override fun getCityWallGroups(): List<CityWallGroups> =
        wallGroupsBox.all.map { it.toDomain() }

    override fun getWallGroupsByCityId(id: Long): List<WallGroup> =
        wallGroupsBox[id]?.toDomain()?.wallGroups ?: emptyList()

    override fun getWallsByIdsSingle(wallIds: List<Long>): Single<List<Wall>> {
        // The in condition keeps only ids that exist, so the result can be shorter than wallIds.
        val query = wallsBox.query()
            .`in`(WallEntity_.id, wallIds.toLongArray())
        return RxQuery.single(query).map { list->
            list.map{ it.toDomain() } }
    }


    override fun getWallCottagesGroupsByCityId(cityId: Long): List<WallGroup> =
        wallCottagesGroupsBox[cityId]?.toDomain()?.wallGroups ?: emptyList()

    override fun getWallsByIdSingle(wallId: Long): Single<Wall> =
        Single.fromCallable { wallsBox[wallId] }.map { it.toDomain() }
}
