package com.quararo.objects.estate.layouts

import com.veltario.glide.VeltarioImage

class EstateLayout(
    val id: Long,
    val order: Int,
    val image: VeltarioImage,
    val layoutType: LayoutType,
    val draftTicketId: Long?
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is EstateLayout) return false

        if (id != other.id) return false
        if (order != other.order) return false
        if (image != other.image) return false
        if (layoutType != other.layoutType) return false
        if (draftTicketId != other.draftTicketId) return false

        return true
    }

    /**
     * Folds the fields in the same order equals checks them, each step as 31 times the running
     * result plus the field's hash.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + order
        result = 31 * result + image.hashCode()
        result = 31 * result + layoutType.hashCode()
        // A null draft ticket adds 0, which agrees with equals treating two nulls as equal.
        result = 31 * result + (draftTicketId?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "EstateLayout(id=$id, order=$order, image=$image, layoutType=$layoutType, draftTicketId=$draftTicketId)"
    }
}
