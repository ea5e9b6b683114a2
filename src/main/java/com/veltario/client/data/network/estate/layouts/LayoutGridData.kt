/*
 * Gson-mapped layout grid entry for an estate, where SerializedName maps the server's snake_case
 * keys onto Kotlin property names. Every field is a nullable String, so any key missing from the
 * response becomes null.
 */
package com.veltario.client.data.network.estate.layouts

import com.google.gson.annotations.SerializedName

/**
 * Numeric values such as floors, flats, square and order arrive as text and must be parsed by
 * callers. The floor range comes from floor_start and floor_end, and porchNumber is read from the
 * section key.
 */
class LayoutGridData(
    @SerializedName("advansedfile")
    val advansedFileUrl: String?,
    @SerializedName("compas_option")
    val compasDeviation: String?,
    @SerializedName("date_create")
    val dateCreated: String?,
    @SerializedName("date_update")
    val dateUpdated: String?,
    val description: String?,
    @SerializedName("file_name")
    val fileName: String?,
    val flats: String?,
    @SerializedName("flats_on_floor")
    val flatsPerFloor: String?,
    @SerializedName("floor_end")
    val lastFlor: String?,
    @SerializedName("floor_start")
    val firstFloor: String?,
    val id: String?,
    @SerializedName("layout_load_type")
    val layoutLoadType: String?,
    @SerializedName("layout_rooms")
    val layoutRooms: String?,
    @SerializedName("newhouses_layouts_planes_id")
    val layoutPlansId: String?,
    @SerializedName("object_id")
    val estateId: String?,
    @SerializedName("order")
    val orderNumber: String?,
    val renovation: String?,
    @SerializedName("section")
    val porchNumber: String?,
    val square: String?
)
