/*
 * Provides a base dialog fragment that shows a presenter-driven list of screen elements, a save
 * button and a close action. The subclass supplies the presenter, which receives cell, text-field
 * and switch events from the adapter, close and save clicks, and the results of the selection
 * sheets. The presenter calls back through the view methods to replace the list, toggle the save
 * button and open single or multi select sheets. Subclasses also set up the top bar, which runs in
 * onViewCreated before the recycler is configured and the click listeners are attached.
 */
package com.veltario.client.features.advert.base.objectparams

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager

import com.core.models.mnemonics.Mnemonic
import com.core.stuffs.android.view.hideSoftKeyboard
import com.core.stuffs.recycler.adapter.WrapperAdapter
import com.veltario.basemvp.BaseMvpDialogFragment
import com.veltario.client.R
import com.veltario.client.databinding.FragmentAdditionalDataBinding
import com.veltario.client.features.advert.create.CreateAdvertSheetTypes
import com.veltario.coreandroid.mvpdialog.createStylizedDialog
import com.veltario.coreandroid.recycler.screensconstructor.ScreenAdapterV2
import com.veltario.coreandroid.recycler.screensconstructor.ScreenElement
import com.veltario.coreandroid.recycler.screensconstructor.ScreenElementKey
import com.veltario.coreandroid.sheets.showMultiSelectOptionsSheet
import com.veltario.coreandroid.sheets.showSingleSelectOptionsSheet
import com.veltario.uikit.extensions.setGone

abstract class BaseObjectParamsFragment : BaseMvpDialogFragment(), BaseObjectParamsView {

    protected val additionalDataBinding by bind.stuff {
        FragmentAdditionalDataBinding.bind(requireView())
    }

    /**
     * Uses the presenter as the cell, text-field and switcher listener, so list events go straight
     * to it.
     */
    private val adapter by bind.stuff {
        ScreenAdapterV2(
            cellListener = presenter,
            textFieldListener = presenter,
            switcherListener = presenter
        )
    }

    /**
     * The recycler is given this wrapper, while setData writes to the inner adapter.
     */
    private val wrapperAdapter by bind.stuff {
        WrapperAdapter(adapter)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?) = createStylizedDialog()
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.fragment_additional_data, container, false)

    abstract val presenter: BaseObjectParamsPresenter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        configureTopBar()
        configureRecycler()
        additionalDataBinding.apply {
            topBar.setOnNavigationClickListener {
                presenter.onCloseClick()
            }
            saveButton.setOnClickListener {
                presenter.onSaveClick()
            }
        }
    }

    abstract fun configureTopBar()

    override fun setData(list: List<ScreenElement>) {
        adapter.replaceWithoutBind(list, true, true)
    }

    override fun changeButtonVisibility(isVisible: Boolean) {
        // Hides the save button through setGone when isVisible is false and shows it otherwise.
        additionalDataBinding.saveButton.setGone(!isVisible)
    }

    override fun showSingleSelectorByType(
        type: CreateAdvertSheetTypes,
        key: ScreenElementKey,
        options: List<Mnemonic>,
        selectedItem: Mnemonic
    ) {
        // Opens a single-choice sheet using type.resId, then sends the chosen item to the
        // presenter with the element key so it knows which field changed.
        showSingleSelectOptionsSheet(
            type.resId, options, selectedItem, onSuccess = { item ->
                presenter.onSelectedValueByType(item, key)
            }
        )
    }

    override fun showMultiSelectorByType(
        type: CreateAdvertSheetTypes,
        key: ScreenElementKey,
        options: List<Mnemonic>,
        selectedItem: List<Mnemonic>
    ) {
        // Unlike the single selector, this callback also passes type to the presenter, along with
        // the chosen list and the key.
        showMultiSelectOptionsSheet(
            type.resId, options, selectedItem, onSuccess = {
                presenter.onSelectedValuesByType(type, it, key)
            }
        )
    }

    private fun configureRecycler() {
        additionalDataBinding.recycler.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = wrapperAdapter
            // Hides the keyboard once per gesture when the list is touched
            setOnTouchListener(object : View.OnTouchListener {
                override fun onTouch(v: View, event: MotionEvent): Boolean {
                    when (event.action) {
                        MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE -> {
                            if (!handled) {
                                this@apply.hideSoftKeyboard()
                                handled = true
                            }
                        }
                        MotionEvent.ACTION_UP -> {
                            handled = false
                        }
                        else -> Unit
                    }

                    // Returning false leaves the event unconsumed, so the list still scrolls and
                    // its items still receive the touch.
                    return false
                }

                // Set to true once the keyboard has been hidden during the current gesture;
                // ACTION_UP clears it so the next touch hides the keyboard again.
                private var handled = false
            })
        }
    }
}
