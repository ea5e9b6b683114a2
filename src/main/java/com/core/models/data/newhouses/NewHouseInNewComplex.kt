/*
 * Domain model of one house in a new complex. toUi converts it into a NewHouseInNewComplexUi,
 * filling nulls with defaults and building a localized deadline text through ResourceManager.
 * Equality, hashing and toString are hand-written and cover every constructor property, including
 * the private ones and wall and coord, which toUi does not pass on.
 */
package com.core.models.data.newhouses

import com.core.models.R
import com.core.models.data.coordinates.LatLng
import com.core.models.data.newcomplex.scheme.NewHouseCoordinates
import com.core.stuffs.resources.ResourceManager
import com.core.stuffs.string.empty
import com.core.stuffs.string.fromHtml

class NewHouseInNewComplex(
    val id: Long,
    val name: String?,
    val flatsValidCount: Int?,
    private val flatsTotalCount: Int?,
    private val deadline: Boolean?,
    private val deadlineYear: Int?,
    private val deadlineQuarter: Int?,
    val coordinates: LatLng?,
    private val isEnable: Boolean,
    private val hasInvisibleFlats: Boolean,
    private val isShowStartSaleLabel: Boolean,
    private val showOnSite: Boolean,
    val wall: String?,
    val coord: NewHouseCoordinates?
) {
    /**
     * A null name falls back to the empty string passed through fromHtml and turned back into a
     * String. Null flat counts become 0, so the UI model never receives null for these three
     * values.
     */
    fun toUi(resourceManager: ResourceManager) = NewHouseInNewComplexUi(
        id = id,
        name = name ?: String.empty().fromHtml().toString(),
        flatsValidCount = flatsValidCount ?: 0,
        flatsTotalCount = flatsTotalCount ?: 0,
        deadline = getDeadline(resourceManager),
        coordinates = coordinates,
        isEnable = isEnable,
        hasInvisibleFlats = hasInvisibleFlats,
        isShowStartSaleLabel = isShowStartSaleLabel,
        showOnSite = showOnSite
    )

    /**
     * A ready house takes precedence: deadline == true gives the ready text even when a year and
     * quarter are set. Otherwise both parts are required; with quarter 3 and year Y, the
     * shared_deadline format gets the arguments (3, Y) in that order. A false or null deadline
     * with either part missing gives null.
     */
    fun getDeadline(resourceManager: ResourceManager): String? = when {
        deadline == true -> resourceManager.getString(R.string.shared_house_is_ready)
        deadlineYear != null && deadlineQuarter != null ->
            resourceManager.getString(R.string.shared_deadline, deadlineQuarter, deadlineYear)
        else -> null
    }

    /**
     * Compares all fourteen properties. coord uses NewHouseCoordinates.equals, so a change in its
     * selection flag alone makes two houses unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NewHouseInNewComplex) return false

        if (id != other.id) return false
        if (name != other.name) return false
        if (flatsValidCount != other.flatsValidCount) return false
        if (flatsTotalCount != other.flatsTotalCount) return false
        if (deadline != other.deadline) return false
        if (deadlineYear != other.deadlineYear) return false
        if (deadlineQuarter != other.deadlineQuarter) return false
        if (coordinates != other.coordinates) return false
        if (isEnable != other.isEnable) return false
        if (hasInvisibleFlats != other.hasInvisibleFlats) return false
        if (isShowStartSaleLabel != other.isShowStartSaleLabel) return false
        if (showOnSite != other.showOnSite) return false
        if (wall != other.wall) return false
        if (coord != other.coord) return false

        return true
    }

    /**
     * Uses the same properties as equals, with 0 for null and 1 or 0 for booleans, so equal
     * objects hash alike; any property added to equals must be added here too.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (flatsValidCount?.hashCode() ?: 0)
        result = 31 * result + (flatsTotalCount?.hashCode() ?: 0)
        result = 31 * result + (deadline?.hashCode() ?: 0)
        result = 31 * result + (deadlineYear?.hashCode() ?: 0)
        result = 31 * result + (deadlineQuarter?.hashCode() ?: 0)
        result = 31 * result + (coordinates?.hashCode() ?: 0)
        result = 31 * result + (if (isEnable) 1 else 0)
        result = 31 * result + (if (hasInvisibleFlats) 1 else 0)
        result = 31 * result + (if (isShowStartSaleLabel) 1 else 0)
        result = 31 * result + (if (showOnSite) 1 else 0)
        result = 31 * result + (wall?.hashCode() ?: 0)
        result = 31 * result + (coord?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "NewHouseInNewComplex(id=$id, name=$name, flatsValidCount=$flatsValidCount, flatsTotalCount=$flatsTotalCount, deadline=$deadline, deadlineYear=$deadlineYear, deadlineQuarter=$deadlineQuarter, coordinates=$coordinates, isEnable=$isEnable, hasInvisibleFlats=$hasInvisibleFlats, isShowStartSaleLabel=$isShowStartSaleLabel, showOnSite=$showOnSite, wall=$wall, coord=$coord)"
    }
}
