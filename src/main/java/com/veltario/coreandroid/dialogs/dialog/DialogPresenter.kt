/*
 * Presenter for a general dialog with up to three injected result codes and a DialogRouter. On
 * destroy it only unregisters the listeners and sends no results. Exiting goes through the router.
 */
package com.veltario.coreandroid.dialogs.dialog

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.MvpView
import com.core.stuffs.di.PrimitiveWrapper
import com.core.stuffs.resultlisteners.ResultBroadcasters
import com.veltario.client.smartnavigation.android.dialog.DialogRouter
import com.veltario.coreandroid.di.AlertDialogResultCodeDismiss
import com.veltario.coreandroid.di.AlertDialogResultCodeNegative
import com.veltario.coreandroid.di.AlertDialogResultCodePositive

class DialogPresenter(
    @AlertDialogResultCodeDismiss private val resultCodeDismiss: PrimitiveWrapper<Int>,
    @AlertDialogResultCodePositive private val resultCodeMainButton: PrimitiveWrapper<Int>,
    @AlertDialogResultCodeNegative private val resultCodeSecondButton: PrimitiveWrapper<Int>,
    private val dialogRouter: DialogRouter
) : MvpPresenter<MvpView>() {

    override fun onDestroy() {
        super.onDestroy()
        // Each code below zero is skipped. Unlike AlertDialogPresenter, no dismiss result is sent
        // before the listener is removed.
        resultCodeDismiss.value.takeIf { it >= 0 }?.also {
            ResultBroadcasters.removeResultListener(it)
        }
        resultCodeMainButton.value.takeIf { it >= 0 }?.also {
            ResultBroadcasters.removeResultListener(it)
        }
        resultCodeSecondButton.value.takeIf { it >= 0 }?.also {
            ResultBroadcasters.removeResultListener(it)
        }
    }

    /**
     * Closing the dialog is left to DialogRouter.exit. onDestroy later removes the listeners.
     */
    fun onExitClick(){
        dialogRouter.exit()
    }

}
