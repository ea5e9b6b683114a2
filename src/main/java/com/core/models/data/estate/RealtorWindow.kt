/*
 * Holds a warning level and threshold counts for description length, layouts and photos, and
 * compares instances by value. The equals, hashCode and toString methods all read every field.
 * Because of that, the three lateinit levels must be assigned before any of them is called.
 * Otherwise, accessing an unset level throws UninitializedPropertyAccessException.
 */
package com.core.models.data.estate

import com.core.models.mnemonics.estate.WarningLevel

class RealtorWindow {
    private lateinit var descriptionWarningLevel: WarningLevel
    private lateinit var layoutsWarningLevel: WarningLevel
    private lateinit var photosWarningLevel: WarningLevel
    /**
     * These counts stay zero until assigned, so an instance with unset counts only equals another
     * whose counts are also zero.
     */
    private var descriptionMinSymbols = 0
    private var layoutsMinCount = 0
    private var photosCriticalCount = 0
    private var photosWarningCount = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RealtorWindow) return false
        // This checks the same seven fields that hashCode mixes, in a different order. That keeps
        // equal windows hashing alike.
        if (descriptionMinSymbols != other.descriptionMinSymbols) return false
        if (descriptionWarningLevel != other.descriptionWarningLevel) return false
        if (layoutsMinCount != other.layoutsMinCount) return false
        if (layoutsWarningLevel != other.layoutsWarningLevel) return false
        if (photosCriticalCount != other.photosCriticalCount) return false
        if (photosWarningCount != other.photosWarningCount) return false
        if (photosWarningLevel != other.photosWarningLevel) return false
        return true
    }

    override fun hashCode(): Int {
        // The fields are combined with the usual 31 multiplier. For example, with
        // descriptionMinSymbols 2, the result is 62 plus the level's hash before the next field is
        // folded in.
        var result = descriptionMinSymbols
        result = 31 * result + descriptionWarningLevel.hashCode()
        result = 31 * result + layoutsMinCount
        result = 31 * result + layoutsWarningLevel.hashCode()
        result = 31 * result + photosCriticalCount
        result = 31 * result + photosWarningCount
        result = 31 * result + photosWarningLevel.hashCode()
        return result
    }

    override fun toString(): String {
        return "RealtorWindow(descriptionMinSymbols=$descriptionMinSymbols, descriptionWarningLevel=$descriptionWarningLevel, layoutsMinCount=$layoutsMinCount, layoutsWarningLevel=$layoutsWarningLevel, photosCriticalCount=$photosCriticalCount, photosWarningCount=$photosWarningCount, photosWarningLevel=$photosWarningLevel)"
    }
}
