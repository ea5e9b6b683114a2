/*
 * Holds the estate and transport preview cells in their source-list order.
 */
package com.veltario.mortgageonline.data.questionnaire.borrower.property

class MortgagePropertyUi(
    val estates: List<PropertyCellViewItem>,
    val transport: List<PropertyCellViewItem>
)
