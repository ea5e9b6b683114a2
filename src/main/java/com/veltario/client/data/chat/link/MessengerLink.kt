/*
 * Models a messenger contact link paired with a drawable logo. There is one data-class subtype per
 * network, and each supplies its own default logo, so callers pass only the link.
 */
package com.veltario.client.data.chat.link

import androidx.annotation.DrawableRes
import com.veltario.client.R

/**
 * Subtypes override both open properties and also pass them to this constructor, so base and
 * subtype report the same values. As data classes, subtypes compare by link and logo, while this
 * abstract base defines no equality of its own.
 */
abstract class MessengerLink(open val link: String, @DrawableRes open val logo: Int) {
  data class WhatsAppLink(
    override val link: String,
    @DrawableRes override val logo: Int = R.drawable.ic_whats_app_background
  ) : MessengerLink(link, logo)

  data class TelegramLink(
    override val link: String,
    @DrawableRes override val logo: Int = R.drawable.ic_telegram_with_background
  ) : MessengerLink(link, logo)

  data class ViberLink(
    override val link: String,
    @DrawableRes override val logo: Int = R.drawable.ic_viber_background
  ) : MessengerLink(link, logo)

  data class VkLink(
    override val link: String,
    @DrawableRes override val logo: Int = R.drawable.ic_vk_with_background
  ) : MessengerLink(link, logo)

  data class OdnoklassnikiLink(
    override val link: String,
    @DrawableRes override val logo: Int = R.drawable.ic_odnoklassniki_logo
  ) : MessengerLink(link, logo)

  data class FacebookLink(
    override val link: String,
    @DrawableRes override val logo: Int = R.drawable.ic_facebook_with_background
  ) : MessengerLink(link, logo)
}
