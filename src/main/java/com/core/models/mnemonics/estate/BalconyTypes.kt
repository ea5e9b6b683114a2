/*
 * Defines the balcony options a form can show, each pairing a label resource with a Balcony enum
 * key sent in requests. Two lists with different orders and contents serve different screens.
 * getByKey searches the full list to turn a stored key back into an option.
 */
package com.core.models.mnemonics.estate

import com.core.models.R

/**
 * Names inside this class are written fully qualified because the nested object Balcony would
 * otherwise shadow the Balcony enum.
 */
sealed class BalconyTypes(resId: Int, requestType: String) : BaseProperty(resId, requestType) {
    object Absent: BalconyTypes(R.string.shared_missing, com.core.models.mnemonics.estate.Balcony.NO_BALCONY.key)
    object Balcony : BalconyTypes(R.string.objects_estate_characteristic_balcony, com.core.models.mnemonics.estate.Balcony.YES_BALCONY.key)
    object Loggia : BalconyTypes(R.string.balcony_type_loggia, com.core.models.mnemonics.estate.Balcony.LOGGIA.key)
    object Erker: BalconyTypes(R.string.balcony_type_erker, com.core.models.mnemonics.estate.Balcony.ERKER.key)
    object MoreBalcony : BalconyTypes(R.string.balcony_type_two_balcony_and_more, com.core.models.mnemonics.estate.Balcony.MULTI_BALCONY.key)
    object MoreLoggia : BalconyTypes(R.string.balcony_type_two_loggia_and_more, com.core.models.mnemonics.estate.Balcony.MULTI_LOGGIA.key)
    object MoreErker : BalconyTypes(R.string.balcony_type_two_erker_and_more, com.core.models.mnemonics.estate.Balcony.MULTI_ERKER.key)
    /**
     * BalconyThereIs and BalconyAbsent reuse the keys of Balcony and Absent and differ only in
     * label, so the same key can appear under two options.
     */
    object BalconyThereIs: BalconyTypes(R.string.shared_there_is, com.core.models.mnemonics.estate.Balcony.YES_BALCONY.key)
    object BalconyAbsent: BalconyTypes(R.string.shared_no, com.core.models.mnemonics.estate.Balcony.NO_BALCONY.key)
    object BalconyLoggia: BalconyTypes(R.string.balcony_type_balcony_and_loggia, com.core.models.mnemonics.estate.Balcony.BALCONY_AND_LOGGIA.key)
    object BalconyErker : BalconyTypes(R.string.balcony_type_balcony_and_erker, com.core.models.mnemonics.estate.Balcony.BALCONY_AND_ERKER.key)

    companion object {
        /**
         * Sell order puts the combined options before the multiple ones and leaves out the yes/no
         * pair; a new list is built on each call.
         */
        fun getActionsBySell(): List<BalconyTypes> {
            return listOf(
                Absent,
                Balcony,
                Loggia,
                Erker,
                BalconyLoggia,
                BalconyErker,
                MoreBalcony,
                MoreLoggia,
                MoreErker
            )
        }
        /**
         * The getter builds a new list on each read, so identity comparisons between reads fail.
         */
        val actions: List<BalconyTypes>
            get() = listOf(
                Absent,
                Balcony,
                Loggia,
                Erker,
                MoreBalcony,
                MoreLoggia,
                MoreErker,
                BalconyLoggia,
                BalconyErker,
                BalconyThereIs,
                BalconyAbsent
            )

        /**
         * The first match wins, so YES_BALCONY resolves to Balcony, not BalconyThereIs; a null or
         * unknown key returns null.
         */
        fun getByKey(key: String?): BalconyTypes? = actions.firstOrNull { it.requestType == key }
    }

}
