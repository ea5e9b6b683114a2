/*
 * Extension functions fill StubView and StubFashionView placeholders with preset error screens.
 * Each preset shares the error title and retry label. Service errors add their own description,
 * the server icon and a call label. Network errors use the connection description and the
 * no-internet icon. Most listener overloads wrap the listener in lambdas and delegate to the
 * lambda forms, mapping retry to onStubErrorActionClick and call to onStubActionClick.
 */
package com.veltario.uikit.extensions

import com.veltario.uikit.R
import com.veltario.uikit.StubFashionView
import com.veltario.uikit.StubView

fun StubView.fillAsServiceError(
    onRetry: (() -> Unit)? = null,
    showRetry: Boolean = true,
    showCall: Boolean = true
) {
    // takeIf turns the retry callback into null when showRetry is false, while showCall travels
    // separately to withAction; no onAction is passed here.
    fill(
        title = R.string.shared_error,
        description = R.string.shared_error_service,
        errorActionText = R.string.shared_retry,
        onErrorAction = (onRetry).takeIf { showRetry },
        icon = R.drawable.ic_server_error,
        withAction = showCall,
        actionTextRes = R.string.shared_call
    )
}

fun StubFashionView.fillAsServiceError(
    onRetry: (() -> Unit)? = null,
    showRetry: Boolean = true,
    showCall: Boolean = true,
    onCall: (() -> Unit)? = null
) {
    fill(
        titleRes = R.string.shared_error,
        descriptionRes = R.string.shared_error_service,
        errorActionRes = R.string.shared_retry,
        onErrorAction = (onRetry).takeIf { showRetry },
        iconRes = R.drawable.ic_server_error,
        showAction = showCall,
        actionTextRes = R.string.shared_call,
        onAction = onCall
    )

}

/**
 * The listener's onStubErrorActionClick drives the retry button and onStubActionClick drives the
 * call button. showRetry controls the retry button; StubView has no clip button, so showAction
 * is not used.
 */
fun StubView.fillAsServiceError(
    stubViewListener: StubView.StubViewListener,
    showRetry: Boolean = true,
    showCall: Boolean = true,
    showAction: Boolean = true
) {
    // The retry lambda is discarded by takeIf when showRetry is false, but onAction is always
    // wired to the listener regardless of showCall.
    fill(
        title = R.string.shared_error,
        description = R.string.shared_error_service,
        errorActionText = R.string.shared_retry,
        onErrorAction = ({ stubViewListener.onStubErrorActionClick() }).takeIf { showRetry },
        icon = R.drawable.ic_server_error,
        withAction = showCall,
        actionTextRes = R.string.shared_call,
        onAction = { stubViewListener.onStubActionClick() }
    )
}

fun StubView.fillAsNetworkError(
    onRetry: (() -> Unit)? = null,
    showRetry: Boolean = true,
    showCall: Boolean = true
) {
    // No actionTextRes is passed, so the call button text is whatever fill uses when that argument
    // is omitted.
    fill(
        title = R.string.shared_error,
        description = R.string.shared_error_connection,
        errorActionText = R.string.shared_retry,
        onErrorAction = (onRetry).takeIf { showRetry },
        icon = R.drawable.ic_no_internet,
        withAction = showCall
    )
}

fun StubFashionView.fillAsNetworkError(onRetry: (() -> Unit)?, showRetry: Boolean) {
    // Here showRetry feeds showAction rather than gating onErrorAction, which receives onRetry
    // unchanged.
    fill(
        titleRes = R.string.shared_error,
        descriptionRes = R.string.shared_error_connection,
        errorActionRes = R.string.shared_retry,
        onErrorAction = onRetry,
        iconRes = R.drawable.ic_no_internet,
        showAction = showRetry
    )
}

fun StubView.fillAsNetworkError(onRetry: (() -> Unit)?) {
    // Delegates to the three-argument form with showRetry and showCall both true.
    fillAsNetworkError(onRetry, true, true)
}

fun StubFashionView.fillAsNetworkError(onRetry: (() -> Unit)?) {
    fillAsNetworkError(onRetry, true)
}

fun StubView.fillAsNetworkError(stubViewListener: StubView.StubViewListener) {
    fillAsNetworkError(
        onRetry = { stubViewListener.onStubErrorActionClick() },
        showRetry = true,
        showCall = true
    )
}

fun StubFashionView.fillAsNetworkError(stubViewListener: StubView.StubViewListener) {
    fillAsNetworkError(onRetry = { stubViewListener.onStubErrorActionClick() }, showRetry = true)
}


fun StubFashionView.fillAsServiceError(
    stubViewListener: StubView.StubViewListener,
    showRetry: Boolean = true,
    showCall: Boolean = true
) {
    // Both listener methods are bound as lambdas, so the call button reaches onStubActionClick
    // through onCall.
    fillAsServiceError(
        onRetry = { stubViewListener.onStubErrorActionClick() },
        showRetry = showRetry,
        showCall = showCall,
        onCall = { stubViewListener.onStubActionClick() }
    )
}
