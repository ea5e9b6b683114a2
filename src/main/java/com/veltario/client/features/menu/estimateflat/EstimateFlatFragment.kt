/*
 * Shows the flat estimate form as a list of ScreenElement rows and hands every row, top bar and
 * done-button event to EstimateFlatPresenter. The presenter sends new row lists back through
 * setData or setDataWithBind. The fragment is built with a root screen tag, and its Toothpick
 * injector exposes that tag and one EstimateDataHolder per scope to the presenter, which is
 * resolved from the same scope. Each pause asks the presenter to cache its state, and touching the
 * list hides the soft keyboard once per gesture.
 */
package com.veltario.client.features.menu.estimateflat

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import client.veltario.com.android.toothpick.injector.ToothpickInjector
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.core.stuffs.android.view.hideSoftKeyboard
import com.core.stuffs.di.PrimitiveWrapper
import com.core.stuffs.recycler.adapter.WrapperAdapter
import com.veltario.basemvp.BaseMvpFragment
import com.veltario.client.R
import com.veltario.client.data.estimateflat.PropertyDialogTypes
import com.veltario.client.databinding.FragmentEstimateFlatBinding
import com.veltario.client.di.ScreenTag
import com.veltario.client.stuffs.toothpick.bindSingletonInScope
import com.veltario.coreandroid.recycler.screensconstructor.ScreenAdapterV2
import com.veltario.coreandroid.recycler.screensconstructor.ScreenElement
import com.veltario.coreandroid.sheets.showSingleSelectOptionsSheet
import com.veltario.uikit.extensions.setGone
import com.veltario.uikit.topbar.TopBarItem
import androidx.recyclerview.widget.RecyclerView
import toothpick.config.Module

class EstimateFlatFragment : BaseMvpFragment(), EstimateFlatView {

    companion object {
        /**
         * Stores the tag under "ROOT_SCREEN_TAG", the same key that screenTag reads back.
         */
        fun newInstance(rootScreenTag: String): EstimateFlatFragment {
            return EstimateFlatFragment().apply {
                arguments = Bundle().apply {
                    putString("ROOT_SCREEN_TAG", rootScreenTag)
                }
            }
        }
    }

    /**
     * Lazy, so the argument is read only when the injector module first needs it. Throws
     * NullPointerException naming this class if the fragment was created without the argument, and
     * fails the String cast if the stored value is of another type.
     */
    private val screenTag: String by lazy {
        (arguments?.get("ROOT_SCREEN_TAG")
            ?: throw NullPointerException("No argument for key [ROOT_SCREEN_TAG] in ${javaClass.simpleName}")) as String
    }

    @InjectPresenter
    lateinit var presenter: EstimateFlatPresenter

    /**
     * The presenter comes from the Toothpick scope, so it receives the screen tag and
     * EstimateDataHolder bound in the injector below.
     */
    @ProvidePresenter
    fun providePresenter(): EstimateFlatPresenter {
        return scope.getInstance(EstimateFlatPresenter::class.java)
    }

    override val injector = ToothpickInjector {
        installModules(Module().apply {
            // Wraps the tag in PrimitiveWrapper and binds it under the ScreenTag name, so
            // dependents ask for it by that qualifier.
            bind(PrimitiveWrapper::class.java).withName(ScreenTag::class.java).toInstance(PrimitiveWrapper(screenTag))
            // A single EstimateDataHolder is shared by everything resolved in this scope,
            // including the presenter.
            bindSingletonInScope(EstimateDataHolder::class)
        })
    }


    /**
     * Binds to requireView(), so it must not be accessed before onCreateView has returned the
     * inflated layout.
     */
    private val estimateEstateBinding: FragmentEstimateFlatBinding by bind.stuff {
        FragmentEstimateFlatBinding.bind(requireView())
    }
    /**
     * The presenter listens to text field, segmented, cell and switcher rows, so every edit in the
     * list goes straight to it.
     */
    private val estimateEstateAdapter: ScreenAdapterV2 by bind.stuff {
        ScreenAdapterV2(
            textFieldListener = presenter,
            segmentedListener = presenter,
            cellListener = presenter,
            switcherListener = presenter,
        )
    }
    /**
     * The RecyclerView gets the wrapper, but item updates still go through estimateEstateAdapter.
     */
    private val wrapperAdapter: WrapperAdapter<RecyclerView.ViewHolder, ScreenAdapterV2> by bind.stuff {
        WrapperAdapter(estimateEstateAdapter)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.fragment_estimate_flat, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Focus is cleared and the keyboard hidden before the presenter handles done, so a text
        // field still being edited loses focus first.
        estimateEstateBinding.doneAction.setOnClickListener {
            requireView().clearFocus()
            requireView().hideSoftKeyboard()
            presenter.onDoneActionClick()
        }

        configureTopBar()
        configureRecycler()
    }

    override fun onPause() {
        super.onPause()
        // Runs on every pause, whether the user leaves the screen or backgrounds the app.
        presenter.saveStateToCache()
    }

    override fun changeButtonVisibility(isVisible: Boolean) {
        estimateEstateBinding.doneAction.setGone(isVisible)
    }

    /**
     * setData and setDataWithBind differ only in the adapter method they call; both pass the same
     * two true flags.
     */
    override fun setData(items: List<ScreenElement>) {
        estimateEstateAdapter.replaceWithoutBind(items, true, true)
    }

    override fun setDataWithBind(items: List<ScreenElement>) {
        estimateEstateAdapter.replaceItems(items, true, true)
    }

    override fun clearFocus() {
        dropFocus()
    }

    override fun showSingleSelectorByType(type: PropertyDialogTypes, list: List<String>, position: Int) {
        // A position of -1 means nothing is chosen, so the first option is preselected. For
        // example, ["a","b"] with -1 preselects "a". The list must not be empty.
        val valueStr = if (position == -1) list[0] else list[position]

        // The picked string is turned back into an index with indexOf, so if the list has
        // duplicate strings the index of the first match is reported.
        showSingleSelectOptionsSheet(
            title = type.resId,
            options = list,
            selected = valueStr,
        ) { value ->
            presenter.onSelectedValueByType(type, list.indexOf(value))
        }
    }

    private fun configureTopBar() {
        estimateEstateBinding.topBar.apply {
            setItems(
                TopBarItem.TextButtonRes(
                    textRes = R.string.shared_clear,
                    onClickListener = { presenter.onClearClick() },
                ),
            )
            // Back navigation is left to the presenter rather than handled by the fragment.
            setOnNavigationClickListener { presenter.onBackClick() }
        }
    }

    private fun configureRecycler() {
        estimateEstateBinding.recycler.apply {
            layoutManager = LinearLayoutManager(this.context)
            adapter = wrapperAdapter

            // Hides the keyboard once per touch gesture
            setOnTouchListener(object : View.OnTouchListener {
                // True from the first ACTION_DOWN or ACTION_MOVE until ACTION_UP or ACTION_CANCEL,
                // so a drag of many MOVE events hides the keyboard only once.
                var isTouch: Boolean = false

                @SuppressLint("ClickableViewAccessibility")
                override fun onTouch(v: View, event: MotionEvent): Boolean {
                    when (event.action) {
                        MotionEvent.ACTION_DOWN,
                        MotionEvent.ACTION_MOVE -> {
                            if (!isTouch) {
                                isTouch = true
                                hideSoftKeyboard()
                            }
                        }
                        MotionEvent.ACTION_UP,
                        MotionEvent.ACTION_CANCEL -> {
                            // Ends the gesture, so the next ACTION_DOWN can hide the keyboard
                            // again.
                            if (isTouch) isTouch = !isTouch
                        }
                    }
                    // Returning false leaves the event to the RecyclerView, so scrolling and item
                    // clicks still work.
                    return false
                }
            })
        }
    }
}
