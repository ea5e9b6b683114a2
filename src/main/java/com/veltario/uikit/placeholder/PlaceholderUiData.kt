package com.veltario.uikit.placeholder

import androidx.annotation.DrawableRes
import com.veltario.uikit.R

sealed class PlaceholderUiData(val ui: PlaceholderUi) {
    /**
     * A singleton with no listener, so it defines no buttons or click handlers.
     */
    object EmptySearchFavorite : PlaceholderUiData(
        ui = PlaceholderUi(
            title = R.string.shared_nothing_found,
            text = R.string.favorite_want_to_buy_objects,
            imageListingDrawable = R.drawable.favorites_search
        )
    )

    object EmptySearch : PlaceholderUiData(
        ui = PlaceholderUi(
            title = R.string.shared_nothing_found,
            text = R.string.errors_empty_request,
            imageListingDrawable = R.drawable.fashion_not_found
        )
    )

    class ServiceError : PlaceholderUiData {
        /**
         * The method references bind to this listener instance when the placeholder is built, so
         * the call button and retry button reach that same listener.
         */
        constructor(listener: PlaceholderView.Listener) : super(
            ui = PlaceholderUi(
                title = R.string.errors_service,
                text = R.string.shared_error_service,
                imageListingDrawable = R.drawable.ic_server_error,
                firstButton = R.string.shared_call,
                firstButtonLoading = false,
                buttonAction = R.string.shared_retry,
                buttonActionLoading = false,
                onFirstButtonClick = listener::onStubActionClick,
                onRetryClicked = listener::onStubErrorActionClick
            )
        )

        /**
         * Unlike the first constructor, the icon is caller-chosen and may be null; it goes
         * unchanged into imageListingDrawable.
         */
        constructor(@DrawableRes icon: Int?, listener: PlaceholderView.Listener) : super(
            ui = PlaceholderUi(
                title = R.string.errors_service,
                text = R.string.shared_error_service,
                imageListingDrawable = icon,
                firstButton = R.string.shared_call,
                firstButtonLoading = false,
                buttonAction = R.string.shared_retry,
                buttonActionLoading = false,
                onFirstButtonClick = listener::onStubActionClick,
                onRetryClicked = listener::onStubErrorActionClick
            )
        )
    }

    /**
     * Only a retry button; there is no call button here.
     */
    class NetworkError : PlaceholderUiData {
        constructor(listener: PlaceholderView.Listener) : super(
            ui = PlaceholderUi(
                title = R.string.shared_network_error,
                text = R.string.errors_network,
                imageListingDrawable = R.drawable.ic_no_internet,
                buttonAction = R.string.shared_retry,
                buttonActionLoading = false,
                onRetryClicked = listener::onStubErrorActionClick
            )
        )

        /**
         * Same as the listener-only constructor, but with a caller-chosen icon that may be null.
         */
        constructor(@DrawableRes icon: Int?, listener: PlaceholderView.Listener) : super(
            ui = PlaceholderUi(
                title = R.string.shared_network_error,
                text = R.string.errors_network,
                imageListingDrawable = icon,
                buttonAction = R.string.shared_retry,
                buttonActionLoading = false,
                onRetryClicked = listener::onStubErrorActionClick
            )
        )
    }

    /**
     * No title or image, only the message and a retry button.
     */
    class SimpleError(listener: PlaceholderView.Listener) : PlaceholderUiData(
        ui = PlaceholderUi(
            text = R.string.errors_has_occurred,
            buttonAction = R.string.shared_retry,
            buttonActionLoading = false,
            onRetryClicked = listener::onStubErrorActionClick
        )
    )

    /**
     * The message is runtime text passed as desc, not a string resource in text, so each instance
     * carries its own wording.
     */
    class TicketNotFound(text: CharSequence) : PlaceholderUiData(
        ui = PlaceholderUi(
            title = R.string.ticket_not_found,
            desc = text,
            imageListingDrawable = R.drawable.fashion_ticket_empty
        )
    )
}
