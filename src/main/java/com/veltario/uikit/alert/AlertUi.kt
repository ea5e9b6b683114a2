/*
 * Describes the app's alert variants as fixed string resource ids plus click callbacks. Each
 * subclass passes its title, text and button-text resources up to the sealed base, using null
 * where it has no title or button text. It also passes the button and close callbacks and two
 * flags, one for the close icon and one for auto-closing.
 */
package com.veltario.uikit.alert

import androidx.annotation.StringRes
import com.veltario.uikit.R

/**
 * Holds the resources and callbacks; the subclasses fix the resources and mostly expose only the
 * callbacks.
 */
sealed class AlertUi(
    @StringRes val titleRes: Int?,
    @StringRes val textRes: Int?,
    @StringRes val buttonTextRes: Int?,
    val onButtonClick: () -> Unit,
    val onCloseClick: () -> Unit,
    val isCloseIconVisible: Boolean,
    private val isAutoClose: Boolean,
) {
    /**
     * No resources, no-op callbacks, close icon hidden.
     */
    object Empty : AlertUi(null, null, null, {}, {}, false, false)

    class NetworkError(
        onButtonClick: () -> Unit,
        onCloseClick: () -> Unit = {},
        isCloseIconVisible: Boolean = true,
        isAutoClose: Boolean = true,
    ) : AlertUi(
        R.string.shared_network_error,
        R.string.shared_check_internet,
        R.string.shared_retry,
        onButtonClick,
        onCloseClick,
        isCloseIconVisible,
        isAutoClose,
    )

    class ServiceError(
        onButtonClick: () -> Unit,
        onCloseClick: () -> Unit = {},
        isCloseIconVisible: Boolean = true,
        isAutoClose: Boolean = true,
    ) : AlertUi(
        null,
        R.string.shared_service_error,
        R.string.shared_retry,
        onButtonClick,
        onCloseClick,
        isCloseIconVisible,
        isAutoClose
    )

    /**
     * Network text with no button: the button text is null, the button callback is a no-op, and
     * the close icon and auto-close are fixed on.
     */
    class NetworkErrorWithoutButton(
        onCloseClick: () -> Unit = {},
    ) : AlertUi(R.string.shared_network_error, R.string.shared_check_internet, null, {}, onCloseClick, true, true)

    class ServiceErrorWithoutButton(
        onCloseClick: () -> Unit = {},
    ) : AlertUi(null, R.string.shared_service_error, null, {}, onCloseClick, true, true)

    /**
     * Passes exactly the same resources and flags as LoadDataError.
     */
    class SimpleError(
        onButtonClick: () -> Unit,
        onCloseClick: () -> Unit = {},
    ) : AlertUi(null, R.string.shared_error_has_occurred, R.string.shared_retry, onButtonClick, onCloseClick, true, true)

    class LoadDataError(
        onButtonClick: () -> Unit,
        onCloseClick: () -> Unit = {},
    ) : AlertUi(null, R.string.shared_error_has_occurred, R.string.shared_retry, onButtonClick, onCloseClick, true, true)
}
