package com.veltario.uikit.cell.internal

import com.veltario.uikit.buttons.ButtonStyle
import com.veltario.uikit.controls.ControlStyle
import com.veltario.uikit.indicators.counter.CounterStyle
import com.veltario.uikit.loader.LoaderStyle

/**
 * Styles of cell items as set in XML by id (itemXxxButtonStyle, ...ControlStyle, ...CounterStyle,
 * ...LoaderStyle); an unknown id gives the first entry.
 */
internal enum class ItemButtonStyle(val id: Int, val style: ButtonStyle) {
    TEXT(0, ButtonStyle.Text),
    TEXT_ICON(1, ButtonStyle.TextIcon),
    SMALL_OUTLINE(2, ButtonStyle.SmallOutline),
    SMALL_OUTLINE_ICON(3, ButtonStyle.SmallOutlineIcon),
    TEXT_SQUARE(4, ButtonStyle.TextSquare);

    companion object {
        fun getById(id: Int) = values().firstOrNull { it.id == id } ?: TEXT
    }
}

enum class ItemControlStyle(val id: Int, val style: ControlStyle) {
    RADIO_BUTTON(0, ControlStyle.RadioButton),
    CHECK_BOX(1, ControlStyle.CheckBox);

    companion object {
        fun getById(id: Int) = values().firstOrNull { it.id == id } ?: RADIO_BUTTON
    }
}

enum class ItemCounterStyle(val id: Int, val style: CounterStyle) {
    NORMAL_24(0, CounterStyle.Normal24),
    NORMAL_24_NO_BG(1, CounterStyle.Normal24NoBg),
    NORMAL_24_ACCENT(2, CounterStyle.Normal24Accent);

    companion object {
        fun getById(id: Int) = values().firstOrNull { it.id == id } ?: NORMAL_24
    }
}

enum class ItemLoaderStyle(val id: Int, val style: LoaderStyle) {
    PRIMARY_24(0, LoaderStyle.Primary24x24),
    PRIMARY_16(1, LoaderStyle.Primary16x16),
    ACCENT_24(2, LoaderStyle.Accent24x24);

    companion object {
        fun getById(id: Int) = values().firstOrNull { it.id == id } ?: PRIMARY_24
    }
}
