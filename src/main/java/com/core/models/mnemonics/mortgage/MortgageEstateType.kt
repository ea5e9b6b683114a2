/*
 * Describes mortgage property types. Each entry carries a string key, a display string, a list of
 * string codes, and purpose, class and type ids used to match questionnaire catalog entries. The
 * companion lookups scan entries in declaration order and return null when nothing matches.
 */
package com.core.models.mnemonics.mortgage

import androidx.annotation.StringRes
import com.core.models.R
import com.core.models.mnemonics.Mnemonic

enum class MortgageEstateType(
    override val key: String,
    @StringRes override val stringRes: Int,
    val value: List<String>,
    val questionnairePurposeId: Long,
    val questionnaireClassId: Long,
    val questionnaireTypeId: Long
) : Mnemonic {
    REALTY(
        "realty",
        R.string.mortgage_estate_type_realty,
        listOf("1", "2", "3", "4", "5"),
        1860L,
        7789903L,
        4984188L
    ),
    NEWHOUSE(
        "newhouse",
        R.string.shared_type_new_complex,
        listOf("6", "7"),
        1861L,
        7789904L,
        8042517L,
    ),
    GARDEN(
        "garden",
        R.string.mortgage_estate_type_garden,
        listOf("9"),
        6943L,
        7789905L,
        4984196L,
    ),
    LAND(
        "LAND",
        R.string.mortgage_estate_type_land,
        listOf("8"),
        6943L,
        7789905L,
        4984195L,
    ),
    COTTAGE(
        "cottage",
        R.string.mortgage_estate_type_cottage,
        listOf("10"),
        6943L,
        7789905L,
        4984197L,
    );
    companion object {
        /**
         * Each entry has a different type id, so a match here picks out exactly one entry.
         */
        fun getByQuestionnaireEstateTypeCatalogId(questionnaireTypeId: Long) =
            values().firstOrNull { it.questionnaireTypeId == questionnaireTypeId }
        /**
         * GARDEN, LAND and COTTAGE share class id 7789905, so that id always resolves to GARDEN,
         * the first of them declared.
         */
        fun getByQuestionnaireEstateClassCatalogId(estateClassId: Long) =
            values().firstOrNull { it.questionnaireClassId == estateClassId }
    }
}
