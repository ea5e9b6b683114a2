/*
 * Tells the MVP library how to create and attach the fragment's presenter. getPresenterFields
 * lists one LOCAL field named presenter, of type EvaluationFeedbackPresenter. Its providePresenter
 * delegates to the fragment, and its bind casts the instance and stores it in the fragment's
 * lateinit presenter.
 */
package com.veltario.client.features.evaluation.feedback

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType

class `EvaluationFeedbackFragment$$PresentersBinder` : PresenterBinder<EvaluationFeedbackFragment>()
{
	override fun getPresenterFields(): MutableList<PresenterField<EvaluationFeedbackFragment>> {
		val res: MutableList<PresenterField<EvaluationFeedbackFragment>> = ArrayList()
		res.add(presenterBinder())
		return res
	}
	
	inner class presenterBinder : PresenterField<EvaluationFeedbackFragment>("presenter", PresenterType.LOCAL, null, EvaluationFeedbackPresenter::class.java)
	{
		override fun bind(fragment: EvaluationFeedbackFragment, presenter: MvpPresenter<*>) {
			fragment.presenter = presenter as EvaluationFeedbackPresenter
		}
		
		override fun providePresenter(fragment: EvaluationFeedbackFragment): MvpPresenter<*> {
			return fragment.providePresenter()
		}
	}
}
