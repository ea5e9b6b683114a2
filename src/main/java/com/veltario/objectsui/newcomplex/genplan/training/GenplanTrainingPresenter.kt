package com.veltario.objectsui.newcomplex.genplan.training

import com.arellomobile.mvp.InjectViewState
import com.core.stuffs.io.reactivex.schedulers.SchedulersProvider
import com.veltario.basemvp.RxMvpPresenter
import com.veltario.client.smartnavigation.android.dialog.DialogRouter

/**
 * The genplan training is marked shown when GenplanPresenter asks for it; the button only closes it.
 */
@InjectViewState
class GenplanTrainingPresenter(
    override val schedulers: SchedulersProvider,
    private val dialogRouter: DialogRouter
) : RxMvpPresenter<GenplanTrainingView>() {

    fun onSubmitClick() {
        dialogRouter.exit()
    }
}
