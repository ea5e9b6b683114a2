/*
 * Carries one selectable row's display settings through a Parcel: an optional id, text as a
 * resource or a CharSequence, a second text resource, two colors, an icon, a meta resource, a
 * count and two flags. writeToParcel and Creator.createFromParcel read and write each field at the
 * same position, so they must change together.
 */
package com.veltario.coreandroid.sheets.selector.items

import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import com.core.stuffs.resources.ColorDesc

/**
 * id has no public getter, so outside this class its value only travels through the parcel round
 * trip.
 */
class SheetSelectorParamsItem(
    private val id: Long? = null,
    val textRes: Int? = null, val text: CharSequence? = null,
    val textSecond: Int? = null,
    val textColor:  ColorDesc? = null,
    val leftIcon: Int? = null, val leftIconColor:  ColorDesc? = null,
    val isClickable: Boolean = true,
    val metaRes: Int? = null,
    val count: Int? = null,
    val isCopied: Boolean = false)
    : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    // Nullable values are written with a leading presence flag (0 = null, 1 = value follows).
    override fun writeToParcel(out: Parcel, flags: Int) {
        val idLocal = id
        if (idLocal == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeLong(idLocal)
        }
        val textResLocal = textRes
        if (textResLocal == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(textResLocal)
        }
        // TextUtils keeps any spans in text and accepts null, which CHAR_SEQUENCE_CREATOR reads
        // back as null.
        TextUtils.writeToParcel(text, out, flags)
        val textSecondLocal = textSecond
        if (textSecondLocal == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(textSecondLocal)
        }
        // A null color is written as a null parcelable and read back as null, so ColorDesc needs
        // no presence flag of its own.
        out.writeParcelable(textColor, flags)
        val leftIconLocal = leftIcon
        if (leftIconLocal == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(leftIconLocal)
        }
        out.writeParcelable(leftIconColor, flags)
        // Booleans are never null, so each takes a single int with no presence flag.
        out.writeInt(if (isClickable) 1 else 0)
        val metaResLocal = metaRes
        if (metaResLocal == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(metaResLocal)
        }
        val countLocal = count
        if (countLocal == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(countLocal)
        }
        out.writeInt(if (isCopied) 1 else 0)
    }

    class Creator : Parcelable.Creator<SheetSelectorParamsItem> {
        override fun createFromParcel(parcel: Parcel): SheetSelectorParamsItem {
            // Kotlin evaluates these arguments left to right, so the reads follow the write order.
            // For example, count = 5 was written as 1 then 5, so the flag 1 makes the next readInt
            // return 5.
            return SheetSelectorParamsItem(
                if (parcel.readInt() == 0) null else parcel.readLong(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readParcelable(SheetSelectorParamsItem::class.java.classLoader),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readParcelable(SheetSelectorParamsItem::class.java.classLoader),
                parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<SheetSelectorParamsItem?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SheetSelectorParamsItem> = Creator()
    }
}
