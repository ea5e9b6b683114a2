/*
 * Creates BorrowerQuestionnaireRepository for Toothpick by taking each constructor dependency from
 * the given scope. The Box is looked up by its raw class plus the qualifier name, which matches
 * the QuestionnaireFillStateBox annotation on the constructor. It is then cast to the entity-typed
 * box. The factory keeps the requesting scope and reports neither a scope annotation nor a
 * singleton annotation.
 */
package com.veltario.mortgageonline.data.questionnaire.borrower

import com.core.models.data.mortgageonline.entity.fillstate.QuestionnaireFillStateEntity
import com.core.stuffs.format.PhoneNumberFormatter
import com.veltario.mortgageonline.data.documents.MortgageQuestionnaireDocumentsRepository
import com.veltario.mortgageonline.data.fields.common.MortgageQuestionnaireFieldsRepository
import com.veltario.mortgageonline.data.fields.table.QuestionnaireTableFieldsRepository

import io.objectbox.Box

import toothpick.Factory
import toothpick.Scope

// Toothpick resolves factories by the "$$Factory" class name suffix.
class `BorrowerQuestionnaireRepository$$Factory` : Factory<BorrowerQuestionnaireRepository> {
    /**
     * Because of generic erasure the Box lookup returns a raw Box, so the cast to
     * Box<QuestionnaireFillStateEntity> is unchecked.
     */
    @Suppress("UNCHECKED_CAST")
    override fun createInstance(scope: Scope): BorrowerQuestionnaireRepository {
        // Dependencies resolve from the same scope that asked for the repository.
        val targetScope = getTargetScope(scope)
        return BorrowerQuestionnaireRepository(
            mortgageQuestionnaireFieldsRepository = targetScope.getInstance(MortgageQuestionnaireFieldsRepository::class.java),
            questionnaireTableFieldsRepository = targetScope.getInstance(QuestionnaireTableFieldsRepository::class.java),
            mortgageQuestionnaireDocumentsRepository = targetScope.getInstance(MortgageQuestionnaireDocumentsRepository::class.java),
            phoneNumberFormatter = targetScope.getInstance(PhoneNumberFormatter::class.java),
            fillStateBox = targetScope.getInstance(
                Box::class.java,
                "com.core.models.di.QuestionnaireFillStateBox"
            ) as Box<QuestionnaireFillStateEntity>
        )
    }

    /**
     * No scope narrowing, so lookups use whatever scope the caller passed.
     */
    override fun getTargetScope(scope: Scope): Scope = scope

    override fun hasProvidesSingletonInScopeAnnotation(): Boolean = false

    override fun hasScopeAnnotation(): Boolean = false
}
