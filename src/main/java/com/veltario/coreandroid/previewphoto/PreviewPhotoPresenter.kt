/*
 * Drives the photo preview dialog. It asks the view to load the injected link once when created
 * and again on each placeholder retry. It passes a ready drawable back to the view for display and
 * maps a failed load to one of two placeholders. Exit is handled through the dialog router.
 */
package com.veltario.coreandroid.previewphoto

import android.graphics.drawable.Drawable
import com.arellomobile.mvp.InjectViewState
import com.core.stuffs.di.PrimitiveWrapper
import com.core.stuffs.io.reactivex.schedulers.SchedulersProvider
import com.veltario.basemvp.RxMvpPresenter
import com.veltario.client.smartnavigation.android.dialog.DialogRouter
import com.veltario.coreandroid.R
import com.veltario.coreandroid.di.Link
import com.veltario.uikit.placeholder.PlaceholderUi
import com.veltario.uikit.placeholder.PlaceholderUiData
import com.veltario.uikit.placeholder.PlaceholderView

@InjectViewState
class PreviewPhotoPresenter(
    @Link private val link: PrimitiveWrapper<String>,
    override val schedulers: SchedulersProvider,
    private val dialogRouter: DialogRouter,
) : RxMvpPresenter<PreviewPhotoView>(), PlaceholderView.Listener {
    /**
     * Runs before any view attaches; the view state records the command first and delivers it once
     * a view is present.
     */
    init {
        loadPhoto()
    }

    override fun onStubErrorActionClick() {
        loadPhoto()
    }

    /**
     * The plain stub action has nothing to do here; only the error action retries.
     */
    override fun onStubActionClick() = Unit

    fun onPhotoResourceReady(drawable: Drawable) {
        viewState.showPhoto(drawable)
    }

    /**
     * A non-empty link gets the generic error with this presenter as its listener, so its action
     * reaches onStubErrorActionClick. An empty link gets a fixed image and a failed-to-display
     * title instead.
     */
    fun onPhotoLoadFailed(isEmpty: Boolean) {
        if (!isEmpty) {
            viewState.fillPlaceholderUi(PlaceholderUiData.SimpleError(this).ui)
        } else {
            viewState.fillPlaceholderUi(PlaceholderUi(
                imageRes = R.drawable.fashion_images,
                titleRes = R.string.shared_failed_to_display_file,
            ))
        }
    }

    fun onExitClick() {
        dialogRouter.exit()
    }

    private fun loadPhoto() {
        viewState.loadPhoto(link.value)
    }
}
