package com.veltario.mortgageonline.business.questionnaire

import toothpick.Factory
import toothpick.Scope

class `QuestionnaireSentHandler$$Factory` : Factory<QuestionnaireSentHandler> {
    /**
     * Every request gets a new handler, so the sent flag is shared only by holders of the same
     * instance.
     */
    override fun createInstance(scope: Scope): QuestionnaireSentHandler {
        return QuestionnaireSentHandler()
    }

    override fun getTargetScope(scope: Scope): Scope {
        return scope
    }

    override fun hasProvidesSingletonInScopeAnnotation(): Boolean {
        return false
    }

    override fun hasScopeAnnotation(): Boolean {
        return false
    }
}
