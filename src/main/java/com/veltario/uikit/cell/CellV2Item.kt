package com.veltario.uikit.cell

import android.content.Context
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.annotation.StyleRes
import com.core.stuffs.resources.ColorDesc
import com.core.stuffs.resources.DrawableDesc
import com.veltario.uikit.R
import com.veltario.uikit.buttons.ButtonStyle
import com.veltario.uikit.cell.internal.TouchTarget
import com.veltario.uikit.controls.ControlStyle
import com.veltario.uikit.indicators.counter.CounterStyle
import com.veltario.uikit.label.LabelStyle
import com.veltario.uikit.loader.LoaderStyle

/**
 * What a slot of [CellViewV2] holds; the cell builds the matching view for each kind.
 */
sealed class CellV2Item {

    object None : CellV2Item()

    class Icon(
        val drawableDesc: DrawableDesc?,
        val tintDesc: ColorDesc? = null,
        val touchTarget: TouchTarget = TouchTarget.NONE
    ) : CellV2Item()

    class IconRes(
        @DrawableRes val res: Int,
        val color: ColorDesc? = null,
        val touchTarget: TouchTarget = TouchTarget.NONE
    ) : CellV2Item() {
        fun toIcon() = Icon(DrawableDesc.Resource(res), color, touchTarget)
    }

    class ImageBox(
        val drawableDesc: DrawableDesc? = null,
        val tintDesc: ColorDesc? = null
    ) : CellV2Item()

    class ImageBoxRes(
        @DrawableRes val res: Int,
        val color: ColorDesc? = null
    ) : CellV2Item() {
        fun toImageBox() = ImageBox(DrawableDesc.Resource(res), color)
    }

    class Counter(
        val count: Int,
        val style: CounterStyle = CounterStyle.Normal24
    ) : CellV2Item()

    class Meta(
        val text: CharSequence?,
        @StyleRes val textAppearanceRes: Int = R.style.Tiny_Bold_Secondary
    ) : CellV2Item()

    class MetaRes(
        @StringRes val textRes: Int,
        @StyleRes val textAppearanceRes: Int = R.style.Tiny_Bold_Secondary
    ) : CellV2Item() {
        fun toMeta(context: Context) = Meta(context.getText(textRes), textAppearanceRes)
    }

    class Label(
        val text: CharSequence?,
        val style: LabelStyle = LabelStyle.RoundSmall
    ) : CellV2Item()

    class Button internal constructor(
        val text: CharSequence?,
        internal val style: ButtonStyle,
        val drawableDesc: DrawableDesc? = null,
        val tintDesc: ColorDesc? = null
    ) : CellV2Item()

    class Control(
        val style: ControlStyle,
        val touchTarget: TouchTarget = TouchTarget.NONE
    ) : CellV2Item()

    object Switcher : CellV2Item()

    class Loader(
        val style: LoaderStyle = LoaderStyle.Primary24x24
    ) : CellV2Item()
}
