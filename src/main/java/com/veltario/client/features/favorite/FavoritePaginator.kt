/*
 * Keeps a paged favourites list on top of PaginatorV2. It drops loaded items whose estate id is
 * already shown, and lets callers add or remove single items locally. After each local change, the
 * page counter is recomputed from the list size before the view is redrawn.
 */
package com.veltario.client.features.favorite

import com.core.stuffs.android.recycler.PaginatorV2
import io.reactivex.Single

class FavoritePaginator(
    private val requestFactory: (Int) -> Single<List<FavoritePreview>>,
    private val viewController: PaginatorV2.ViewController<FavoritePreview>
) : PaginatorV2<FavoritePreview>(
    requestFactory,
    viewController
) {

    /**
     * The lambda is rebuilt on each read, so it compares against currentData as it is at filter
     * time.
     */
    override val collisionsFilter: (List<FavoritePreview>) -> List<FavoritePreview>
        get() = { data ->
            val currentIds = currentData.map { it.estate.id }
            data.filter {
                it.estate.id !in currentIds
            }
        }

    fun addNewItem(item: FavoritePreview) {
        val isListEmpty = currentData.isEmpty()

        val existsInList = currentData.any { it.estate.id == item.estate.id }
        if (!existsInList) {
            // A new favourite goes to the front, ahead of older ones.
            currentData = listOf(item) + currentData
            updatePage()
            viewController.showData(currentData)
            // Only when the list was empty before this add.
            if (isListEmpty) {
                viewController.endLoadingAllData(emptyList())
            }
        }
    }

    fun removeItem(estateId: Long) {
        val itemsToRemove = currentData.filter {
            it.estate.id != estateId
        }
        // A size change is the only sign that the id was present; otherwise nothing is redrawn.
        if (itemsToRemove.size != currentData.size) {
            currentData = itemsToRemove
            updatePage()
            viewController.showData(currentData)
        }
    }

    // Page size is 15 items
    private fun updatePage() {
        // Integer division, so 31 items give page 2 and 14 give page 0.
        page = currentData.size / 15
    }
}
