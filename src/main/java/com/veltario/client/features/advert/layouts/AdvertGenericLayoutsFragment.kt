/*
 * Shows a modal dialog with a four-column grid of photos for one advert. The advert id comes from
 * the fragment arguments and is bound into the injection scope so the presenter can use it. The
 * presenter drives the screen through render, and a ViewSwitcher shows one of the grid, the
 * progress indicator or the placeholder for each state. Photo taps reach the presenter as the
 * adapter's listener, and openPhoto forwards a position to it as well.
 */
package com.veltario.client.features.advert.layouts

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import client.veltario.com.android.toothpick.injector.ToothpickInjector
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.core.stuffs.di.PrimitiveWrapper
import com.veltario.basemvp.BaseMvpDialogFragment
import com.veltario.client.R
import com.veltario.client.databinding.FragmentGenericLayoutsBinding
import com.veltario.client.di.ObjectId
import com.veltario.coreandroid.recycler.screensconstructor.ScreenAdapterV2
import com.veltario.coreandroid.recycler.screensconstructor.element.SquareBoxPhotoElement
import com.veltario.uikit.ViewSwitcher
import com.veltario.uikit.image.square.SquareBoxView
import com.veltario.uikit.placeholder.PlaceholderUiData
import toothpick.config.Module

class AdvertGenericLayoutsFragment: BaseMvpDialogFragment(), AdvertGenericLayoutsView {

	// Makes the advert object id available to the feature scope
	override val injector: ToothpickInjector = ToothpickInjector {
		installModules(
			Module().apply {
				// objectId is read when this module is built, and without the argument it throws
				// NullPointerException.
				val wrapper = PrimitiveWrapper(objectId)
				bind(PrimitiveWrapper::class.java).withName(ObjectId::class.java).toInstance(wrapper)
			}
		)
	}

	private val layoutsBinding: FragmentGenericLayoutsBinding
		by bind.stuff { FragmentGenericLayoutsBinding.bind(requireView()) }

    /**
     * Re-read from the arguments on every access. A missing key throws NullPointerException naming
     * the key and class, and a non-Long value fails the cast.
     */
    private val objectId: Long
        get() = (arguments?.get(ARG_OBJECT_ID)
            ?: throw NullPointerException("No argument for key [$ARG_OBJECT_ID] in ${javaClass.simpleName}")) as Long

    companion object {
        private const val ARG_OBJECT_ID = "OBJECT_ID"

        /**
         * Stores the id under ARG_OBJECT_ID, which the objectId getter and the injector module
         * read back.
         */
        fun newInstance(objectId: Long) = AdvertGenericLayoutsFragment().apply {
            arguments = Bundle().apply {
                putLong(ARG_OBJECT_ID, objectId)
            }
        }
    }

    @InjectPresenter lateinit var presenter: AdvertGenericLayoutsPresenter

    @ProvidePresenter fun providePresenter(): AdvertGenericLayoutsPresenter =
        scope.getInstance(AdvertGenericLayoutsPresenter::class.java)

    /**
     * Built lazily with presenter as the photo listener, so it must not be touched before
     * presenter is injected.
     */
    private val photosAdapter by bind.stuff {
	    ScreenAdapterV2(
		    squareBoxPhotoListener = presenter,
	    )
    }

    private val viewSwitcher by bind.stuff {
        ViewSwitcher(
            layoutsBinding.uploadsContainer,
            layoutsBinding.progress,
            layoutsBinding.placeholder,
        )
    }

	override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
		return Dialog(requireContext(), R.style.ModalThemeV2)
	}

	override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
	    return inflater.inflate(R.layout.fragment_generic_layouts, container, false)
    }

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)

		layoutsBinding.topBar.setOnNavigationClickListener {
			presenter.onCloseClick()
		}

		configureRecycler()
	}

	override fun render(state: AdvertGenericLayoutsState) {
		// Loading shows the progress view, Error shows and fills the placeholder, and Content
		// shows the grid with the new elements.
		when (state) {
			is AdvertGenericLayoutsState.Loading -> showLoader()
			is AdvertGenericLayoutsState.Error -> showPlaceholder(state.error)
			is AdvertGenericLayoutsState.Content -> setData(state.data)
		}
	}

	override fun openPhoto(position: Int) {
		presenter.openPhoto(position)
	}

	private fun configureRecycler() {
		with(layoutsBinding.uploadsContainer) {
			// Four columns per row, so 10 photos fill two full rows and a third row of two.
			layoutManager = GridLayoutManager(requireContext(), 4)
			adapter = photosAdapter
			addItemDecoration(SquareBoxView.getItemGridDecoration(context))
		}
	}

	private fun setData(data: List<SquareBoxPhotoElement>) {
		viewSwitcher.display(layoutsBinding.uploadsContainer)
		photosAdapter.replaceItems(data, true, false)
	}

	private fun showLoader() {
		viewSwitcher.display(layoutsBinding.progress)
	}

	private fun showPlaceholder(errorData: PlaceholderUiData) = with(layoutsBinding) {
		viewSwitcher.display(placeholder)
		placeholder.fill(errorData)
	}
}
