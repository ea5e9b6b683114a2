/*
 * Request body listing the ids to remove from favourites, under the key "ids".
 */
package com.veltario.client.data.network.bonus

import com.google.gson.annotations.SerializedName

class BonusDeleteFavoriteRequest(@SerializedName("ids") val ids: List<Long>)
