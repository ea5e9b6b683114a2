/*
 * A fixed catalogue of text sizes. Each size pairs an XML id with dimension resources for text
 * size, line height, the distance from the top edge to the first baseline and the distance from
 * the last baseline to the bottom edge. ProximaEditText turns the line height into line spacing
 * and the two distances into padding. getById maps an id stored in XML back to its constant.
 */
package com.veltario.uikit.text

import com.veltario.uikit.R

/**
 * Размеры для текста. Содержат:
 *  - Размер текста
 *  - Высота линии
 *  - Оффсеты для отступов от первой и послдней базовых линий
 */
enum class ProximaTextSize(
    val id: Int, // используется для value в xml
    val textSizeRes: Int,
    val lineHeightRes: Int,
    val firstBaselineTopPaddingRes: Int,
    val lastBaselineBottomPaddingRes: Int
) {
    /**
     * Has id 0 and is also the result for any id that matches no constant.
     */
    X34(
        id = 0,
        textSizeRes = R.dimen.text_size_xxxh,
        lineHeightRes = R.dimen.text_line_height_41,
        firstBaselineTopPaddingRes = R.dimen.offset_32,
        lastBaselineBottomPaddingRes = R.dimen.offset_9
    ),

    X24(
        id = 1,
        textSizeRes = R.dimen.text_size_xxh,
        lineHeightRes = R.dimen.text_line_height_28,
        firstBaselineTopPaddingRes = R.dimen.offset_22,
        lastBaselineBottomPaddingRes = R.dimen.offset_6
    ),

    X20(
        id = 2,
        textSizeRes = R.dimen.text_size_xh,
        lineHeightRes = R.dimen.text_line_height_24,
        firstBaselineTopPaddingRes = R.dimen.offset_19,
        lastBaselineBottomPaddingRes = R.dimen.offset_5
    ),

    X16(
        id = 3,
        textSizeRes = R.dimen.text_size_h,
        lineHeightRes = R.dimen.text_line_height_20,
        firstBaselineTopPaddingRes = R.dimen.offset_15,
        lastBaselineBottomPaddingRes = R.dimen.offset_5
    ),

    X14(
        id = 4,
        textSizeRes = R.dimen.text_size_m,
        lineHeightRes = R.dimen.text_line_height_18,
        firstBaselineTopPaddingRes = R.dimen.offset_14,
        lastBaselineBottomPaddingRes = R.dimen.offset_4
    ),

    X12(
        id = 5,
        textSizeRes = R.dimen.text_size_l,
        lineHeightRes = R.dimen.text_line_height_16,
        firstBaselineTopPaddingRes = R.dimen.offset_12,
        lastBaselineBottomPaddingRes = R.dimen.offset_4
    ),

    X10(
        id = 6,
        textSizeRes = R.dimen.text_size_xl,
        lineHeightRes = R.dimen.text_line_height_12,
        firstBaselineTopPaddingRes = R.dimen.offset_9,
        lastBaselineBottomPaddingRes = R.dimen.offset_3
    ),

    /**
     * Ids do not follow size order: X18 takes id 7, after X10's id 6, so XML values must use these
     * ids and not a position in a size ranking.
     */
    X18(
        id = 7,
        textSizeRes = R.dimen.text_size_18,
        lineHeightRes = R.dimen.text_line_height_22,
        firstBaselineTopPaddingRes = R.dimen.offset_17,
        lastBaselineBottomPaddingRes = R.dimen.offset_5
    );

    companion object {
        /** Размер по id, либо [X34], если такого id нет */
        fun getById(id: Int): ProximaTextSize {
            // A linear search over all constants; an unknown id such as 9 gives X34, so the result
            // is never null.
            return values().firstOrNull { it.id == id } ?: X34
        }
    }
}
