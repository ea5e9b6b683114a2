package com.quararo.objects.estate.layouts

import com.veltario.glide.VeltarioImage
import com.google.gson.annotations.SerializedName

class ObjectLayoutResponse {

    @SerializedName("id")
    private var id: Long = 0

    @SerializedName("file_name")
    private lateinit var fileName: String

    @SerializedName("order")
    private var order: Int = 0

    @SerializedName("visible")
    private var visible: Int = 0

    @SerializedName("newhouses")
    private var newHouses: Int = 0

    @SerializedName("layout_load_type")
    private lateinit var layoutType: String

    @SerializedName("draft_ticket")
    private var draftTicket: DraftTicket? = null

    fun toDomain(): EstateLayout {
        return EstateLayout(
            id = id,
            order = order,
            image = if (fileName.contains("http")) {
                VeltarioImage.createFrom(fileName.replace("http:", "https:"))
            } else VeltarioImage.create(
                fileName,
                path = (if (fileName.contains("media")) null else "layouts") ?: ""
            ),
            layoutType = LayoutType.getByValue(layoutType),
            draftTicketId = draftTicket?.id
        )
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ObjectLayoutResponse) return false

        if (id != other.id) return false
        if (fileName != other.fileName) return false
        if (order != other.order) return false
        if (visible != other.visible) return false
        if (newHouses != other.newHouses) return false
        if (layoutType != other.layoutType) return false
        if (draftTicket != other.draftTicket) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + fileName.hashCode()
        result = 31 * result + order
        result = 31 * result + visible
        result = 31 * result + newHouses
        result = 31 * result + layoutType.hashCode()
        // A null draft ticket adds 0, matching equals, where two nulls are equal.
        result = 31 * result + (draftTicket?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ObjectLayoutResponse(id=$id, fileName=$fileName, order=$order, visible=$visible, newHouses=$newHouses, layoutType=$layoutType, draftTicket=$draftTicket)"
    }


}
