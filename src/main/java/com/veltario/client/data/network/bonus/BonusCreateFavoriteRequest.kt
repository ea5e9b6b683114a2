/*
 * Request body carrying the single id to add as a favourite.
 */
package com.veltario.client.data.network.bonus

class BonusCreateFavoriteRequest(val id: Long)
