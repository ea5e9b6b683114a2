/*
 * Defines a closed family of parameter objects that each carry a title and a list of values, with
 * some also carrying selection state, and that pass between Android components as Parcelables.
 * Each variant writes its fields into a Parcel in a fixed order, and its companion CREATOR reads
 * them back in that same order. Lists are written as a count followed by their elements. Nullable
 * index lists get an extra 0/1 presence flag first. Elements of type SheetSelectorParamsItem are
 * written by their own writeToParcel and rebuilt by that type's CREATOR.
 */
package com.veltario.coreandroid.sheets.selector

import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import com.veltario.coreandroid.sheets.selector.items.SheetSelectorParamsItem

/**
 * Callers can read title from any variant without knowing which one it is, and each subclass
 * supplies the value by overriding it with its own constructor property.
 */
sealed class SheetSelectorParams(open val title: CharSequence) : Parcelable {
    data class SingleSelector(
        val values: List<CharSequence>,
        val selectedIndex: Int,
        val disabledIndexes: List<Int>?,
        override val title: CharSequence
    ) : SheetSelectorParams(title) {
        /**
         * A result of 0 states that no variant writes file descriptors into the parcel, which
         * holds for every variant here.
         */
        override fun describeContents(): Int {
            return 0
        }

        /**
         * The layout is: value count, each value, selectedIndex, disabled flag, optional count and
         * indexes, then title. createFromParcel reads these in exactly this order, so any change
         * to one side must be made on the other as well.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.run {
                writeInt(values.size)
                values.forEach { value -> TextUtils.writeToParcel(value, out, flags) }
                writeInt(selectedIndex)
                // A null list is written as a single 0, while an empty list is written as 1
                // followed by 0, so the two states stay distinct after a round trip. For example,
                // the list [2, 5] is written as 1, 2, 2, 5.
                if (disabledIndexes == null)
                    writeInt(0)
                else {
                    writeInt(1)
                    writeInt(disabledIndexes.size)
                    disabledIndexes.forEach { item -> writeInt(item) }
                }
                TextUtils.writeToParcel(title, out, flags)
            }
        }

        companion object CREATOR : Parcelable.Creator<SingleSelector> {
            override fun createFromParcel(parcel: Parcel): SingleSelector? =
                parcel.run {
                    // Kotlin evaluates constructor arguments left to right, and each readInt or
                    // createFromParcel call consumes the next item. The argument order therefore
                    // has to match the write order. The readInt() == 0 check consumes the presence
                    // flag before the optional count is read.
                    SingleSelector(
                        ArrayList(List(readInt()) {
                            TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(this)
                        }),
                        readInt(),
                        if (readInt() == 0)
                            null
                        else List(readInt()) { this.readInt() },
                        TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(this)
                    )
                }

            /**
             * Parcelable.Creator needs newArray to produce typed arrays of the given size. It
             * fills them with nulls.
             */
            override fun newArray(size: Int): Array<SingleSelector?> = arrayOfNulls(size)
        }
    }

    data class MultiSelector(
        val values: List<CharSequence>,
        val selectedIndexes: List<Int>,
        override val title: CharSequence
    ) : SheetSelectorParams(title) {

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Here selectedIndexes cannot be null, so no presence flag is written. The layout is:
         * value count, values, index count, indexes, title.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.run {
                writeInt(values.size)
                values.forEach { value -> TextUtils.writeToParcel(value, out, flags) }
                writeInt(selectedIndexes.size)
                selectedIndexes.forEach { item -> writeInt(item) }
                TextUtils.writeToParcel(title, out, flags)
            }
        }

        companion object CREATOR : Parcelable.Creator<MultiSelector> {
            override fun createFromParcel(parcel: Parcel): MultiSelector =
                parcel.run {
                    MultiSelector(
                        ArrayList(List(readInt()) {
                            TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(this)
                        }),
                        ArrayList(List(readInt()) {
                            readInt()
                        }),
                        TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(this)
                    )
                }

            override fun newArray(size: Int): Array<MultiSelector?> = arrayOfNulls(size)

        }
    }

    data class SingleLineSelector(
        val values: List<Pair<Int, String>>,
        override val title: String
    ) : SheetSelectorParams(title) {
        override fun describeContents(): Int {
            return 0
        }

        /**
         * Each Pair is written through Java serialization, which Kotlin's Pair supports. The title
         * uses writeString because this variant declares it as String rather than CharSequence.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.run {
                writeInt(values.size)
                values.forEach { value -> writeSerializable(value) }
                writeString(title)
            }
        }

        companion object CREATOR : Parcelable.Creator<SingleLineSelector> {
            /**
             * readSerializable returns an untyped Serializable, so the cast to Pair<Int, String>
             * cannot be checked at runtime. The readString()!! call throws if the parcel holds a
             * null string where the title should be.
             */
            @Suppress("UNCHECKED_CAST")
            override fun createFromParcel(parcel: Parcel): SingleLineSelector? =
                parcel.run {
                    SingleLineSelector(
                        ArrayList(List(readInt()) {
                            readSerializable() as Pair<Int, String>
                        }), readString()!!
                    )
                }

            override fun newArray(size: Int): Array<SingleLineSelector?> = arrayOfNulls(size)

        }
    }

    data class MultiCellSelector(
        val values: List<SheetSelectorParamsItem>,
        override val title: CharSequence,
        val selectedIndexes: List<Int>,
        val disabledIndexes: List<Int>?
    ) : SheetSelectorParams(title) {
        override fun describeContents(): Int {
            return 0
        }

        /**
         * In this variant the title sits between the values and the selected indexes, not at the
         * end as in SingleSelector. The reader below follows this order, so the layouts of
         * different variants cannot be swapped for one another.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.run {
                writeInt(values.size)
                // Each item writes its own fields, and SheetSelectorParamsItem.CREATOR in the
                // reader must consume exactly those fields so that the next item starts in the
                // right place.
                values.forEach { value -> value.writeToParcel(out, flags) }
                TextUtils.writeToParcel(title, out, flags)
                writeInt(selectedIndexes.size)
                selectedIndexes.forEach { item -> writeInt(item) }
                if (disabledIndexes == null)
                    writeInt(0)
                else {
                    writeInt(1)
                    writeInt(disabledIndexes.size)
                    disabledIndexes.forEach { item -> writeInt(item) }
                }
            }
        }

        companion object CREATOR : Parcelable.Creator<MultiCellSelector> {
            override fun createFromParcel(parcel: Parcel): MultiCellSelector =
                parcel.run {
                    // The arguments are read in the order values, title, selected indexes,
                    // disabled flag and optional list, which matches the write order above.
                    MultiCellSelector(
                        ArrayList(List(readInt()) {
                            SheetSelectorParamsItem.CREATOR.createFromParcel(this)
                        }),
                        TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(this),
                        ArrayList(List(readInt()) {
                            readInt()
                        }),
                        if (readInt() == 0)
                            null
                        else List(readInt()) { this.readInt() }
                    )
                }

            override fun newArray(size: Int): Array<MultiCellSelector?> = arrayOfNulls(size)
        }
    }

    data class SingleCellOneTextSelector(
        val values: List<SheetSelectorParamsItem>,
        override val title: CharSequence,
        val selectedIndex: Int,
        val disabledIndexes: List<Int>?,
        val isRadio: Boolean
    ) : SheetSelectorParams(title) {
        override fun describeContents(): Int {
            return 0
        }

        /**
         * The layout is: item count, items, title, selectedIndex, disabled flag and optional list,
         * then isRadio.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.run {
                writeInt(values.size)
                values.forEach { value -> value.writeToParcel(out, flags) }
                TextUtils.writeToParcel(title, out, flags)
                writeInt(selectedIndex)
                if (disabledIndexes == null)
                    writeInt(0)
                else {
                    writeInt(1)
                    writeInt(disabledIndexes.size)
                    disabledIndexes.forEach { item -> writeInt(item) }
                }
                // Parcel is written here as an int rather than a boolean, so isRadio is stored as
                // 1 or 0. The reader treats any nonzero value as true.
                writeInt(if(isRadio) 1 else 0)
            }
        }

        companion object CREATOR : Parcelable.Creator<SingleCellOneTextSelector> {
            override fun createFromParcel(parcel: Parcel): SingleCellOneTextSelector =
                parcel.run {
                    // The last readInt() != 0 turns the stored isRadio int back into a Boolean. It
                    // must stay the final argument because isRadio was written last.
                    SingleCellOneTextSelector(
                        ArrayList(List(readInt()) {
                            SheetSelectorParamsItem.CREATOR.createFromParcel(this)
                        }),
                        TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(this),
                        readInt(),
                        if (readInt() == 0)
                            null
                        else List(readInt()) { this.readInt() },
                        readInt() != 0
                    )
                }
            override fun newArray(size: Int): Array<SingleCellOneTextSelector?> = arrayOfNulls(size)
        }
    }


    data class SingleCellTwoTextSelector(
        val values: List<SheetSelectorParamsItem>,
        override val title: CharSequence
    ) : SheetSelectorParams(title) {
        override fun describeContents(): Int {
            return 0
        }

        /**
         * This is the smallest layout in the file: item count, items, then title, with no
         * selection state.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.run {
                writeInt(values.size)
                values.forEach { value -> value.writeToParcel(out, flags) }
                TextUtils.writeToParcel(title, out, flags)
            }
        }

        companion object CREATOR : Parcelable.Creator<SingleCellTwoTextSelector> {
            override fun createFromParcel(parcel: Parcel): SingleCellTwoTextSelector =
                parcel.run {
                    // The items are read first and the title after them, mirroring writeToParcel.
                    SingleCellTwoTextSelector(
                        ArrayList(List(readInt()) {
                            SheetSelectorParamsItem.CREATOR.createFromParcel(this)
                        }),
                        TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(this)
                    )
                }

            override fun newArray(size: Int): Array<SingleCellTwoTextSelector?> = arrayOfNulls(size)
        }
    }
}
