/*
 * Describes a colour by where it comes from (a colour resource, a theme attribute, a packed ARGB
 * int, a hex string or a ready ColorStateList) and waits until a Context is supplied to resolve
 * it. Each variant resolves either to one colour int through create or to a ColorStateList through
 * asColorStateList. Each variant also writes its own payload to a Parcel, so a description can
 * pass through bundles and be rebuilt by its CREATOR. The companion holds named palette entries,
 * mostly theme attributes plus fixed colour resources and one raw transparent colour.
 */
package com.core.stuffs.resources

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Parcel
import android.os.Parcelable
import android.util.TypedValue

import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat

import com.core.stuffs.R

/**
 * Instances hold identifiers or values rather than resolved colours, so one description can give
 * different results under different themes or configurations.
 */
sealed class ColorDesc : Parcelable {

    /**
     * Returns one ARGB int. For sources that are state lists, this is the list's default colour.
     */
    abstract fun create(context: Context): Int

    /**
     * Single-colour sources are wrapped with ColorStateList.valueOf, so every state maps to the
     * same colour.
     */
    abstract fun asColorStateList(context: Context): ColorStateList

    /**
     * Looks the id up again on every call through the given context, so results follow its current
     * configuration and theme.
     */
    data class Resource(@ColorRes private val resource: Int, private val isColorStateList: Boolean = false) : ColorDesc() {

        override fun create(context: Context): Int = ContextCompat.getColor(context, resource)

        override fun asColorStateList(context: Context): ColorStateList = AppCompatResources.getColorStateList(context, resource)

        /**
         * Writes the id first and the flag second as 1 or 0; createFromParcel must read them back
         * in this same order.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(resource)
            dest.writeInt(if (isColorStateList) 1 else 0)
        }

        /**
         * Zero means the parcel carries no file descriptors.
         */
        override fun describeContents(): Int = 0

        /**
         * Naming the companion CREATOR exposes it as the static CREATOR field that the Parcelable
         * mechanism looks up.
         */
        companion object CREATOR : Parcelable.Creator<Resource> {
            /**
             * Reads the id and then the flag, matching writeToParcel; for example, Resource(id,
             * true) writes id and 1, and 1 != 0 restores true.
             */
            override fun createFromParcel(parcel: Parcel) = Resource(parcel.readInt(), parcel.readInt() != 0)

            override fun newArray(size: Int): Array<Resource?> = arrayOfNulls(size)
        }
    }

    /**
     * Resolved through the context's theme, so the same instance gives different colours under
     * themes that map the attribute differently.
     */
    data class Attribute(@AttrRes private val attr: Int) : ColorDesc() {

        /**
         * Takes two steps: the theme attribute becomes a resource id, and that id becomes a
         * colour.
         */
        override fun create(context: Context): Int {
            return ContextCompat.getColor(context, getResourceId(context, attr))
        }

        override fun asColorStateList(context: Context): ColorStateList {
            return AppCompatResources.getColorStateList(context, getResourceId(context, attr))
        }

        /**
         * With resolveRefs set to true, references are followed to the final value, but only
         * resourceId is returned. The attribute must therefore point at a colour resource. An
         * attribute the theme does not define leaves the id at 0, and ContextCompat.getColor then
         * throws Resources.NotFoundException.
         */
        private fun getResourceId(context: Context, @AttrRes attr: Int): Int {
            val typedValue = TypedValue()
            context.theme.resolveAttribute(attr, typedValue, true)
            return typedValue.resourceId
        }

        /**
         * Only the attribute id is stored; createFromParcel reads exactly this one int.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(attr)
        }

        override fun describeContents(): Int = 0

        companion object CREATOR : Parcelable.Creator<Attribute> {
            override fun createFromParcel(parcel: Parcel) = Attribute(parcel.readInt())

            override fun newArray(size: Int): Array<Attribute?> = arrayOfNulls(size)
        }
    }

    /**
     * Holds an already-packed ARGB int, so no lookup happens and the context is ignored.
     */
    data class Raw(@ColorInt private val color: Int) : ColorDesc() {

        override fun create(context: Context) = color

        override fun asColorStateList(context: Context): ColorStateList = ColorStateList.valueOf(color)

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(color)
        }

        override fun describeContents(): Int = 0

        companion object CREATOR : Parcelable.Creator<Raw> {
            override fun createFromParcel(parcel: Parcel) = Raw(parcel.readInt())

            override fun newArray(size: Int): Array<Raw?> = arrayOfNulls(size)
        }
    }

    /**
     * A colour written as "#RRGGBB" or "#AARRGGBB".
     */
    data class Hex(private val hex: String) : ColorDesc() {

        /**
         * Parses on every call. A malformed string throws IllegalArgumentException; "#80FF0000",
         * for example, gives red at alpha 0x80.
         */
        override fun create(context: Context) = Color.parseColor(hex)

        /**
         * Reuses create, so it has the same parsing cost and exceptions.
         */
        override fun asColorStateList(context: Context): ColorStateList = ColorStateList.valueOf(create(context))

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(hex)
        }

        override fun describeContents(): Int = 0

        companion object CREATOR : Parcelable.Creator<Hex> {
            /**
             * The !! holds because writeToParcel always writes the non-null hex string.
             */
            override fun createFromParcel(parcel: Parcel) = Hex(parcel.readString()!!)

            override fun newArray(size: Int): Array<Hex?> = arrayOfNulls(size)
        }
    }

    /**
     * Wraps a list that is already built; both methods ignore the context.
     */
    data class RawColorStateList(private val colorStateList: ColorStateList) : ColorDesc() {

        override fun create(context: Context): Int {
            // defaultColor is the colour the list uses for states that none of its entries match.
            return colorStateList.defaultColor
        }

        override fun asColorStateList(context: Context): ColorStateList = colorStateList

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // writeParcelable stores the concrete class name before the list's contents, which
            // readParcelable needs in order to find the right creator.
            dest.writeParcelable(colorStateList, flags)
        }

        override fun describeContents(): Int = 0

        companion object CREATOR : Parcelable.Creator<RawColorStateList> {
            /**
             * Uses this class's loader to locate ColorStateList's creator. The !! relies on
             * writeToParcel always writing the non-null list.
             */
            override fun createFromParcel(parcel: Parcel) = RawColorStateList(parcel.readParcelable(RawColorStateList::class.java.classLoader)!!)

            override fun newArray(size: Int): Array<RawColorStateList?> = arrayOfNulls(size)
        }
    }

    /**
     * Every getter builds a new instance on each access. Because these are data classes, two
     * accesses to the same entry still compare equal.
     */
    companion object {
        /**
         * Raw needs no theme or resource lookup, so it resolves the same everywhere.
         */
        val transparent: Raw
            get() = Raw(Color.TRANSPARENT)

        // Brand
        val primaryNormal: Attribute
            get() = Attribute(R.attr.colorPrimaryNormal)

        val accentNormal: Attribute
            get() = Attribute(R.attr.colorAccentNormal)

        val accentDynamicNormal: Attribute
            get() = Attribute(R.attr.colorAccentDynamicNormal)

        // Text
        val textPrimary: Attribute
            get() = Attribute(R.attr.colorTextPrimary)

        val textSecondary: Attribute
            get() = Attribute(R.attr.colorTextSecondary)

        val textWhite: Attribute
            get() = Attribute(R.attr.colorTextWhite)

        // Icon
        val iconTool: Attribute
            get() = Attribute(R.attr.colorIconTool)

        val iconNormal: Attribute
            get() = Attribute(R.attr.colorIconNormal)

        val iconWhite: Attribute
            get() = Attribute(R.attr.colorIconWhite)

        // Overlay
        val overlayImagebox: Attribute
            get() = Attribute(R.attr.colorOverlayImagebox)

        // UI elements
        val uiDivider: Attribute
            get() = Attribute(R.attr.colorUiDivider)

        val uiDisableRadio: Attribute
            get() = Attribute(R.attr.colorUiDisableRadio)

        val uiHighlight: Attribute
            get() = Attribute(R.attr.colorUiHighlight)

        val uiTag: Attribute
            get() = Attribute(R.attr.colorUiTag)

        val buttonGray: Attribute
            get() = Attribute(R.attr.colorButtonGray)

        // Background
        val bgCanvas: Attribute
            get() = Attribute(R.attr.colorBgCanvas)

        val bgContainer: Attribute
            get() = Attribute(R.attr.colorBgContainer)

        val bgSnackbar: Attribute
            get() = Attribute(R.attr.colorBgSnackbar)

        // Other Brand
        val otherBrand: Attribute
            get() = Attribute(R.attr.colorOtherBrand)

        // System
        val systemSuccess: Attribute
            get() = Attribute(R.attr.colorSystemSuccess)

        val systemError: Attribute
            get() = Attribute(R.attr.colorSystemError)

        /**
         * From here on the entries are fixed colour resources rather than theme attributes, so a
         * theme cannot redirect them.
         */
        val systemWarning: Resource
            get() = Resource(R.color.systemWarning)

        val systemAttention: Resource
            get() = Resource(R.color.systemAttention)

        val bgMultimedia: Resource
            get() = Resource(R.color.bgMultimedia)

        // Graphs (object, its district, its city)
        val graphObject: Resource
            get() = Resource(R.color.graphObject)

        val graphDistrict: Resource
            get() = Resource(R.color.graphDistrict)

        val graphCity: Resource
            get() = Resource(R.color.graphCity)

        val trafficRedBatam: Resource
            get() = Resource(R.color.trafficRedBatam)

        val companiesBlueTelegram: Resource
            get() = Resource(R.color.companiesBlueTelegram)

        // Kit colours (com.veltario.uikit)
        val textDisable: Attribute
            get() = Attribute(R.attr.colorTextDisable)

        val uiNear: Attribute
            get() = Attribute(R.attr.colorUiNear)

        val uiCounterOpaque: Attribute
            get() = Attribute(R.attr.colorUiCounterOpaque)

        val colorShadow1: Attribute
            get() = Attribute(R.attr.colorShadow1)

        val trafficYellowKris: Attribute
            get() = Attribute(R.attr.colorTrafficYellowKris)

        // Links
        val linksNormal: Resource
            get() = Resource(R.color.linksNormal)

        // Placeholders (avatars, stories)
        val placeholderRed1: Resource
            get() = Resource(R.color.placeholderRed1)

        val placeholderRed2: Resource
            get() = Resource(R.color.placeholderRed2)

        val placeholderRaspberry1: Resource
            get() = Resource(R.color.placeholderRaspberry1)

        val placeholderRaspberry2: Resource
            get() = Resource(R.color.placeholderRaspberry2)

        val placeholderIndigo1: Resource
            get() = Resource(R.color.placeholderIndigo1)

        val placeholderIndigo2: Resource
            get() = Resource(R.color.placeholderIndigo2)

        val placeholderLilac1: Resource
            get() = Resource(R.color.placeholderLilac1)

        val placeholderLilac2: Resource
            get() = Resource(R.color.placeholderLilac2)

        val placeholderBlue1: Resource
            get() = Resource(R.color.placeholderBlue1)

        val placeholderBlue2: Resource
            get() = Resource(R.color.placeholderBlue2)

        val placeholderLightBlue1: Resource
            get() = Resource(R.color.placeholderLightBlue1)

        val placeholderLightBlue2: Resource
            get() = Resource(R.color.placeholderLightBlue2)

        val placeholderGreen1: Resource
            get() = Resource(R.color.placeholderGreen1)

        val placeholderGreen2: Resource
            get() = Resource(R.color.placeholderGreen2)

        val placeholderGreen3: Resource
            get() = Resource(R.color.placeholderGreen3)

        val placeholderYellow1: Resource
            get() = Resource(R.color.placeholderYellow1)

        val placeholderYellow2: Resource
            get() = Resource(R.color.placeholderYellow2)
    }
}
