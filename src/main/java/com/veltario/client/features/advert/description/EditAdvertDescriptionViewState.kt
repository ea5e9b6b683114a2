/*
 * Sits between the presenter and the attached views. Each setDescriptionText call becomes a
 * command that is recorded, forwarded to every attached view and kept so it can be replayed to a
 * view that attaches later.
 */
package com.veltario.client.features.advert.description

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy

class `EditAdvertDescriptionView$$State` :
    MvpViewState<EditAdvertDescriptionView>(),
    EditAdvertDescriptionView {

    override fun setDescriptionText(text: String?) {
        val command = SetDescriptionTextCommand(text)
        mViewCommands.beforeApply(command)

        mViews?.apply {
            // With no attached views the command is only recorded by beforeApply, and afterApply
            // is skipped.
            if (isNotEmpty()) {
                forEach { it.setDescriptionText(text) }
                mViewCommands.afterApply(command)
            }
        }
    }

    inner class SetDescriptionTextCommand(@JvmField val text: String?) :
        ViewCommand<EditAdvertDescriptionView>("setDescriptionText", AddToEndSingleStrategy::class.java) {

        override fun apply(view: EditAdvertDescriptionView) {
            view.setDescriptionText(text)
        }
    }
}
