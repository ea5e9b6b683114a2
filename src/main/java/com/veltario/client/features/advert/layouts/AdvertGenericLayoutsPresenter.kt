/*
 * Loads the Generic-class layouts of the injected object, shows them as a grid of square photos,
 * and opens a tapped one in a photo slider dialog. Construction renders Loading, then the layouts
 * request either stores the list and renders Content or renders an Error placeholder. A tap goes
 * out as a one-shot openPhoto view command, and openPhoto builds the slider from the same stored
 * list, so grid indexes and slider positions match. Result code 2847 closes the dialog.
 */
package com.veltario.client.features.advert.layouts

import android.net.Uri
import com.core.stuffs.di.PrimitiveWrapper
import com.core.stuffs.io.reactivex.schedulers.SchedulersProvider
import com.core.stuffs.network.NoNetworkException
import com.core.stuffs.resultlisteners.ResultBroadcasters
import com.veltario.basemvp.RxMvpPresenter
import com.veltario.client.R
import com.veltario.client.di.ObjectId
import com.veltario.client.features.advert.base.AdvertHolder
import com.veltario.client.navigation.PhotoSliderScreen
import com.veltario.client.smartnavigation.android.dialog.DialogRouter
import com.veltario.coreandroid.photoslider.PhotoSliderFragment
import com.veltario.coreandroid.recycler.screensconstructor.StringScreenElementKey
import com.veltario.coreandroid.recycler.screensconstructor.delegate.SquareBoxPhotoDelegate
import com.veltario.coreandroid.recycler.screensconstructor.element.SquareBoxPhotoElement
import com.veltario.glide.VeltarioImage
import com.veltario.uikit.placeholder.PlaceholderUiData
import com.veltario.uikit.placeholder.PlaceholderView
import com.quararo.objects.estate.layouts.EstateLayoutClass
import com.quararo.objects.estate.layouts.EstateLayoutsInteractor
import com.quararo.objects.estate.layouts.LayoutItem

/**
 * Shows the Generic layouts for the current object and opens the tapped layout in a photo slider,
 * whose button picks it (result 2847).
 */
class AdvertGenericLayoutsPresenter(
    override val schedulers: SchedulersProvider,
    @ObjectId
    private val objectId: PrimitiveWrapper<Long>,
    private val dialogRouter: DialogRouter,
    private val advertHolder: AdvertHolder,
    private val estateLayoutsInteractor: EstateLayoutsInteractor,
) : RxMvpPresenter<AdvertGenericLayoutsView>(), SquareBoxPhotoDelegate.Listener, PlaceholderView.Listener {

    /**
     * Empty until the request succeeds; both the grid and the slider are built from it in the same
     * order.
     */
    private var layouts = listOf<LayoutItem>()

    init {
        viewState.render(AdvertGenericLayoutsState.Loading)

        // On success the list is stored before loadLayouts runs, because loadLayouts reads the
        // field. On failure a NoNetworkException gives a network-error placeholder and any other
        // error gives a service-error one.
        bindSubscriptionAsync(
            single = estateLayoutsInteractor.getLayouts(
                estateId = objectId.value,
                layoutsClass = EstateLayoutClass.Generic,
                visible = null,
                newHouses = null
            ),
            onSuccess = { listLayouts ->
                layouts = listLayouts
                loadLayouts()
            },
            onError = { throwable ->
                val data = when (throwable) {
                    is NoNetworkException -> PlaceholderUiData.NetworkError(this)
                    else -> PlaceholderUiData.ServiceError(this)
                }
                viewState.render(AdvertGenericLayoutsState.Error(data))
            },
        )

        // The listener stays registered for the presenter's lifetime and is removed by the same
        // code in onDestroy; any result sent with 2847 exits the dialog router.
        ResultBroadcasters.addResultListener(
            resultCode = 2847,
            listener = { onCloseClick() },
        )
    }

    override fun onItemClick(item: SquareBoxPhotoElement) {
        // A null position ignores the tap; the index is sent through viewState as a one-shot
        // command rather than straight to the router.
        item.position?.toInt()?.let { viewState.openPhoto(it) }
    }

    override fun onStubActionClick() = Unit

    override fun onStubErrorActionClick() = Unit

    override fun onDestroy() {
        super.onDestroy()
        ResultBroadcasters.removeResultListener(2847)
    }

    /**
     * Maps layouts in the same order and at the same size as loadLayouts, so tapping the third
     * tile (position 2) opens the slider on layouts[2].
     */
    fun openPhoto(position: Int) {
        dialogRouter.forward(
            screen = PhotoSliderScreen(
                arguments = PhotoSliderFragment.Arguments(
                    photosUrls = layouts.map { item -> item.image.forSize(VeltarioImage.Size.W640H480) },
                    selectedPosition = position,
                    actionButtonIsVisible = true,
                    buttonTextRes = R.string.shared_select,
                )
            ),
        )
    }

    fun onCloseClick() {
        dialogRouter.exit()
    }

    /**
     * Each element is keyed by the layout's uri and carries its list index as the position that
     * onItemClick later reads; an empty list renders Content with no elements.
     */
    private fun loadLayouts() {
        viewState.render(
            AdvertGenericLayoutsState.Content(
                data = layouts.mapIndexed { index, item ->
                    SquareBoxPhotoElement(
                        key = StringScreenElementKey(item.uri),
                        uri = Uri.parse(item.image.forSize(VeltarioImage.Size.W640H480)),
                        position = index,
                    )
                }
            )
        )
    }

}
