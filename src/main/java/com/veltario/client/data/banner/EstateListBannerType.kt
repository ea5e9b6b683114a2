/*
 * Lists the two banner kinds an estate list can show.
 */
package com.veltario.client.data.banner

enum class EstateListBannerType {
    BONUS,
    COTTAGE_VILLAGE
}
