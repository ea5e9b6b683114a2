/*
 * Toothpick factory that builds MortgageQuestionnaireRepository from the
 * BorrowerQuestionnaireRepository and Http found in the given scope. Dependencies are resolved in
 * the scope passed in, and the factory reports neither a scope nor a singleton annotation. Each
 * createInstance call constructs a new repository.
 */
package com.veltario.mortgageonline.data.questionnaire

import com.veltario.mortgageonline.data.questionnaire.borrower.BorrowerQuestionnaireRepository
import network.Http
import toothpick.Factory
import toothpick.Scope

class `MortgageQuestionnaireRepository$$Factory` : Factory<MortgageQuestionnaireRepository> {

  override fun createInstance(scope: Scope): MortgageQuestionnaireRepository {
    val targetScope = getTargetScope(scope)

    return MortgageQuestionnaireRepository(
      targetScope.getInstance(BorrowerQuestionnaireRepository::class.java),
      targetScope.getInstance(Http::class.java)
    )
  }

  override fun getTargetScope(scope: Scope): Scope {
    return scope
  }

  override fun hasScopeAnnotation(): Boolean {
    return false
  }

  override fun hasProvidesSingletonInScopeAnnotation(): Boolean {
    return false
  }
}
