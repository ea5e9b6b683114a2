/*
 * The actions screen contract: a progress state, the loaded promotion previews, or an error to
 * display.
 */
package com.veltario.objectsui.newcomplex.actions

import com.arellomobile.mvp.MvpView
import com.core.models.data.newcomplex.actions.NewComplexActionsDiscountPreviewUi

interface ActionsDiscountView : MvpView {

    fun showProgress()

    fun showActionsDiscount(newComplexActionsDiscounts: List<NewComplexActionsDiscountPreviewUi>)

    fun showError(error: Throwable)
}
