/*
 * Wraps a view object as a (LoaderOverlayState) -> Unit function; invoking it casts the receiver
 * to LoaderOverlayView and calls showMessage with the state.
 */
package com.veltario.coreandroid.loader

import kotlin.Unit
import kotlin.jvm.internal.FunctionReferenceImpl

private class LoaderOverlayPresenterOnFirstViewAttach1(view: Any) :
    FunctionReferenceImpl(1, view, LoaderOverlayView::class.java, "showMessage", "showMessage(Lcom/veltario/coreandroid/loader/LoaderOverlayState;)V", 0),
	(LoaderOverlayState) -> Unit {
	override fun invoke(state: LoaderOverlayState) = (receiver as LoaderOverlayView).showMessage(state)

}
