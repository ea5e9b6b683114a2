/*
 * Gson-mapped layout entry of five nullable strings. With no constructor parameters or setters,
 * its values come only from deserialization, and equals, hashCode and toString all use those five
 * fields.
 */
package com.core.models.data.estate

import com.google.gson.annotations.SerializedName

class Layout {
    @SerializedName("id")
    val layoutId: String? = null

    @SerializedName("file_name")
    val fileName: String? = null

    /**
     * order is held as text, so comparing it as a string would put "10" before "9".
     */
    @SerializedName("order")
    val order: String? = null

    @SerializedName("layout_load_type")
    val layoutLoadType: String? = null

    @SerializedName("uri")
    val uri: String? = null

    /**
     * Field-by-field comparison where two nulls count as equal; layouts with the same id but a
     * different uri are unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Layout) return false

        if (layoutId != other.layoutId) return false
        if (fileName != other.fileName) return false
        if (order != other.order) return false
        if (layoutLoadType != other.layoutLoadType) return false
        if (uri != other.uri) return false

        return true
    }

    /**
     * Null fields hash to 0, consistent with equals treating two nulls as equal.
     */
    override fun hashCode(): Int {
        var result = layoutId?.hashCode() ?: 0
        result = 31 * result + (fileName?.hashCode() ?: 0)
        result = 31 * result + (order?.hashCode() ?: 0)
        result = 31 * result + (layoutLoadType?.hashCode() ?: 0)
        result = 31 * result + (uri?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "Layout(layoutId=$layoutId, fileName=$fileName, order=$order, layoutLoadType=$layoutLoadType, uri=$uri)"
    }
}
