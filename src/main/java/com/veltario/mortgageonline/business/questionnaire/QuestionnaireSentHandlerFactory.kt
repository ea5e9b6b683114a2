package com.veltario.mortgageonline.business.questionnaire

import toothpick.Factory
import toothpick.Scope

class `QuestionnaireSentHandler$$Factory` : Factory<QuestionnaireSentHandler> {
    /**
     * One handler in the root scope, so the interactor that sends the questionnaire and the deal
     * screens that observe it share the sent flag.
     */
    override fun createInstance(scope: Scope): QuestionnaireSentHandler {
        return QuestionnaireSentHandler()
    }

    override fun getTargetScope(scope: Scope): Scope {
        return scope.rootScope
    }

    override fun hasProvidesSingletonInScopeAnnotation(): Boolean {
        return false
    }

    override fun hasScopeAnnotation(): Boolean {
        return true
    }
}
