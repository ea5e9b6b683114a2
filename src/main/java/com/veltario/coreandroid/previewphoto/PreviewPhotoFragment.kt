/*
 * Dialog that previews one photo from the link passed in its arguments under "LINK". The link goes
 * into the DI module so that the presenter receives it. The presenter asks this view to load the
 * photo. The fragment runs Glide and reports success or failure back to the presenter, which
 * answers with showPhoto or fillPlaceholderUi. Each of these switches the ViewSwitcher to the
 * loader, the photo or the placeholder. The close button and the area outside the photo both route
 * to the presenter's exit.
 */
package com.veltario.coreandroid.previewphoto

import android.app.Dialog
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import client.veltario.com.android.toothpick.injector.ToothpickInjector
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.core.stuffs.di.PrimitiveWrapper
import com.veltario.basemvp.BaseMvpDialogFragment
import com.veltario.coreandroid.R
import com.veltario.coreandroid.databinding.DialogPreviewPhotoBinding
import com.veltario.coreandroid.di.Link
import com.veltario.glide.VeltarioGlide
import com.veltario.uikit.ViewSwitcher
import com.veltario.uikit.placeholder.PlaceholderUi
import toothpick.config.Module

class PreviewPhotoFragment : BaseMvpDialogFragment(), PreviewPhotoView {
    @InjectPresenter
    lateinit var presenter: PreviewPhotoPresenter

    /**
     * Takes the presenter from the DI scope, so it gets the link bound by the injector below.
     */
    @ProvidePresenter
    fun providePresenter(): PreviewPhotoPresenter = scope.getInstance(PreviewPhotoPresenter::class.java)

    /**
     * Building this module reads `link`, which calls requireArguments, so "LINK" must already be
     * in the arguments when the injector runs.
     */
    override val injector = ToothpickInjector {
        installModules(Module().apply {
            bind(PrimitiveWrapper::class.java).withName(Link::class.java).toInstance(PrimitiveWrapper(link))
        })
    }

    private val previewPhoto by bind.stuff { DialogPreviewPhotoBinding.bind(requireView()) }
    /**
     * The cast throws if "LINK" is missing or is not a String.
     */
    private val link: String by lazy { requireArguments().get("LINK") as String }
    /**
     * Groups the photo, loader and placeholder so that each state change passes exactly one of
     * them to display.
     */
    private val viewSwitcher by bind.stuff {
        with(previewPhoto) { ViewSwitcher(arrayOf(photoView, loader, placeholder)) }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?) = Dialog(requireContext(), R.style.CustomDialogView)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.dialog_preview_photo, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(previewPhoto) {
            buttonClose.setOnClickListener { presenter.onExitClick() }
            // Tapping outside the photo closes the dialog just as the close button does.
            windowArea.setOnClickListener { presenter.onExitClick() }
        }
    }

    override fun loadPhoto(url: String) {
        with(previewPhoto) {
            // The loader is displayed first, so a retry from the placeholder replaces the
            // placeholder with the loader while loading.
            viewSwitcher.display(loader)
        }
        // Captured once so the callback can build the copied drawable with this context's
        // resources.
        val context = requireContext()
        VeltarioGlide.with(context).load(url).into(object : CustomTarget<Drawable>() {
            override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                // The view state outlives this target, so it keeps its own copy of the bitmap
                // rather than the pooled one.
                val drawable = if (resource is BitmapDrawable) {
                    // Copies with the same config and as immutable, so the drawable the presenter
                    // keeps no longer depends on Glide's bitmap.
                    BitmapDrawable(context.resources, resource.bitmap.copy(resource.bitmap.config, false))
                } else {
                    resource
                }
                presenter.onPhotoResourceReady(drawable)
            }

            override fun onLoadFailed(errorDrawable: Drawable?) {
                super.onLoadFailed(errorDrawable)
                // Tells the presenter whether the link was empty, which picks a different
                // placeholder than an ordinary load error.
                presenter.onPhotoLoadFailed(url.isEmpty())
            }

            // Nothing to release here: the presenter only holds its own copy of the bitmap.
            override fun onLoadCleared(placeholder: Drawable?) = Unit
        })
    }

    /**
     * Called back through the presenter after onPhotoResourceReady, so the photo appears only once
     * decoding has finished.
     */
    override fun showPhoto(drawable: Drawable) {
        with(previewPhoto) {
            viewSwitcher.display(photoView)
            photoView.setImageDrawable(drawable)
        }
    }

    override fun fillPlaceholderUi(ui: PlaceholderUi) {
        with(previewPhoto) {
            viewSwitcher.display(placeholder)
            placeholder.fill(ui)
        }
    }

    companion object
}
