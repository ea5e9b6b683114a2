/*
 * Both calls use AddToEndSingleStrategy, so for each of the two kinds only the newest command is
 * kept and replayed to a view that attaches later.
 */
package com.veltario.objectsui.video.videolist

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy

/**
 * Keeps each VideoListView call as a command for views attached later and passes it on to attached views.
 */
class `VideoListView$$State` : MvpViewState<VideoListView>(), VideoListView {

    /**
     * The command is recorded first so it is kept even with no view attached; in that case the
     * early return skips applying it and skips afterApply.
     */
    private fun run(command: ViewCommand<VideoListView>) {
        mViewCommands.beforeApply(command)
        val views = mViews
        if (views == null || views.isEmpty()) return
        views.forEach { command.apply(it) }
        mViewCommands.afterApply(command)
    }

    override fun showErrorStub() = run(object : ViewCommand<VideoListView>("showErrorStub", AddToEndSingleStrategy::class.java) {
        override fun apply(view: VideoListView) = view.showErrorStub()
    })

    override fun showContent(videoListItem: VideoListItem) = run(object : ViewCommand<VideoListView>("showContent", AddToEndSingleStrategy::class.java) {
        override fun apply(view: VideoListView) = view.showContent(videoListItem)
    })
}
