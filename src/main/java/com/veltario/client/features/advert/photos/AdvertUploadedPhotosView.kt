/*
 * Moxy view contract for the uploaded-photos screen, filled by the command queue in
 * AdvertUploadedPhotosView$$State. Each strategy annotation decides what a view that attaches
 * later is given: AddToEndSingle calls are kept and replayed, and OneExecution calls are delivered
 * once, then dropped.
 */
package com.veltario.client.features.advert.photos

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType
import com.veltario.coreandroid.recycler.screensconstructor.element.SquareBoxPhotoElement

interface AdvertUploadedPhotosView: MvpView {

    /**
     * Only the latest setData call is kept, so a view that reattaches gets the last list once and
     * not every earlier one.
     */
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun setData(data: List<SquareBoxPhotoElement>)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showSelectionButton()

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showCancelButton()

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun updateCount(count: Int)

    /**
     * A one-shot action: it is not replayed after it has run, so it won't reopen when the view is
     * recreated.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun openPhoto(item: Int)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun selectAll()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun clearAll()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showMenu(options: List<PhotosMenuItem>)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun downloadPhoto(photosUrls: List<String>)
}
