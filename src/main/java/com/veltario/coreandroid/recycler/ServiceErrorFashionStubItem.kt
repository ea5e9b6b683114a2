/*
 * Builds a stub item titled with shared_error_service that can take two callbacks: one for the
 * error action and one for the plain action.
 */
package com.veltario.coreandroid.recycler

import com.veltario.coreandroid.R
import com.veltario.uikit.StubView

class ServiceErrorFashionStubItem : StubFashionItem {

    /**
     * Both callbacks default to null, so either one can be left out.
     */
    constructor (onStubErrorActionClick: (() -> Unit)? = null, onStubActionClick: (() -> Unit)? = null) : super (
        errorStubTitleRes = R.string.shared_error_service,
        onStubErrorActionClick = onStubErrorActionClick,
        onStubActionClick = onStubActionClick)

    /**
     * Passes two method references bound to the same listener.
     */
    constructor(listener: StubView.StubViewListener) : this(listener::onStubErrorActionClick, listener::onStubActionClick)
}
