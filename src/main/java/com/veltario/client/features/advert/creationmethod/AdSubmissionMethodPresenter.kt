/*
 * Handles the two navigation actions of the submission-method screen. Back exits through the
 * fragment router. A chosen method opens the ticket screen through the dialog router, carrying the
 * estate class and that method. The estate class is resolved once, from its injected key, when the
 * presenter is built.
 */
package com.veltario.client.features.advert.creationmethod

import com.arellomobile.mvp.InjectViewState
import com.core.models.mnemonics.estate.EstateClass
import com.core.stuffs.di.PrimitiveWrapper
import com.core.stuffs.io.reactivex.schedulers.SchedulersProvider
import com.veltario.basemvp.RxMvpPresenter
import com.veltario.client.di.EstateClassId
import com.veltario.client.features.advert.create.AdSubmissionMethod
import com.veltario.client.navigation.AddObjectTicketScreen
import com.veltario.client.smartnavigation.android.dialog.DialogRouter
import com.veltario.client.smartnavigation.android.fragment.FragmentRouter
import javax.inject.Inject

@InjectViewState
class AdSubmissionMethodPresenter @Inject constructor(
    override val schedulers: SchedulersProvider,
    @EstateClassId estateClassKey: PrimitiveWrapper<String>,
    private val fragmentRouter: FragmentRouter,
    private val dialogRouter: DialogRouter
) : RxMvpPresenter<AdSubmissionMethodView>() {

    /**
     * Resolved once at construction from the key that the fragment's arguments supply through the
     * EstateClassId binding.
     */
    private val estateClass: EstateClass = EstateClass.get(estateClassKey.value)

    fun onBackClick() {
        fragmentRouter.exit()
    }

    fun openCreateAdvert(method: AdSubmissionMethod) {
        // Every call sends the same estateClass, so only method differs between the two buttons.
        dialogRouter.forward(AddObjectTicketScreen(estateClass, method))
    }
}
