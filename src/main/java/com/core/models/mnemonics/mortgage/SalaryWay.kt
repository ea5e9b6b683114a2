package com.core.models.mnemonics.mortgage

/**
 * Ways the salary is paid; the questionnaire sends their numeric keys comma-separated
 * (written from its callers; keys are catalog value ids in this order).
 */
enum class SalaryWay(val key: Long) {
    IN_CASH(1L),
    ON_ACCOUNT(2L),
    ON_CARD(3L)
}
