/*
 * Forwards carousel card events to the fragment's presenter. A card click sends only the estate
 * id. A favorite toggle sends the id, the class key, the new favorite value and a coordinator view
 * id.
 */
package com.veltario.client.features.estate

import com.core.models.data.slider.EstateSliderCardListener
import com.core.models.mnemonics.estate.EstateClass
import com.veltario.client.R

/** Стандартный обработчик событий для карусели похожих объектов. */
class SimilarEstateCardListener internal constructor(
    private val fragment: EstateFragment
) : EstateSliderCardListener {
    /**
     * The estate class is not used for a card click.
     */
    override fun onEstateClick(estateId: Long, estateClass: EstateClass?) {
        fragment.presenter.onSimilarEstateClick(estateId)
    }

    override fun onFavoriteClick(
        estateId: Long,
        estateClass: EstateClass?,
        favorite: Boolean,
        authRequired: Boolean
    ) {
        // A null estateClass passes a null key, and R.id.coordinator is passed to the presenter as
        // a view resource id.
        fragment.presenter.onSimilarEstateFavoriteClick(
            estateId,
            estateClass?.key,
            favorite,
            R.id.coordinator
        )
    }
}
