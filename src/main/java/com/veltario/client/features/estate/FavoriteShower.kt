/*
 * Passes the favorite flag it receives straight to the view's showFavorite.
 */
package com.veltario.client.features.estate

internal class FavoriteShower(private val view: EstateView) : (Boolean) -> Unit {
    override fun invoke(isFavorite: Boolean) {
        view.showFavorite(isFavorite)
    }
}
