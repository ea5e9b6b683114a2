/*
 * Converts ChatMessengerLinks into MessengerLink values, skipping null links and keeping a fixed
 * order: VK, Telegram, Viber, WhatsApp, Odnoklassniki, Facebook. All null yields an empty list.
 */
@file:JvmName("MessengerLinkKt")

package com.veltario.client.data.chat.link

import com.core.models.data.chat.consultant.messengers.ChatMessengerLinks

fun ChatMessengerLinks.toList(): List<MessengerLink> = mutableListOf<MessengerLink>().apply {
  vkLink?.let { add(MessengerLink.VkLink(it)) }
  telegramLink?.let { add(MessengerLink.TelegramLink(it)) }
  viberLink?.let { add(MessengerLink.ViberLink(it)) }
  whatsAppLink?.let { add(MessengerLink.WhatsAppLink(it)) }
  odnoklassnikiLink?.let { add(MessengerLink.OdnoklassnikiLink(it)) }
  facebookLink?.let { add(MessengerLink.FacebookLink(it)) }
}
