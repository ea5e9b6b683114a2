/*
 * Maps an integer style attribute to a bottom sheet style, falling back to WITH_HEAD for any
 * unknown id.
 */
package com.veltario.coreandroid.views.bottomsheet

enum class BottomSheetStyle(val id: Int) {
    WITH_HEAD(0),
    WITHOUT_HEAD(1);


    companion object{
        fun getById(id: Int): BottomSheetStyle{
            values().forEach {
                if (it.id == id) return it
            }
            return WITH_HEAD
        }
    }
}
