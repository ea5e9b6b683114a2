/*
 * View state for BaseBuilderProjectsView. Each call is wrapped in a command, passed to the command
 * queue, and applied to every attached view. With no views attached, the command only stays in the
 * queue. Both commands use AddToEndStrategy, so every call is added to the end and replayed in
 * order to any view that attaches later.
 */
package com.veltario.objectsui.builderold.buildersprojects

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy
import com.core.models.data.newcomplex.builder.NewComplexesInBuilder

open class `BaseBuilderProjectsView$$State` : MvpViewState<BaseBuilderProjectsView>(), BaseBuilderProjectsView {

    override fun showNewComplexes(newComplexes: MutableList<NewComplexesInBuilder>) {
        ShowNewComplexesCommand(newComplexes).let { command ->
            mViewCommands.beforeApply(command)

            // afterApply runs only when at least one view received the call.
            mViews?.takeIf { it.isNotEmpty() }?.let { views ->
                views.forEach { view -> view.showNewComplexes(newComplexes) }

                mViewCommands.afterApply(command)
            }
        }
    }

    override fun setSubtitle(subtitle: CharSequence?) {
        SetSubtitleCommand(subtitle).let { command ->
            mViewCommands.beforeApply(command)

            mViews?.takeIf { it.isNotEmpty() }?.let { views ->
                views.forEach { view -> view.setSubtitle(subtitle) }

                mViewCommands.afterApply(command)
            }
        }
    }

    /**
     * The queue calls apply to replay showNewComplexes with the stored list on a view that
     * attaches later.
     */
    inner class ShowNewComplexesCommand(@JvmField val newComplexes: MutableList<NewComplexesInBuilder>) : ViewCommand<BaseBuilderProjectsView>("showNewComplexes", AddToEndStrategy::class.java) {
        override fun apply(view: BaseBuilderProjectsView) {
            view.showNewComplexes(newComplexes)
        }
    }

    /**
     * Works the same way for the subtitle. A null subtitle is stored and replayed as null.
     */
    inner class SetSubtitleCommand(@JvmField val subtitle: CharSequence?) : ViewCommand<BaseBuilderProjectsView>("setSubtitle", AddToEndStrategy::class.java) {
        override fun apply(view: BaseBuilderProjectsView) {
            view.setSubtitle(subtitle)
        }
    }

}
