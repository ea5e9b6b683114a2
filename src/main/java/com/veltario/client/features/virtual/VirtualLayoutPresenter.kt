/*
 * Drives the 3D layout screen. On creation, and again when the error stub's action is tapped, it
 * asks the view to show a loader and start loading. Back exits through the fragment router. After
 * a successful load the fragment calls onShowTraining, which opens the training dialog only while
 * the interactor reports it as not yet viewed.
 */
package com.veltario.client.features.virtual

import com.core.stuffs.io.reactivex.schedulers.SchedulersProvider
import com.core.stuffs.networkstatus.NetworkStatusService
import com.veltario.basemvp.RxMvpPresenter
import com.veltario.client.navigation.VirtualLayoutTrainingScreen
import com.veltario.client.smartnavigation.android.dialog.DialogRouter
import com.veltario.client.smartnavigation.android.fragment.FragmentRouter
import com.veltario.uikit.StubView
import com.quararo.objects.training.virtuallayout.VirtualLayoutTrainingInteractor

/**
 * Презентер экрана с 3D-планировкой объекта
 */
class VirtualLayoutPresenter(
    override val schedulers: SchedulersProvider,
    private val fragmentRouter: FragmentRouter,
    private val networkStatusService: NetworkStatusService,
    private val virtualLayoutTrainingInteractor: VirtualLayoutTrainingInteractor,
    private val dialogRouter: DialogRouter
) : RxMvpPresenter<VirtualLayoutView>(),
    StubView.StubViewListener {
    
    init {
        loadVirtualLayout()
    }

    
    fun onBackClick() {
        fragmentRouter.exit()
    }

    /**
     * The stub's primary action does nothing on this screen; only the error action retries.
     */
    override fun onStubActionClick() = Unit

    override fun onStubErrorActionClick() {
        loadVirtualLayout()
    }

    fun onShowTraining() {
        if (!virtualLayoutTrainingInteractor.getHasViewed()) {
            dialogRouter.forward(
                VirtualLayoutTrainingScreen()
            )
        }
    }

    /**
     * The fragment calls this before loading so it can show the network error stub instead of a
     * blank WebView.
     */
    fun checkNetworkConnection(): Boolean = networkStatusService.isNetworkAvailable()
    private fun loadVirtualLayout() {
        viewState.showLoader()
        viewState.showVirtualLayout()
    }
}
