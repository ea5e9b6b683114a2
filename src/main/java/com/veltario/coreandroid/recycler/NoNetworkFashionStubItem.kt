/*
 * Builds a stub item whose title is fixed to shared_error_connection and whose retry callback is
 * handed to StubFashionItem.
 */
package com.veltario.coreandroid.recycler

import com.veltario.coreandroid.R
import com.veltario.uikit.StubView

class NoNetworkFashionStubItem : StubFashionItem {

    constructor(onStubErrorActionClick: (() -> Unit)?) : super(
        errorStubTitleRes = R.string.shared_error_connection,
        onStubErrorActionClick = onStubErrorActionClick
    )

    /**
     * Wraps the listener by passing its onStubErrorActionClick as a bound method reference.
     */
    constructor(listener: StubView.StubViewListener) : this(listener::onStubErrorActionClick)

}
