/*
 * One preview cell; isPropertyEstate is true for cells built from estate records.
 */
package com.veltario.mortgageonline.data.questionnaire.borrower.property

data class PropertyCellViewItem(
    val idObject: Int,
    val tableId: Long,
    val text: String,
    val isPropertyEstate: Boolean
)
