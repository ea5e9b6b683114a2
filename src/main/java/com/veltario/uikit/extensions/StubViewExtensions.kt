package com.veltario.uikit.extensions

import com.veltario.uikit.R
import com.veltario.uikit.StubFashionView
import com.veltario.uikit.StubView

/**
 * Title, text, image and button labels are fixed, so callers only choose handlers and which
 * buttons show. Both buttons are shown by default.
 */
fun StubView.fillAsServiceError(
    onRetry: (() -> Unit)? = null,
    showRetry: Boolean = true,
    showCall: Boolean = true
) {
    fill(
        title = R.string.shared_error,
        text = R.string.shared_error_service,
        actionText = R.string.shared_retry,
        actionClickListener = onRetry,
        imageRes = R.drawable.ic_server_error,
        showCall = showCall,
        showAction = showRetry,
        callTextRes = R.string.shared_call
    )
}

fun StubFashionView.fillAsServiceError(
    onRetry: (() -> Unit)? = null,
    showRetry: Boolean = true,
    showCall: Boolean = true,
    onCall: (() -> Unit)? = null
) {
    fill(
        title = R.string.shared_error,
        text = R.string.shared_error_service,
        actionText = R.string.shared_retry,
        actionClickListener = onRetry,
        imageRes = R.drawable.ic_server_error,
        showCall = showCall,
        showAction = showRetry,
        callTextRes = R.string.shared_call,
        clickCallListener = onCall
    )

}

/**
 * The listener's onStubErrorActionClick drives the retry button and onStubActionClick drives the
 * call button. Here showAction feeds showClip, while showRetry controls the action button.
 */
fun StubView.fillAsServiceError(
    stubViewListener: StubView.StubViewListener,
    showRetry: Boolean = true,
    showCall: Boolean = true,
    showAction: Boolean = true
) {
    fill(
        title = R.string.shared_error,
        text = R.string.shared_error_service,
        actionText = R.string.shared_retry,
        actionClickListener = { stubViewListener.onStubErrorActionClick() },
        imageRes = R.drawable.ic_server_error,
        showClip = showAction,
        showCall = showCall,
        showAction = showRetry,
        callTextRes = R.string.shared_call,
        clickCallListener = { stubViewListener.onStubActionClick() })
}

fun StubView.fillAsNetworkError(
    onRetry: (() -> Unit)? = null,
    showRetry: Boolean = true,
    showCall: Boolean = true
) {
    fill(
        title = R.string.shared_error,
        text = R.string.shared_error_connection,
        actionText = R.string.shared_retry,
        actionClickListener = onRetry,
        imageRes = R.drawable.ic_no_internet,
        showClip = showCall,
        showCall = showRetry
    )
}

fun StubFashionView.fillAsNetworkError(onRetry: (() -> Unit)?, showRetry: Boolean) {
    fill(
        title = R.string.shared_error,
        text = R.string.shared_error_connection,
        actionText = R.string.shared_retry,
        actionClickListener = onRetry,
        imageRes = R.drawable.ic_no_internet,
        showCall = showRetry
    )
}

/**
 * Shorthand for the three-argument overload with the retry and call flags both true. The arguments
 * are positional: onRetry, showRetry, showCall.
 */
fun StubView.fillAsNetworkError(onRetry: (() -> Unit)?) {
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

/**
 * Only onStubErrorActionClick is wired. No call listener is passed for the network error on this
 * view.
 */
fun StubFashionView.fillAsNetworkError(stubViewListener: StubView.StubViewListener) {
    fillAsNetworkError(onRetry = { stubViewListener.onStubErrorActionClick() }, showRetry = true)
}


/**
 * The listener's onStubErrorActionClick becomes the retry click and onStubActionClick the call
 * click. The visibility flags pass through unchanged.
 */
fun StubFashionView.fillAsServiceError(
    stubViewListener: StubView.StubViewListener,
    showRetry: Boolean = true,
    showCall: Boolean = true
) {
    fillAsServiceError(
        onRetry = { stubViewListener.onStubErrorActionClick() },
        showRetry = showRetry,
        showCall = showCall,
        onCall = { stubViewListener.onStubActionClick() }
    )
}
