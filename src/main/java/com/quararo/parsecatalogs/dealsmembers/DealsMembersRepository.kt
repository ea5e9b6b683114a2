package com.quararo.parsecatalogs.dealsmembers

import android.content.res.AssetManager

import com.veltario.models.data.dealsmembers.DealsMembersEntity
import com.veltario.models.data.dealsmembers.DealsMembersResponse
import com.veltario.models.di.DealsMembersBox
import com.quararo.parsecatalogs.toDealsMembers
import com.quararo.parsecatalogs.base.ParseCatalogRepository
import com.quararo.parsecatalogs.getParseListFromAssets
import com.google.gson.Gson
import com.parse.ParseObject

import io.objectbox.Box
import io.reactivex.Single

class DealsMembersRepository(
    override val gson: Gson,
    override val assetManager: AssetManager,
    @DealsMembersBox override val catalogBox: Box<DealsMembersEntity>,
) : ParseCatalogRepository<DealsMembersResponse, DealsMembersEntity> {

    override val className = "DealsMembers"
    override val assetPath = "raw/parse_deals_members.json"
    override val limit = 10_000

    override fun getFromAssets(): Single<List<DealsMembersResponse>> {
        return getParseListFromAssets()
    }

    override fun responsesToDb(responses: List<DealsMembersResponse>): List<DealsMembersEntity> {
        // An empty response list gives an empty entity list.
        return responses.map { it.toDomain().toDb() }
    }

    override fun parseObjectToEntity(parseObject: ParseObject): DealsMembersEntity {
        return parseObject.toDealsMembers().toDb()
    }
}
