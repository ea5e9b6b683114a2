package com.veltario.client.features.usefuldocuments

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType

/**
 * Lists the presenter fields the MVP framework fills on this fragment; here only `presenter`.
 */
open class `UsefulDocumentsFragment$$PresentersBinder` :
    PresenterBinder<UsefulDocumentsFragment>() {
    override fun getPresenterFields(): List<PresenterField<UsefulDocumentsFragment>> {
        val presenters: MutableList<PresenterField<UsefulDocumentsFragment>> = mutableListOf()
        presenters.add(presenterBinder())
        return presenters
    }

    /**
     * Внутренний класс для поля с нашим аннотированным как `@InjectPresenter` презентером.
     *
     * Со стороны `PresenterBinder` мы оперируем инстансом презентера как [MvpPresenter],
     * а не как [UsefulDocumentsPresenter]
     */
    open inner class presenterBinder : PresenterField<UsefulDocumentsFragment>(
        "presenter",
        PresenterType.LOCAL,
        null,
        UsefulDocumentsPresenter::class.java) {

        /**
         * Записывает презентер в поле `presenter` фрагмента
         */
        override fun bind(target: UsefulDocumentsFragment, presenter: MvpPresenter<*>) {
            // The instance comes from providePresenter, so this cast holds; any other MvpPresenter
            // would throw ClassCastException.
            target.presenter = presenter as UsefulDocumentsPresenter
        }

        /**
         * Предоставление конкретного инстанса презентера через фрагмент
         */
        override fun providePresenter(delegateTarget: UsefulDocumentsFragment): MvpPresenter<*> =
            delegateTarget.providePresenter()
    }
}
