/*
 * Defines the preset placeholder screens (empty search results and error states), each one fixing
 * the title, body text, image and buttons in a PlaceholderUi that it hands to the sealed
 * superclass. Variants that take a PlaceholderView.Listener bind its methods as button click
 * handlers through bound method references, so the listener is captured when the instance is
 * built. Every retry button goes to onStubErrorActionClick, and the call button goes to
 * onStubActionClick.
 */
package com.veltario.uikit.placeholder

import androidx.annotation.DrawableRes
import com.veltario.uikit.R

/**
 * The ui value is fixed at construction, so subclasses differ only in the PlaceholderUi they pass
 * up.
 */
sealed class PlaceholderUiData(val ui: PlaceholderUi) {
    /**
     * Declared as a singleton object because it needs no listener and offers no buttons.
     */
    object EmptySearchFavorite : PlaceholderUiData(
        ui = PlaceholderUi(
            titleRes = R.string.shared_nothing_found,
            textRes = R.string.favorite_want_to_buy_objects,
            imageRes = R.drawable.favorites_search
        )
    )

    object EmptySearch : PlaceholderUiData(
        ui = PlaceholderUi(
            titleRes = R.string.shared_nothing_found,
            textRes = R.string.errors_empty_request,
            imageRes = R.drawable.fashion_not_found
        )
    )

    /**
     * Uses the two-button layout, with call on the left and retry on the right.
     */
    class ServiceError : PlaceholderUiData {
        constructor(listener: PlaceholderView.Listener) : super(
            ui = PlaceholderUi(
                titleRes = R.string.errors_service,
                textRes = R.string.shared_error_service,
                imageRes = R.drawable.ic_server_error,
                leftButtonTextRes = R.string.shared_call,
                rightButtonTextRes = R.string.shared_retry,
                onLeftButtonClick = listener::onStubActionClick,
                onRightButtonClick = listener::onStubErrorActionClick
            )
        )

        /**
         * Matches the listener-only constructor except that the icon is passed through as imageRes
         * unchanged, so it may be null.
         */
        constructor(@DrawableRes icon: Int?, listener: PlaceholderView.Listener) : super(
            ui = PlaceholderUi(
                titleRes = R.string.errors_service,
                textRes = R.string.shared_error_service,
                imageRes = icon,
                leftButtonTextRes = R.string.shared_call,
                rightButtonTextRes = R.string.shared_retry,
                onLeftButtonClick = listener::onStubActionClick,
                onRightButtonClick = listener::onStubErrorActionClick
            )
        )
    }

    /**
     * Offers a single centered retry button and no call option.
     */
    class NetworkError : PlaceholderUiData {
        constructor(listener: PlaceholderView.Listener) : super(
            ui = PlaceholderUi(
                titleRes = R.string.shared_network_error,
                textRes = R.string.errors_network,
                imageRes = R.drawable.ic_no_internet,
                centerButtonTextRes = R.string.shared_retry,
                onCenterButtonClick = listener::onStubErrorActionClick
            )
        )

        /**
         * Matches the listener-only constructor, with the caller's icon, possibly null, in place
         * of the no-internet drawable.
         */
        constructor(@DrawableRes icon: Int?, listener: PlaceholderView.Listener) : super(
            ui = PlaceholderUi(
                titleRes = R.string.shared_network_error,
                textRes = R.string.errors_network,
                imageRes = icon,
                centerButtonTextRes = R.string.shared_retry,
                onCenterButtonClick = listener::onStubErrorActionClick
            )
        )
    }

    /**
     * The service error without the call button: only retry.
     */
    class ServiceErrorWithoutPhone(listener: PlaceholderView.Listener) : PlaceholderUiData(
        ui = PlaceholderUi(
            titleRes = R.string.errors_service,
            textRes = R.string.shared_error_service,
            imageRes = R.drawable.ic_server_error,
            centerButtonTextRes = R.string.shared_retry,
            onCenterButtonClick = listener::onStubErrorActionClick
        )
    )

    /**
     * Sets only the body text and a centered retry button, and gives no title or image.
     */
    class SimpleError(listener: PlaceholderView.Listener) : PlaceholderUiData(
        ui = PlaceholderUi(
            textRes = R.string.errors_has_occurred,
            centerButtonTextRes = R.string.shared_retry,
            onCenterButtonClick = listener::onStubErrorActionClick
        )
    )

    /**
     * Takes the body as a CharSequence instead of a resource id, so text built at runtime can be
     * shown, and it has no buttons.
     */
    class TicketNotFound(text: CharSequence) : PlaceholderUiData(
        ui = PlaceholderUi(
            titleRes = R.string.ticket_not_found,
            text = text,
            imageRes = R.drawable.fashion_ticket_empty
        )
    )
}
