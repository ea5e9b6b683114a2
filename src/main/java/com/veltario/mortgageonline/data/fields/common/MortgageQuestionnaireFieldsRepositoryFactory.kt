/*
 * Builds MortgageQuestionnaireFieldsRepository for Toothpick, taking the Http client and the
 * qualified ObjectBox box from the scope it is asked in. It reports no scope or singleton
 * annotation, so this factory does not tie the instance it creates to any scope.
 */
package com.veltario.mortgageonline.data.fields.common

import com.core.models.data.mortgageonline.entity.fields.QuestionnaireFieldsEntity
import io.objectbox.Box
import network.Http
import toothpick.Factory
import toothpick.Scope

class `MortgageQuestionnaireFieldsRepository$$Factory` : Factory<MortgageQuestionnaireFieldsRepository> {
    override fun getTargetScope(scope: Scope): Scope = scope

    override fun hasProvidesSingletonInScopeAnnotation() = false

    override fun hasScopeAnnotation() = false

    override fun createInstance(scope: Scope): MortgageQuestionnaireFieldsRepository {
        // getTargetScope returns the given scope unchanged, so both lookups happen in the scope
        // where injection was requested.
        val targetScope = getTargetScope(scope)
        val http = targetScope.getInstance(Http::class.java)
        // The box is bound under the qualifier annotation's class name
        @Suppress("UNCHECKED_CAST")
        val box = targetScope.getInstance(
                Box::class.java,
                "com.core.models.di.QuestionnaireFieldsBox"
        ) as Box<QuestionnaireFieldsEntity>
        return MortgageQuestionnaireFieldsRepository(
                http = http,
                box = box
        )
    }
}
