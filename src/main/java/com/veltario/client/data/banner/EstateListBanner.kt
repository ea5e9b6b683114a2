/*
 * Pairs a banner kind with whether the estate list should show it.
 */
package com.veltario.client.data.banner

class EstateListBanner(val type: EstateListBannerType, val needShow: Boolean)
