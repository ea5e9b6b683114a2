/*
 * Tells Moxy about ChatsFragment's single presenter field. The presenter is created through the
 * fragment's providePresenter and then assigned to its `presenter` property.
 */
package com.veltario.client.features.chats

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType

class `ChatsFragment$$PresentersBinder` : PresenterBinder<ChatsFragment>() {
	override fun getPresenterFields(): MutableList<PresenterField<ChatsFragment>> {
		val presenters = mutableListOf<PresenterField<ChatsFragment>>()
		presenters.add(presenterBinder())
		return presenters
	}

	/**
	 * Field "presenter" is LOCAL with a null tag, bound to ChatsPresenter.
	 */
	inner class presenterBinder : PresenterField<ChatsFragment>("presenter", PresenterType.LOCAL, null, ChatsPresenter::class.java) {
		override fun bind(target: ChatsFragment, presenter: MvpPresenter<*>) {
			// The cast is valid because the instance comes from providePresenter.
			target.presenter = presenter as ChatsPresenter
		}

		override fun providePresenter(delegated: ChatsFragment): MvpPresenter<*> {
			return delegated.providePresenter()
		}
	}
}
