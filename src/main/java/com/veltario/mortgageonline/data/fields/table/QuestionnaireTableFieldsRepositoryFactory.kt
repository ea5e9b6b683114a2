/*
 * Builds the repository for Toothpick from the scope it is given. The box is looked up by the Box
 * class plus the qualifier's full name as a string, matching the @QuestionnaireTableFieldsBox
 * annotation on the constructor. Gson and Http are looked up by class only.
 */
package com.veltario.mortgageonline.data.fields.table

import com.core.models.data.mortgageonline.entity.fields.table.QuestionnaireTableFieldEntity
import com.google.gson.Gson
import io.objectbox.Box
import network.Http
import toothpick.Factory
import toothpick.Scope

class `QuestionnaireTableFieldsRepository$$Factory` :
    Factory<QuestionnaireTableFieldsRepository> {
    /**
     * The scope returns a raw Box, so the cast to Box<QuestionnaireTableFieldEntity> is unchecked.
     */
    @Suppress("UNCHECKED_CAST")
    override fun createInstance(scope: Scope): QuestionnaireTableFieldsRepository {
        val targetScope = getTargetScope(scope)
        // Arguments follow the constructor order: box, gson, http.
        return QuestionnaireTableFieldsRepository(
            targetScope.getInstance(
                Box::class.java,
                "com.core.models.di.QuestionnaireTableFieldsBox"
            ) as Box<QuestionnaireTableFieldEntity>,
            targetScope.getInstance(Gson::class.java),
            targetScope.getInstance(Http::class.java)
        )
    }

    /**
     * Dependencies come from the very scope passed in, not from another one.
     */
    override fun getTargetScope(scope: Scope): Scope = scope

    override fun hasProvidesSingletonInScopeAnnotation(): Boolean = false

    /**
     * Both flags report false, so this factory asks Toothpick for no scoping or singleton handling
     * of the repository.
     */
    override fun hasScopeAnnotation(): Boolean = false
}
