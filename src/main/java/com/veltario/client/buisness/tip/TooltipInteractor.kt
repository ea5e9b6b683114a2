/*
 * Updates tooltip state: it marks the favorite tooltip as shown after an add-to-favorite click and
 * schedules the history-search tooltip for a new app session.
 */
package com.veltario.client.buisness.tip

import com.veltario.client.data.analitycswishes.AnalitycsWishesRepository
import com.veltario.client.data.tip.TooltipRepository
import javax.inject.Inject

class TooltipInteractor @Inject constructor(
    private val tooltipRepository: TooltipRepository,
    private val analitycsWishesRepository: AnalitycsWishesRepository,
) {
    fun registerClickOnAddFavorite(){
        tooltipRepository.setShownStatusTooltipFavorite()
    }
    
    fun isShowFilterSearchTooltip()
    {
        val isHasStatusSearchFilter = analitycsWishesRepository.getUseStatusSearchFilter()
        val shownTooltipHistorySearch = tooltipRepository.isShownTooltipHistorySearch()
        
        // Schedules the tooltip only when the search filter has been used and the tooltip was
        // never shown; otherwise nothing happens.
        if(isHasStatusSearchFilter && shownTooltipHistorySearch.not())
        {
            tooltipRepository.showTooltipHistorySearchInNewAppSession()
        }
    }
}
