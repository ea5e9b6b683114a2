/*
 * Presenter for an alert dialog that holds up to three injected result codes. When destroyed, it
 * unregisters their ResultBroadcasters listeners. Only the dismiss code also gets a result sent,
 * with value 0, before its listener is removed.
 */
package com.veltario.coreandroid.dialogs.alertdialog

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.MvpView
import com.core.stuffs.di.PrimitiveWrapper
import com.core.stuffs.resultlisteners.ResultBroadcasters
import com.veltario.coreandroid.di.AlertDialogResultCodeDismiss
import com.veltario.coreandroid.di.AlertDialogResultCodeNegative
import com.veltario.coreandroid.di.AlertDialogResultCodePositive

class AlertDialogPresenter(
    @AlertDialogResultCodeDismiss private val resultCodeDismiss: PrimitiveWrapper<Int>,
    @AlertDialogResultCodePositive private val resultCodePositive: PrimitiveWrapper<Int>,
    @AlertDialogResultCodeNegative private val resultCodenegative: PrimitiveWrapper<Int>
) : MvpPresenter<MvpView>() {

    override fun onDestroy() {
        super.onDestroy()
        // Codes below zero are skipped, so an unset code causes no broadcast. The result is sent
        // before the listener is removed, so a listener still registered under that code can
        // receive it.
        resultCodeDismiss.value.takeIf { it >= 0 }?.also {
            ResultBroadcasters.sendResult(it, 0)
            ResultBroadcasters.removeResultListener(it)
        }
        // The positive and negative codes are only unregistered here. Any result for them is not
        // sent from this method.
        resultCodePositive.value.takeIf { it >= 0 }?.also {
            ResultBroadcasters.removeResultListener(it)
       }
        resultCodenegative.value.takeIf { it >= 0 }?.also {
            ResultBroadcasters.removeResultListener(it)
        }
    }

}
