/*
 * Parcels the tax-number selector's optional title, preselected item, result code and query event
 * name, in the same layout as OrganizationNameParams. writeToParcel and Creator.createFromParcel
 * must handle the fields in one matching order.
 */
package com.fenritro.screens.dadata.organization.taxnumber

import android.os.Parcel
import android.os.Parcelable

import com.fenritro.selector.simpleselector.SimpleSelectorItem
import com.fenritro.simpleconfiguration.SimpleConfigurationParams

class TaxNumberParams(
    val titleRes: Int? = null,
    override val selectedValue: SimpleSelectorItem,
    override val resultCode: Int,
    override val onQueryChangedEventName: String = ""
) : SimpleConfigurationParams, Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        // A null titleRes is written as a single 0, otherwise as 1 followed by the value
        out.writeInt(
            if (titleRes == null) 0 else {
                // Written while the outer writeInt's argument is evaluated, so the flag comes
                // before the title value.
                out.writeInt(1)
                titleRes
            }
        )
        selectedValue.writeToParcel(out, flags)
        out.writeInt(resultCode)
        out.writeString(onQueryChangedEventName)
    }

    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<TaxNumberParams> {
        override fun createFromParcel(parcel: Parcel): TaxNumberParams =
            TaxNumberParams(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                SimpleSelectorItem.CREATOR.createFromParcel(parcel),
                parcel.readInt(),
                parcel.readString()!!
            )

        override fun newArray(size: Int) = arrayOfNulls<TaxNumberParams?>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TaxNumberParams> = Creator()
    }
}
