/*
 * A concrete, non-generic list class whose elements are FavoriteResponse items.
 */
package com.veltario.client.data.network.favorites

import java.util.ArrayList

class FavoriteList : ArrayList<FavoriteResponse>()
