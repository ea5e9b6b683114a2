/*
 * Holds the inputs for the new-complexes screen (city, return type, preselected ids, result code,
 * query event name, choice mode and the forNewComplex flag) and serializes them through a Parcel.
 * Enums are stored by name and the boolean as an int. createFromParcel reads the fields in exactly
 * the order writeToParcel writes them, so adding or moving a field means changing both methods
 * together.
 */
package com.fenritro.spacescreens.newcomplexes

import android.os.Parcel
import android.os.Parcelable
import com.fenritro.base.ChoiceMode
import com.fenritro.configuration.ConfigurationParams

class NewComplexesForNewHousesParams(
    val cityId: Long,
    val returnType: ConfigurationParams.ReturnType = ConfigurationParams.ReturnType.ID,
    override val selectedIds: List<Long>,
    override val resultCode: Int,
    override val onQueryChangedEventName: String = "",
    val choiceMode: ChoiceMode = ChoiceMode.MULTI,
    val forNewComplex: Boolean
) : ConfigurationParams {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            writeLong(cityId)
            // Because the enum is stored by name, valueOf on read needs a constant with that same
            // name to exist; otherwise valueOf throws.
            writeString(returnType.name)
            // The list is written with its count first, so [4, 8, 15] is written as 3, 4, 8, 15.
            writeInt(selectedIds.size)
            selectedIds.forEach {
                writeLong(it)
            }
            writeInt(resultCode)
            writeString(onQueryChangedEventName)
            writeString(choiceMode.name)
            // The boolean is written as 1 or 0, and the reader treats any nonzero value as true.
            writeInt(if (forNewComplex) 1 else 0)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<NewComplexesForNewHousesParams> {
            override fun createFromParcel(parcel: Parcel): NewComplexesForNewHousesParams {
                return parcel.run {
                    val id = readLong()
                    val typeWrite = ConfigurationParams.ReturnType.valueOf(readString()!!)
                    val sizeChoice = readInt()
                    val selected = mutableListOf<Long>().apply {
                        repeat(sizeChoice) { _ ->
                            add(readLong())
                        }
                    }
                    val resultId = readInt()
                    val event = readString()!!
                    // The choice mode is restored by name in the same way, after the event string,
                    // because that is where writeToParcel puts it.
                    val choiceNode = ChoiceMode.valueOf(readString()!!)
                    val forNewComplexes = readInt()
                    NewComplexesForNewHousesParams(
                        cityId = id,
                        returnType = typeWrite,
                        selectedIds = selected,
                        resultCode = resultId,
                        onQueryChangedEventName = event,
                        choiceMode = choiceNode,
                        forNewComplex = forNewComplexes != 0
                    )
                }
            }

            override fun newArray(size: Int): Array<NewComplexesForNewHousesParams?> {
                return arrayOfNulls(size)
            }

        }

    }
}
