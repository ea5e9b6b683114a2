/*
 * Dialog fragment where the user picks a harassment report reason, may type a comment, and sends
 * it through the presenter. The presenter drives the screen through the view methods, pushing the
 * reason list with its checked index, errors, send button visibility and an alert. The fragment
 * reports back and send clicks, and every send carries the source argument set by newInstance.
 * Views are wired in onViewCreated, after onCreateView has inflated the layout.
 */
package com.veltario.client.features.harassmentreport

import android.app.Dialog
import android.os.Bundle
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.veltario.basemvp.BaseMvpDialogFragment
import com.veltario.client.R
import com.veltario.client.databinding.FragmentHarassmentReportBinding
import com.veltario.coreandroid.mvpdialog.createStylizedDialog
import com.veltario.coreandroid.recycler.simple.SimpleSingleSelectAdapter
import com.veltario.coreandroid.recycler.simple.SimpleSingleSelectItem
import com.veltario.uikit.alert.AlertUi
import com.veltario.uikit.extensions.setGone
import com.veltario.uikit.recycler.decoration.CustomDividerItemDecoration

class HarassmentReportFragment : BaseMvpDialogFragment(), HarassmentReportView {

    @InjectPresenter
    lateinit var presenter: HarassmentReportPresenter

    /**
     * The binding reads requireView, so it can be used only once onCreateView has returned a view.
     */
    private val harassmentReport by bind.stuff { FragmentHarassmentReportBinding.bind(requireView()) }

    /**
     * Fails with NullPointerException on first use if SOURCE is missing from the arguments;
     * newInstance always sets it.
     */
    private val source: String by lazy {
        val key = "SOURCE"
        (arguments?.get(key)
            ?: throw NullPointerException("No argument for key [$key] in ${javaClass.simpleName}")) as String
    }

    private val reportReasonsAdapter by bind.stuff {
        SimpleSingleSelectAdapter(presenter)
    }

    @ProvidePresenter
    fun providePresenter(): HarassmentReportPresenter {
        return scope.getInstance(HarassmentReportPresenter::class.java)
    }


    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return createStylizedDialog()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_harassment_report, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        configureViews()
    }

    override fun setReasons(reasons: List<ReportReason>, checked: Int) {

        // Only the item whose index equals checked is marked selected, so a checked of -1 selects
        // none.
        val items = reasons.mapIndexed { index, reportReason ->
            SimpleSingleSelectItem(requireContext().getString(reportReason.reasonRes), null, isSelected = index == checked)
        }

        reportReasonsAdapter.replaceItems(items, compareContent = true)

        harassmentReport.sendButton.isEnabled = checked >= 0

        // getOrNull gives null for an out-of-range index, so with checked -1 the comment stays
        // hidden; with reasons [X, OTHER] and checked 1 the button is enabled and the comment
        // shows.
        val showComment = reasons.getOrNull(checked) == ReportReason.OTHER
        harassmentReport.commentContainer.setGone(!showComment)
    }

    override fun showCommentEmptyError() {
        harassmentReport.comment.setErrorText(getString(R.string.shared_fill_comment))
        harassmentReport.comment.setHasError(true)
    }

    override fun setSendButtonVisibility(isVisible: Boolean) {
        harassmentReport.sendButton.setGone(!isVisible)
    }

    override fun fillAlert(alertUi: AlertUi) {
        harassmentReport.alert.fill(alertUi)
    }

    private fun configureViews() = with(harassmentReport) {

        topBar.setOnNavigationClickListener { presenter.onBackClick() }

        // This is local to the call, so each new view gets a fresh timer, and starting at zero
        // lets the first click through.
        var lastSendClickTime = 0L
        sendButton.setOnClickListener {
            // Clicks within 2000 ms of the last accepted one are dropped: after a click accepted
            // at 10000, a click at 11500 is ignored and one at 12100 is sent.
            if (SystemClock.elapsedRealtime() - lastSendClickTime < 2000) return@setOnClickListener
            lastSendClickTime = SystemClock.elapsedRealtime()
            presenter.onSendClick(source, comment.text.toString())
        }

        recycler.addItemDecoration(
            CustomDividerItemDecoration(
                requireContext(),
                reportReasonsAdapter.viewTypes,
                R.dimen.spacing_h
            )
        )

        recycler.layoutManager = LinearLayoutManager(requireContext())
        recycler.adapter = reportReasonsAdapter
    }



    companion object {
        fun newInstance(source: String): HarassmentReportFragment {
            val fragment = HarassmentReportFragment()

            val bundle = Bundle()
            bundle.putString("SOURCE", source)
            fragment.arguments = bundle

            return fragment
        }
    }
}
