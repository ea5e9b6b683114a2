/*
 * Models a two-level checkable list: a Header holds the ids of its children, and each Value points
 * back to its parent by id. Both kinds share id, text and ControlState through the sealed base and
 * are written to a Parcel by hand. Each writeToParcel must write its fields in exactly the order
 * its Creator reads them back.
 */
package com.veltario.coreandroid.recycler.screensconstructor.element

import android.os.Parcel
import android.os.Parcelable

import com.veltario.uikit.controls.ControlState

sealed class CheckableGroupElement(
    val id: Long,
    val text: String,
    val state: ControlState,
) : android.os.Parcelable {

    /**
     * The constructor parameters are passed up to the base, so id, text and state are read through
     * the base properties. The private copies still take part in the generated equals.
     */
    data class Header(
        private val _id: Long,
        private val _text: String,
        private val _state: ControlState = ControlState.UNCHECKED,
        val childIds: List<Long>
    ) : CheckableGroupElement(
        _id, _text, _state
    ), android.os.Parcelable {
        companion object {

            @JvmField
            val CREATOR: Parcelable.Creator<Header> = Creator()
        }

        class Creator : Parcelable.Creator<Header> {
            override fun createFromParcel(parcel: Parcel): Header {
                val id = parcel.readLong()
                val text = parcel.readString()!!
                // valueOf throws on any name that ControlState lacks, and the !! throws if the
                // parcel held a null string.
                val state = ControlState.valueOf(parcel.readString()!!)
                val tSize = parcel.readInt()
                val childIds = MutableList(tSize) { parcel.readLong() }
                return Header(id, text, state, childIds)
            }

            override fun newArray(size: Int) =
                arrayOfNulls<Header?>(size)

        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Writes id, text, state name, child count, then each child id. For example, Header(5,
         * "A", UNCHECKED, [7, 8]) writes 5, "A", "UNCHECKED", 2, 7, 8.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeLong(id)
            parcel.writeString(text)
            parcel.writeString(state.name)
            val childData = childIds
            parcel.writeInt(childData.size)
            childData.forEach {
                parcel.writeLong(it)
            }
        }
    }

    data class Value(
        private val _text: String,
        private val _state: ControlState = ControlState.UNCHECKED,
        private val _id: Long,
        val parentId: Long,
    ) : CheckableGroupElement(
        _id, _text, _state
    ), android.os.Parcelable {
        companion object {

            @JvmField
            val CREATOR: Parcelable.Creator<Value> = Creator()
        }

        class Creator : Parcelable.Creator<Value> {
            override fun createFromParcel(parcel: Parcel): Value {
                val text = parcel.readString()!!
                val state = ControlState.valueOf(parcel.readString()!!)
                val id = parcel.readLong()
                val parentId = parcel.readLong()
                return Value(
                    text, state, id, parentId
                )
            }

            override fun newArray(size: Int) =
                arrayOfNulls<Value?>(size)

        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Writes text, state, id, then parentId, an order that differs from Header's and must stay
         * matched with createFromParcel above.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(text)
            parcel.writeString(state.name)
            parcel.writeLong(id)
            parcel.writeLong(parentId)
        }
    }
}
