package com.quararo.objects.estate.layouts

/**
 * A layout's load type, as layout_load_type carries it.
 */
enum class LayoutType(val value: String) {
    DRAFT("draft"),
    READY("ready"),
    LAYOUT_3D("3dlayout");

    companion object {
        // An unknown value counts as a draft, the type the app uploads.
        fun getByValue(value: String): LayoutType = values().firstOrNull { it.value == value } ?: DRAFT
    }
}
