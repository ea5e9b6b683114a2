/*
 * Buffers setButtonCheck calls for Moxy. Each call is recorded first, then applied to any attached
 * views, and otherwise kept so it can be replayed to a view that attaches later.
 */
package com.veltario.client.features.menu.settings.themedesign

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.veltario.client.data.theme.VeltarioThemeMode

open class `ThemeDesignView$$State` : MvpViewState<ThemeDesignView>(), ThemeDesignView {

    override fun setButtonCheck(themeMode: VeltarioThemeMode) {
        val command = SetButtonCheckCommand(themeMode)
        mViewCommands.beforeApply(command)
        if (mViews != null && mViews.isNotEmpty()) {
            mViews.forEach { it.setButtonCheck(themeMode) }

            mViewCommands.afterApply(command)
        }
    }

    /**
     * AddToEndSingleStrategy keeps only the latest setButtonCheck in the queue, so a reattached
     * view receives just the current mode.
     */
    inner class SetButtonCheckCommand(val themeMode: VeltarioThemeMode): ViewCommand<ThemeDesignView>("setButtonCheck", AddToEndSingleStrategy::class.java) {

        override fun apply(view: ThemeDesignView?) = view!!.setButtonCheck(themeMode)
    }

}
