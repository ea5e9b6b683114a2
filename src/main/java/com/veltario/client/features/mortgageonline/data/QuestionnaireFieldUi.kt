package com.veltario.client.features.mortgageonline.data

import android.content.res.Resources
import com.core.models.data.mortgageonline.domain.catalogs.MortgageOnlineCatalogFieldUi
import com.core.stuffs.date.convertBySDF
import com.core.stuffs.resources.ResourceManager
import com.veltario.client.R
import java.util.Date

sealed class QuestionnaireFieldUi {
    /**
     * Unlike the other holders, the value is stored directly with no Empty case, and emptiness is
     * recognised only for String values.
     */
    data class Editable<T>(val value: T, val isRequiredEnabled: Boolean = false) : QuestionnaireFieldUi() {
        /**
         * For a String, the field is in error only when it is empty and required: Editable("",
         * true) gives true and Editable("a", true) gives false. For any other value type the
         * result is isRequiredEnabled itself, whatever the value.
         */
        val isError: Boolean get() =
            if (value is String) {
            value.isEmpty() && isRequiredEnabled
        } else
            isRequiredEnabled

        /**
         * Maps an empty String to null. Every other value is returned unchanged, including a
         * String made only of spaces.
         */
        fun valueIfNotEmpty(): T? =
            if (value is String && value.isEmpty())
                null
            else
                value
    }

    data class Selectable(val value: SelectableFieldValue, val isRequiredEnabled: Boolean = false) : QuestionnaireFieldUi() {
        /**
         * Both overloads give the same text, one through ResourceManager and one through Android
         * Resources. The Resources overload is the one applyToView uses.
         */
        fun stringValue(resources: ResourceManager): String =
            when (value) {
                is SelectableFieldValue.Empty -> resources.getString(R.string.shared_is_not_selected)
                is SelectableFieldValue.Value -> value.field
            }

        fun stringValue(resources: Resources): String =
            when (value) {
                is SelectableFieldValue.Empty -> resources.getString(R.string.shared_is_not_selected)
                is SelectableFieldValue.Value -> value.field
            }

        val isError: Boolean get() =
            when (value) {
                is SelectableFieldValue.Empty -> isRequiredEnabled
                is SelectableFieldValue.Value -> false
            }

        /**
         * Returns the selected text itself, or null when nothing is selected.
         */
        fun toDomain(): String? =
            when (value) {
                is SelectableFieldValue.Empty -> null
                is SelectableFieldValue.Value -> value.field
            }

        companion object {
            fun empty(isRequiredEnabled: Boolean = false): Selectable =
                Selectable(SelectableFieldValue.Empty, isRequiredEnabled)

            /**
             * A null value becomes Empty, while any non-null String, including an empty one,
             * becomes Value and so never counts as an error.
             */
            fun valueOf(value: String?, isRequiredEnabled: Boolean = false): Selectable =
                Selectable(
                    value?.let(SelectableFieldValue::Value) ?: SelectableFieldValue.Empty,
                    isRequiredEnabled
                )
        }
    }

    data class DateValue(val value: SelectableFieldDateValue, val isRequiredEnabled: Boolean = false) {
        /**
         * Empty shows the shared not-filled string rather than the not-selected one used by the
         * selection holders. A set date is formatted with the dd.MM.yyyy pattern.
         */
        fun stringValue(resources: ResourceManager): String =
            when (value) {
                is SelectableFieldDateValue.Empty -> resources.getString(R.string.shared_not_filled)
                is SelectableFieldDateValue.DateValue -> convertBySDF(value.field, "dd.MM.yyyy")
            }

        fun stringValue(resources: Resources): String =
            when (value) {
                is SelectableFieldDateValue.Empty -> resources.getString(R.string.shared_not_filled)
                is SelectableFieldDateValue.DateValue -> convertBySDF(value.field, "dd.MM.yyyy")
            }

        val isError: Boolean get() =
            when (value) {
                is SelectableFieldDateValue.Empty -> isRequiredEnabled
                is SelectableFieldDateValue.DateValue -> false
            }

        /**
         * Returns the stored date, or the given date only when the field is empty.
         */
        fun dateOr(date: Date): Date =
            when (value) {
                is SelectableFieldDateValue.Empty -> date
                is SelectableFieldDateValue.DateValue -> value.field
            }

        fun toDomain(): Date? =
            when (value) {
                is SelectableFieldDateValue.Empty -> null
                is SelectableFieldDateValue.DateValue -> value.field
            }

        companion object {
            fun empty(isRequiredEnabled: Boolean = false): DateValue =
                DateValue(SelectableFieldDateValue.Empty, isRequiredEnabled)

            fun valueOf(value: Date?, isRequiredEnabled: Boolean = false): DateValue =
                DateValue(
                    value?.let(SelectableFieldDateValue::DateValue) ?: SelectableFieldDateValue.Empty,
                    isRequiredEnabled
                )
        }
    }

    data class CatalogValue(val value: SelectableFieldCatalogValue, val isRequiredEnabled: Boolean = false) {
        fun stringValue(resources: ResourceManager): String =
            when (value) {
                is SelectableFieldCatalogValue.Empty -> resources.getString(R.string.shared_is_not_selected)
                is SelectableFieldCatalogValue.Value -> value.field.value
            }

        fun stringValue(resources: Resources): String =
            when (value) {
                is SelectableFieldCatalogValue.Empty -> resources.getString(R.string.shared_is_not_selected)
                is SelectableFieldCatalogValue.Value -> value.field.value
            }

        val isError: Boolean get() =
            when (value) {
                is SelectableFieldCatalogValue.Empty -> isRequiredEnabled
                is SelectableFieldCatalogValue.Value -> false
            }

        fun toDomain(): Long? =
            when (value) {
                is SelectableFieldCatalogValue.Empty -> null
                is SelectableFieldCatalogValue.Value -> value.field.id
            }

        /**
         * Falls back to the argument only when the field is empty, so a stored entry always takes
         * precedence.
         */
        fun valueOr(field: MortgageOnlineCatalogFieldUi): MortgageOnlineCatalogFieldUi =
            when (value) {
                is SelectableFieldCatalogValue.Value -> value.field
                is SelectableFieldCatalogValue.Empty -> field
            }

        /**
         * On an empty field, idOr(0L) gives 0; on a filled one it gives the stored entry's id.
         */
        fun idOr(id: Long): Long =
            when (value) {
                is SelectableFieldCatalogValue.Value -> value.field.id
                is SelectableFieldCatalogValue.Empty -> id
            }

        companion object {
            fun empty(isRequiredEnabled: Boolean = false): CatalogValue =
                CatalogValue(SelectableFieldCatalogValue.Empty, isRequiredEnabled)

            /**
             * A null entry becomes Empty; any non-null entry becomes Value.
             */
            fun valueOf(value: MortgageOnlineCatalogFieldUi?, isRequiredEnabled: Boolean = false): CatalogValue =
                CatalogValue(
                    value?.let(SelectableFieldCatalogValue::Value) ?: SelectableFieldCatalogValue.Empty,
                    isRequiredEnabled
                )
        }
    }
}
