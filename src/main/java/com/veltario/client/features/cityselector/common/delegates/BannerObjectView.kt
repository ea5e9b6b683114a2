/*
 * Stateless singleton with no members, usable as a list item compared by identity.
 */
package com.veltario.client.features.cityselector.common.delegates

object BannerObjectView
