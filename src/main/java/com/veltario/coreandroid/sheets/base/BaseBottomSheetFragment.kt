/*
 * Hosts a bottom sheet dialog whose body is a RecyclerView driven by BaseBottomSheetAdapter, with
 * a title and positive and negative buttons. Subclasses override the listener properties to
 * receive row events and must implement initData to fill the list. They may also override the
 * button handlers, which dismiss by default, and onHidden. When the view is created, the recycler
 * is set up before initData runs, and then the buttons are wired. When the dialog is shown, its
 * sheet behavior gets a peek height equal to the screen height and a callback that reports the
 * hidden state.
 */
package com.veltario.coreandroid.sheets.base

import android.app.Dialog
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.veltario.coreandroid.R
import com.veltario.coreandroid.databinding.FragmentBaseBottomSheetBinding
import com.veltario.coreandroid.recycler.screensconstructor.delegate.RadioCellDelegate
import com.veltario.coreandroid.recycler.screensconstructor.delegate.RewardTaskSheetDelegate
import com.veltario.coreandroid.recycler.screensconstructor.delegate.SingleLineCellDelegate
import com.veltario.coreandroid.recycler.screensconstructor.delegate.SingleLineDelegate
import com.veltario.coreandroid.recycler.screensconstructor.delegate.cell.CellDelegate
import com.veltario.coreandroid.recycler.screensconstructor.delegate.cell.CellSubheadTinyDelegate
import com.veltario.coreandroid.recycler.screensconstructor.delegate.checkcell.CheckCellDelegate
import com.veltario.coreandroid.recycler.screensconstructor.delegate.checkcell.CheckCellSubheadDelegate
import com.veltario.coreandroid.sheets.VeltarioBottomSheetDialogFragment
import com.veltario.uikit.recycler.decoration.CustomDividerItemDecoration
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

abstract class BaseBottomSheetFragment : VeltarioBottomSheetDialogFragment() {
    /**
     * Each listener defaults to null and is read when the baseBottomSheetAdapter initializer runs,
     * so an override must already hold its value by then.
     */
    open val singleLineCellListener: SingleLineCellDelegate.Listener? = null
    open val cellSubheadTinyListener: CellDelegate.Listener? = null
    open val radioCellListener: RadioCellDelegate.Listener? = null
    open val checkCellListener : CheckCellDelegate.Listener? = null
    open val singleLineListener : SingleLineDelegate.Listener? = null
    /**
     * This uses a getter rather than an initializer, so an override may compute its value on each
     * read.
     */
    open val rewardTaskListener: RewardTaskSheetDelegate.Listener?
        get() = null

    /**
     * Built through bind.stuff from the listener properties above, and attached to the content
     * list by initRecycler.
     */
    protected val baseBottomSheetAdapter: BaseBottomSheetAdapter by bind.stuff {
        BaseBottomSheetAdapter(
            radioCellListener = radioCellListener,
            checkCellListener = checkCellListener,
            singleLineCellListener = singleLineCellListener,
            cellSubheadTinyListener = cellSubheadTinyListener,
            singleLineListener = singleLineListener,
            // the reward task listener is passed to the adapter as well
            rewardTaskListener = rewardTaskListener
        )
    }

    /**
     * Binds the view inflated in onCreateView through requireView, which throws before that view
     * exists, so read this only from onViewCreated onward.
     */
    protected val bottomSheet : FragmentBaseBottomSheetBinding by bind.stuff {
        FragmentBaseBottomSheetBinding.bind(requireView())
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Dims the window behind the sheet to 38% of full dim.
        dialog.window?.setDimAmount(.38F)
        // The sheet container is only looked up once the dialog is shown, so behavior tuning is
        // done here. The cast expects super to have produced a BottomSheetDialog.
        dialog.setOnShowListener { dialog ->
            setupBottomSheetCustomParams(dialog as BottomSheetDialog)
        }
        return dialog
    }

    override fun getTheme(): Int {
        return R.style.AppBottomSheetDialogTheme
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.fragment_base_bottom_sheet, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Configuring the recycler first means the list already has its adapter, divider and
        // layout manager when a subclass fills it in initData.
        initRecycler()
        initData()

        bottomSheet.baseBottomSheetView.setOnNegativeButtonClickListener {
            onNegativeButtonClick()
        }
        bottomSheet.baseBottomSheetView.setOnPositiveButtonClickListener {
            onPositiveButtonClick()
        }
    }

    abstract fun initData()

    open fun onPositiveButtonClick() { dismiss() }

    open fun onNegativeButtonClick() { dismiss() }

    protected fun setTitle(title: CharSequence) {
        bottomSheet.baseBottomSheetView.setTitle(title)
    }

    protected fun setPositiveButtonVisibility(visible: Boolean) {
        bottomSheet.baseBottomSheetView.setPositiveButtonVisibility(visible)
    }

    open fun onHidden() {}

    open fun initRecycler() {
        bottomSheet.baseBottomSheetView.content.apply {
            adapter = baseBottomSheetAdapter
            // The decoration gets the view types that the adapter maps to the five listed delegate
            // classes, plus the spacing_h dimension. Date picker, table text, feature and reward
            // task rows are not in that list.
            addItemDecoration(
                CustomDividerItemDecoration(
                    requireContext(),
                    baseBottomSheetAdapter.getViewTypesByDelegateClass(
                        RadioCellDelegate::class,
                        CheckCellSubheadDelegate::class,
                        SingleLineCellDelegate::class,
                        CellSubheadTinyDelegate::class,
                        SingleLineDelegate::class
                    ),
                    R.dimen.spacing_h
                )
            )
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        }
    }

    private fun setupBottomSheetCustomParams(dialog: BottomSheetDialog) {
        // If the Material sheet container is not found, no behavior or callback is set, but the
        // dismiss animation is still enabled below.
        val bottomSheet = dialog.findViewById<View>(R.id.design_bottom_sheet) as FrameLayout?
        if (bottomSheet != null) {
            val behavior = BottomSheetBehavior.from(bottomSheet)
            // The collapsed state may show up to the full screen height, for example a peek of
            // 2340 px on a 2340 px tall display.
            behavior.peekHeight = getWindowHeight()
            behavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                override fun onStateChanged(bottomSheet: View, newState: Int) {
                    // Only the hidden state is forwarded to subclasses. Sliding is ignored.
                    if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                        onHidden()
                    }
                }

                override fun onSlide(bottomSheet: View, slideOffset: Float) {}
            })
        }
        dialog.setDismissWithAnimation(true)
    }

    /**
     * If the fragment has no activity, the metrics keep their default of 0, so the peek height
     * becomes 0.
     */
    private fun getWindowHeight(): Int {
        val displayMetrics = DisplayMetrics()
        if (activity != null) {
            requireActivity().windowManager.defaultDisplay.getMetrics(displayMetrics)
        }
        return displayMetrics.heightPixels
    }
}
