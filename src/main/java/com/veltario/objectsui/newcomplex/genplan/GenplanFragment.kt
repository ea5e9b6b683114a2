/*
 * Puts a general-plan image with house markers on screen and switches between that plan, a loader
 * and an error placeholder. The presenter drives it through GenplanView. loadScheme makes the
 * fragment fetch the scheme address from its arguments as a bitmap, and the result goes back to
 * presenter.onSchemeReady or presenter.onLoadFailed. showScheme fills the plan and then reports
 * onGenplanShowed. showInfo fills the card for one house, and hideSelection hides the card and
 * clears the plan's selection. The injector binds the complex id, the filter flag and the city id
 * from the arguments, so the fragment has to be built with newInstance.
 */
package com.veltario.objectsui.newcomplex.genplan

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import client.veltario.com.android.toothpick.injector.ToothpickInjector
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.core.stuffs.di.PrimitiveWrapper
import com.veltario.basemvp.BaseMvpFragment
import com.veltario.glide.VeltarioGlide
import com.veltario.objectsui.R
import com.veltario.objectsui.di.CityId
import com.veltario.objectsui.di.IsSearchByFilter
import com.veltario.objectsui.di.NewComplexId
import com.veltario.uikit.interactivegp.InteractiveGpView
import com.veltario.uikit.interactivegp.provider.NewHouseLand
import com.veltario.uikit.placeholder.PlaceholderUi
import com.veltario.uikit.placeholder.PlaceholderView
import com.veltario.uikit.topbar.TopBarView
import toothpick.config.Module

/**
 * The complex's general plan: the scheme image with a marker per house; a tapped house shows its
 * card, whose button opens the house's flats.
 */
class GenplanFragment : BaseMvpFragment(), GenplanView {

    /**
     * Read on first use. A missing SCHEME argument becomes an empty string rather than null before
     * it reaches the image load.
     */
    private val scheme by lazy { requireArguments().getString(SCHEME).orEmpty() }

    /**
     * requireArguments throws when the fragment has no arguments. Absent keys read as 0 or false,
     * because Bundle.getLong and getBoolean default to those.
     */
    override val injector: ToothpickInjector = ToothpickInjector {
        val args = requireArguments()
        installModules(Module().apply {
            // Each value is bound under its qualifier name, so GenplanPresenter$$Factory can look
            // it up under the same name.
            bind(PrimitiveWrapper::class.java).withName(NewComplexId::class.java).toInstance(PrimitiveWrapper(args.getLong(NEW_COMPLEX_ID)))
            bind(PrimitiveWrapper::class.java).withName(IsSearchByFilter::class.java).toInstance(PrimitiveWrapper(args.getBoolean(IS_SEARCH_BY_FILTER)))
            bind(PrimitiveWrapper::class.java).withName(CityId::class.java).toInstance(PrimitiveWrapper(args.getLong(CITY_ID)))
        })
    }

    @InjectPresenter
    lateinit var presenter: GenplanPresenter

    @ProvidePresenter
    fun providePresenter(): GenplanPresenter = scope.getInstance(GenplanPresenter::class.java)

    private val genplan by bind<InteractiveGpView>(R.id.genplan)
    private val loader by bind<View>(R.id.progressBar)
    private val placeholder by bind<PlaceholderView>(R.id.placeholder)
    private val infoCard by bind<View>(R.id.infoBanner)
    private val infoText by bind<TextView>(R.id.description_view)
    private val showFlats by bind<View>(R.id.buttonSelect)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_genplan, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<TopBarView>(R.id.topBar).setOnNavigationClickListener { presenter.onBackClick() }
    }

    override fun loadScheme(lands: List<NewHouseLand>) {
        // The lands list is captured and handed back unchanged with the bitmap, so the presenter
        // gets the same list it asked to display.
        VeltarioGlide.with(this).asBitmap().load(scheme).into(object : CustomTarget<Bitmap>() {
            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                presenter.onSchemeReady(resource, lands)
            }

            override fun onLoadFailed(errorDrawable: Drawable?) {
                presenter.onLoadFailed()
            }

            // There is nothing to release here, because the target keeps no reference of its own
            // to the bitmap it delivered.
            override fun onLoadCleared(placeholder: Drawable?) = Unit
        })
    }

    /**
     * Makes the plan the visible view first, then gives it the image together with the presenter
     * and places the markers. Only after that does it tell the presenter the plan is on screen.
     */
    override fun showScheme(image: Bitmap, lands: List<NewHouseLand>) {
        show(genplan)
        genplan.setImage(image, presenter)
        genplan.setMarkers(lands)
        presenter.onGenplanShowed()
    }

    override fun showLoader() = show(loader)

    override fun showError(uiData: PlaceholderUi) {
        show(placeholder)
        placeholder.fill(uiData)
    }

    /**
     * Hides the card and clears the selected land on the plan, so the card and the selection go
     * away together.
     */
    override fun hideSelection() {
        infoCard.visibility = View.GONE
        genplan.clearSelectLand()
    }

    /**
     * Builds one line per known field. A null name, deadline or wall is dropped, while the
     * flat-count line is always there. Example: name "House 1", deadline null, wall "Brick" and
     * count 12 give three lines: the name, the wall and the plural string for 12. The button's
     * listener is replaced on each call, so it opens the last house shown.
     */
    override fun showInfo(interactiveLandJKView: NewHouseLand) {
        infoText.text = listOfNotNull(
            interactiveLandJKView.name, interactiveLandJKView.deadline, interactiveLandJKView.wall,
            resources.getQuantityString(R.plurals.plural_x_flats, interactiveLandJKView.count, interactiveLandJKView.count)
        ).joinToString("\n")
        showFlats.setOnClickListener { presenter.onLandClick(interactiveLandJKView) }
        infoCard.visibility = View.VISIBLE
    }

    /**
     * Keeps exactly one of plan, loader and placeholder visible, compared by identity. For
     * example, show(loader) makes the loader VISIBLE and the other two GONE. The info card is
     * outside this set, so switching here leaves the card as it was.
     */
    private fun show(view: View) {
        listOf(genplan, loader, placeholder).forEach { it.visibility = if (it === view) View.VISIBLE else View.GONE }
    }

    companion object {
        private const val SCHEME = "SCHEME"
        private const val NEW_COMPLEX_ID = "NEW_COMPLEX_ID"
        private const val IS_SEARCH_BY_FILTER = "IS_SEARCH_BY_FILTER"
        private const val CITY_ID = "CITY_ID"

        /**
         * Writes exactly the keys that the scheme delegate and the injector read back.
         */
        fun newInstance(scheme: String, newComplexId: Long, isSearchByFilter: Boolean, cityId: Long) = GenplanFragment().apply {
            arguments = Bundle().apply {
                putString(SCHEME, scheme)
                putLong(NEW_COMPLEX_ID, newComplexId)
                putBoolean(IS_SEARCH_BY_FILTER, isSearchByFilter)
                putLong(CITY_ID, cityId)
            }
        }
    }
}
