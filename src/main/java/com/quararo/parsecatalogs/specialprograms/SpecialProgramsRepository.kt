/*
 * Configures the special programs catalog for the shared Parse catalog base. It sets which Parse
 * class and bundled asset file to read, the fetch limit, and how Parse objects and asset responses
 * become stored entities. Reads go straight to the injected box and map each entity to a domain
 * object.
 */
package com.quararo.parsecatalogs.specialprograms

import android.content.res.AssetManager

import com.core.models.data.socialprogram.SpecialProgram
import com.core.models.data.socialprogram.SpecialProgramEntity
import com.core.models.data.socialprogram.SpecialProgramResponce
import com.core.models.di.SocialProgramSpaceBox
import com.quararo.parsecatalogs.base.ParseCatalogRepository
import com.quararo.parsecatalogs.toSocialProgram
import com.quararo.parsecatalogs.getParseListFromAssets
import com.google.gson.Gson
import com.parse.ParseObject

import io.objectbox.Box
import io.reactivex.Single

class SpecialProgramsRepository(
        override val gson: Gson,
        override val assetManager: AssetManager,
        @SocialProgramSpaceBox override val catalogBox: Box<SpecialProgramEntity>
) : ParseCatalogRepository<SpecialProgramResponce, SpecialProgramEntity> {

    override val className: String = "SocialProgram"
    override val assetPath: String = "raw/parse_social_programs.json"
    override val limit: Int = 10000

    override fun getFromAssets(): Single<List<SpecialProgramResponce>> {
        return getParseListFromAssets()
    }

    override fun parseObjectToEntity(parseObject: ParseObject): SpecialProgramEntity
            = parseObject.toSocialProgram().toDb()

    /**
     * Each response goes response, then domain, then entity, and input order is kept; an empty
     * list gives an empty list.
     */
    override fun responsesToDb(responses: List<SpecialProgramResponce>): List<SpecialProgramEntity> {
        val specialProgramEntities = arrayListOf<SpecialProgramEntity>()
        responses.forEach { responce ->
            specialProgramEntities.add(responce.toDomain().toDb())
        }
        return specialProgramEntities
    }

    /**
     * Box.get returns null when no entity has this id.
     */
    fun getById(id: Long): SpecialProgramEntity? = catalogBox.get(id)

    fun getFromCache(): List<SpecialProgram> = catalogBox.all.map { it.toDomain() }
}
