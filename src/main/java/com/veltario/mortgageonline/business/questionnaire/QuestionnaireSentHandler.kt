/*
 * Holds a questionnaire-sent flag that starts false. setSended makes it true, and new subscribers
 * get the latest value at once.
 */
package com.veltario.mortgageonline.business.questionnaire

import com.jakewharton.rxrelay2.BehaviorRelay
import io.reactivex.Observable

class QuestionnaireSentHandler {
    private val questionnaireSentRelay = BehaviorRelay.createDefault<Boolean>(false)

    fun observe(): Observable<Boolean> {
        // hide() returns the values but not the relay itself, so only setSended can push a value.
        return this.questionnaireSentRelay.hide()
    }

    fun setSended() {
        this.questionnaireSentRelay.accept(true)
    }
}
