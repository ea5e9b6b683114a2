/*
 * Pairs each button variant with a style resource and the layout size a new button of that variant
 * gets. Heights and widths are either pixel sizes read from dimen resources or a
 * ViewGroup.LayoutParams constant (MATCH_PARENT or WRAP_CONTENT), so callers get negative sentinel
 * values as well as real sizes. ButtonView.make passes resId as the default style resource and
 * wraps the two sizes in the view's layout params. Several variants share one style resource and
 * differ only in size, so resId alone does not identify a variant.
 */
package com.veltario.uikit.buttons

import android.content.Context
import android.view.ViewGroup

import com.veltario.uikit.R

/**
 * resId is handed to ButtonView as defStyleRes, so its attributes apply wherever the layout XML
 * sets none.
 */
sealed class ButtonStyle(
    val resId: Int
) {

    /**
     * This is the only variant sized from item_height_l; it fills the parent's width.
     */
    object Secondary : ButtonStyle(resId = R.style.Button_Secondary) {

        override fun getHeight(context: Context) =
            context.resources.getDimensionPixelSize(R.dimen.item_height_l)

        override fun getWidth(context: Context) = ViewGroup.LayoutParams.MATCH_PARENT
    }

    /**
     * This is the only variant with WRAP_CONTENT height, so its height comes from its content and
     * style padding instead of a dimen.
     */
    object SecondaryLightGray : ButtonStyle(resId = R.style.Button_Secondary_LightGray) {

        override fun getHeight(context: Context) = ViewGroup.LayoutParams.WRAP_CONTENT

        override fun getWidth(context: Context) = ViewGroup.LayoutParams.MATCH_PARENT
    }

    /**
     * Text, TextIcon and TextSquare share the same size, 36-height and wrapped width, and differ
     * only in their style resource.
     */
    object Text : ButtonStyle(resId = R.style.Button_Text) {

        override fun getHeight(context: Context) =
            context.resources.getDimensionPixelSize(R.dimen.item_height_36)

        override fun getWidth(context: Context) = ViewGroup.LayoutParams.WRAP_CONTENT
    }

    object TextIcon : ButtonStyle(resId = R.style.Button_Text_Icon) {

        override fun getHeight(context: Context) =
            context.resources.getDimensionPixelSize(R.dimen.item_height_36)

        override fun getWidth(context: Context) = ViewGroup.LayoutParams.WRAP_CONTENT
    }

    object TextSquare : ButtonStyle(resId = R.style.Button_Text_Square) {

        override fun getHeight(context: Context) =
            context.resources.getDimensionPixelSize(R.dimen.item_height_36)

        override fun getWidth(context: Context) = ViewGroup.LayoutParams.WRAP_CONTENT
    }

    /**
     * SmallOutline, SmallOutlineWhite and SmallOutlineIcon are sized alike; SmallOutlineWide
     * reuses this style with full width.
     */
    object SmallOutline : ButtonStyle(resId = R.style.Button_SmallOutline) {

        override fun getHeight(context: Context) =
            context.resources.getDimensionPixelSize(R.dimen.item_height_36)

        override fun getWidth(context: Context) = ViewGroup.LayoutParams.WRAP_CONTENT
    }

    /** SmallOutline stretched to the full width (coreandroid's ButtonSmallOutlineDelegate). */
    object SmallOutlineWide : ButtonStyle(resId = R.style.Button_SmallOutline) {

        override fun getHeight(context: Context) =
            context.resources.getDimensionPixelSize(R.dimen.item_height_36)

        override fun getWidth(context: Context) = ViewGroup.LayoutParams.MATCH_PARENT
    }

    object SmallOutlineWhite : ButtonStyle(resId = R.style.Button_SmallOutline_OutlineWhite) {

        override fun getHeight(context: Context) =
            context.resources.getDimensionPixelSize(R.dimen.item_height_36)

        override fun getWidth(context: Context) = ViewGroup.LayoutParams.WRAP_CONTENT
    }

    object SmallOutlineIcon : ButtonStyle(resId = R.style.Button_SmallOutline_Icon) {

        override fun getHeight(context: Context) =
            context.resources.getDimensionPixelSize(R.dimen.item_height_36)

        override fun getWidth(context: Context) = ViewGroup.LayoutParams.WRAP_CONTENT
    }

    /**
     * Unlike the other SmallOutline variants, this one uses the 28 height.
     */
    object SmallOutlineSquare : ButtonStyle(resId = R.style.Button_SmallOutline_Square) {

        override fun getHeight(context: Context) =
            context.resources.getDimensionPixelSize(R.dimen.item_height_28)

        override fun getWidth(context: Context) = ViewGroup.LayoutParams.WRAP_CONTENT
    }

    /**
     * ExtraSmall and Toggle share the 28 height and wrapped width.
     */
    object ExtraSmall : ButtonStyle(resId = R.style.Button_ExtraSmall) {

        override fun getHeight(context: Context) =
            context.resources.getDimensionPixelSize(R.dimen.item_height_28)

        override fun getWidth(context: Context) = ViewGroup.LayoutParams.WRAP_CONTENT
    }

    object Toggle : ButtonStyle(resId = R.style.Button_Toggle) {

        override fun getHeight(context: Context) =
            context.resources.getDimensionPixelSize(R.dimen.item_height_28)

        override fun getWidth(context: Context) = ViewGroup.LayoutParams.WRAP_CONTENT
    }

    /** A Toggle 40dp wide (queue number buttons). */
    object ToggleW40 : ButtonStyle(resId = R.style.Button_Toggle) {

        override fun getHeight(context: Context) =
            context.resources.getDimensionPixelSize(R.dimen.item_height_28)

        /**
         * This is the only variant returning a fixed pixel width instead of a LayoutParams
         * constant.
         */
        override fun getWidth(context: Context) = context.resources.getDimensionPixelSize(R.dimen.offset_40)
    }

    /**
     * Returns either pixels or a LayoutParams constant, resolving dimens through the given context
     * on each call.
     */
    abstract fun getHeight(context: Context): Int

    abstract fun getWidth(context: Context): Int
}
