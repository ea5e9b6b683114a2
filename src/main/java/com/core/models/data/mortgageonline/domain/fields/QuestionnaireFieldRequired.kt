/*
 * Models when a field must be filled: always, never, or only when another field type holds a given
 * value.
 */
package com.core.models.data.mortgageonline.domain.fields

sealed class QuestionnaireFieldRequired {
    object Required : QuestionnaireFieldRequired()
    object NotRequired : QuestionnaireFieldRequired()
    class RequiredByFieldValue<T>(val questionnaireFieldType: QuestionnaireFieldType, val value: T) : QuestionnaireFieldRequired()
}
