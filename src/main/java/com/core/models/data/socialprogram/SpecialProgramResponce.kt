/*
 * Gson target for a special program whose id comes from the spaceId key; it maps to the domain
 * model and defines value equality by hand.
 */
package com.core.models.data.socialprogram

import com.google.gson.annotations.SerializedName

class SpecialProgramResponce {
    @SerializedName("spaceId")
    private var id: Long = 0

    @SerializedName("name")
    private lateinit var name: String

    @SerializedName("title")
    private lateinit var title: String

    fun toDomain(): SpecialProgram {
        return SpecialProgram(
            id = id,
            name = name,
            title = title
        )
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SpecialProgramResponce) return false
        return id == other.id && name == other.name && title == other.title
    }

    /**
     * Folds id, name and title with multiplier 31, matching the fields equals compares.
     */
    override fun hashCode(): Int = (id.hashCode() * 31 + name.hashCode()) * 31 + title.hashCode()

    override fun toString(): String = "SpecialProgramResponce(id=$id, name=$name, title=$title)"
}
