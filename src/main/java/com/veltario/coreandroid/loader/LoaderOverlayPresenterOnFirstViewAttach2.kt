/*
 * Adapts a view object to a (String) -> Unit function that casts it to LoaderOverlayView and
 * forwards the string to showSubmessage.
 */
package com.veltario.coreandroid.loader

import kotlin.Unit
import kotlin.jvm.internal.FunctionReferenceImpl

private class LoaderOverlayPresenterOnFirstViewAttach2(view: Any) :
    FunctionReferenceImpl(1, view, LoaderOverlayView::class.java, "showSubmessage", "showSubmessage(Ljava/lang/String;)V", 0),
	(String) -> Unit {
	override fun invoke(submessage: String) = (receiver as LoaderOverlayView).showSubmessage(submessage)

}
