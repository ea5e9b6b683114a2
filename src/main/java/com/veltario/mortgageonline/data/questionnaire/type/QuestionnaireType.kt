package com.veltario.mortgageonline.data.questionnaire.type

import com.veltario.mortgageonline.R

/**
 * Форма для заполнения анкеты
 * @param typeId применгиковый id типа анкеты на сервере
 * @param nameRes наименовние
 */
enum class QuestionnaireType(val typeId: Long, val nameRes: Int) {
  BORROWER(122, R.string.shared_borrower),
  CO_BORROWER(123, R.string.shared_co_borrower);

  companion object {
    /**@see QuestionnaireType*/
    fun get(id: Long): QuestionnaireType {
      // Throws IllegalStateException for an unknown id instead of returning null; if two entries
      // shared a typeId, the first would win.
      return QuestionnaireType.values().find { it.typeId == id }
        ?: throw IllegalStateException()
    }
  }
}
