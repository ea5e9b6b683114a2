/*
 * Describes the messenger block: expanded or collapsed with its list of links, or disabled with no
 * links.
 */
package com.veltario.client.features.onlineconsultantchat.messengers

import com.veltario.client.data.chat.link.MessengerLink

sealed class MessengersState {
    class Expanded(val messengers: List<MessengerLink>): MessengersState()
    class Collapsed(val messengers: List<MessengerLink>): MessengersState()
    object Disabled: MessengersState()
}
