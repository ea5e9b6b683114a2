/*
 * Lists what the preview screen asks of its view: start loading a url, show the drawable, fill the
 * placeholder.
 */
package com.veltario.coreandroid.previewphoto

import android.graphics.drawable.Drawable
import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType
import com.veltario.uikit.placeholder.PlaceholderUi

interface PreviewPhotoView : MvpView {

    /**
     * Runs once, so a view that attaches later does not start the load again.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun loadPhoto(url: String)

    /**
     * Only the last photo is kept and replayed to a newly attached view; the placeholder works the
     * same way.
     */
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showPhoto(drawable: Drawable)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun fillPlaceholderUi(ui: PlaceholderUi)
}
