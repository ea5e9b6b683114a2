package com.quararo.mortgageui.conditions

import com.arellomobile.mvp.InjectViewState
import com.arellomobile.mvp.MvpView
import com.core.stuffs.io.reactivex.schedulers.SchedulersProvider
import com.veltario.basemvp.RxMvpPresenter
import com.veltario.client.smartnavigation.android.fragment.FragmentRouter

/**
 * The conditions list shows what its arguments hold; the presenter only leaves the screen.
 */
@InjectViewState
class MortgageConditionsPresenter(
    override val schedulers: SchedulersProvider,
    private val fragmentRouter: FragmentRouter
) : RxMvpPresenter<MvpView>() {

    fun onNavigationIconClick() {
        fragmentRouter.exit()
    }
}
