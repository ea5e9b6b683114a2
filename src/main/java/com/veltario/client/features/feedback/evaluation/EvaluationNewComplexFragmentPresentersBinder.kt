/*
 * Connects the fragment's presenter field to the Moxy presenter machinery. getPresenterFields
 * returns one field entry. That entry asks the fragment's providePresenter to create the
 * presenter, then writes the instance back into the fragment's presenter property.
 */
package com.veltario.client.features.feedback.evaluation

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType

class `EvaluationNewComplexFragment$$PresentersBinder` : PresenterBinder<EvaluationNewComplexFragment>() {
    override fun getPresenterFields(): MutableList<PresenterField<EvaluationNewComplexFragment>> {
        val result = ArrayList<PresenterField<EvaluationNewComplexFragment>>()
        result.add(presenterBinder())
        return result
    }

    /**
     * Declared LOCAL with a null tag and keyed by the EvaluationNewComplexPresenter class.
     */
    inner class presenterBinder :
        PresenterField<EvaluationNewComplexFragment>(
            "presenter", PresenterType.LOCAL, null, EvaluationNewComplexPresenter::class.java
        ) {

        override fun bind(target: EvaluationNewComplexFragment, presenter: MvpPresenter<*>) {
            // The cast throws ClassCastException if a presenter of another type is passed in.
            target.run { this.presenter = presenter as EvaluationNewComplexPresenter }
        }

        override fun providePresenter(target: EvaluationNewComplexFragment): MvpPresenter<*> {
            return target.run { providePresenter() }
        }
    }
}
