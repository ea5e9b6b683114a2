/*
 * Gives the MVP delegate the one presenter field of ActionsDiscountFragment. Bind writes the
 * created presenter into the fragment, and providePresenter asks the fragment to create it.
 */
package com.veltario.objectsui.newcomplexold.actions

import com.veltario.objectsui.newcomplex.actions.ActionsDiscountView
import com.veltario.objectsui.newcomplex.actions.`ActionsDiscountView$$State`
import com.veltario.objectsui.newcomplex.actions.ActionsDiscountAdapter

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType

/**
 * Binds the fragment's presenter field as a LOCAL presenter made by providePresenter.
 */
class `ActionsDiscountFragment$$PresentersBinder` : PresenterBinder<ActionsDiscountFragment>() {

    override fun getPresenterFields(): MutableList<PresenterField<ActionsDiscountFragment>> = mutableListOf(PresenterBinder())

    inner class PresenterBinder : PresenterField<ActionsDiscountFragment>(
        "presenter", PresenterType.LOCAL, null, ActionsDiscountPresenter::class.java
    ) {
        override fun bind(target: ActionsDiscountFragment, presenter: MvpPresenter<*>) {
            // The cast throws ClassCastException if the delegate passes any other presenter type.
            target.presenter = presenter as ActionsDiscountPresenter
        }

        // Goes through the fragment, so the presenter is resolved from the fragment's Toothpick
        // scope, which carries the bound complex id.
        override fun providePresenter(target: ActionsDiscountFragment): MvpPresenter<*> = target.providePresenter()
    }
}
