/*
 * Shows a ticket's liquidity breakdown in a styled dialog, switching between a loader, scrollable
 * content and an error placeholder as the presenter calls the view methods. newInstance stores the
 * ticket id in the arguments, where it is read lazily and bound into the injection module under
 * the TicketId name, so the presenter obtained from scope can use it. Clicks on the top bar's
 * navigation and on the help icon are passed to the presenter. showContent fills a header with
 * styled total liquidity text and adds one table row per parameter.
 */
package com.veltario.client.features.tickets.internal.liquidity

import android.app.Dialog
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DimenRes
import client.veltario.com.android.toothpick.injector.ToothpickInjector
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.core.stuffs.android.throwable.isNetworkError
import com.core.stuffs.di.PrimitiveWrapper
import com.core.stuffs.resources.ColorDesc
import com.veltario.basemvp.BaseMvpDialogFragment
import com.veltario.client.R
import com.veltario.client.databinding.FragmentLiquidityBinding
import com.veltario.client.di.TicketId
import com.veltario.coreandroid.mvpdialog.createStylizedDialog
import com.veltario.uikit.ViewSwitcher
import com.veltario.uikit.cell.CellV2ItemPlace
import com.veltario.uikit.placeholder.PlaceholderUiData
import toothpick.config.Module

internal class LiquidityFragment : BaseMvpDialogFragment(), LiquidityView {

    class Arguments(val ticketId: Long, val objectId: Long)

    companion object {
        private const val OBJECT_ID = "OBJECT_ID"
        private const val TICKET_ID = "TICKET_ID"

        /**
         * Puts both ids into a Bundle so they survive fragment recreation; a fragment built with
         * the bare constructor has no arguments, and the lazy ids then throw on first access.
         */
        fun newInstance(arguments: Arguments): LiquidityFragment {
            val fragment = LiquidityFragment()
            val args = Bundle()
            args.putLong(OBJECT_ID, arguments.objectId)
            args.putLong(TICKET_ID, arguments.ticketId)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Stuffs
     */

    private val objectId by lazy {
        (arguments?.get(OBJECT_ID)
                ?: throw NullPointerException("No argument for key [$OBJECT_ID] in ${javaClass.simpleName}")) as Long
    }
    /**
     * Throws NullPointerException when the key is absent; the cast to Long holds because
     * newInstance writes the value with putLong.
     */
    private val ticketId by lazy {
        (arguments?.get(TICKET_ID)
                ?: throw NullPointerException("No argument for key [$TICKET_ID] in ${javaClass.simpleName}")) as Long
    }
    /**
     * Because of requireView, the first access must come after onCreateView has returned the
     * inflated layout.
     */
    private val liquidity by bind.stuff { FragmentLiquidityBinding.bind(requireView()) }
    /**
     * Each of these three views is passed to display: the loader in showLoader, the scroll in
     * showContent and the placeholder in showError.
     */
    private val loadingViewSwitcher by bind.stuff { ViewSwitcher(liquidity.loader, liquidity.scroll, liquidity.placeholder) }
    /**
     * Building this module reads ticketId, so the arguments must already be set by then; the id is
     * wrapped and bound under the TicketId name.
     */
    override val injector = ToothpickInjector { installModules(Module().apply { bind(PrimitiveWrapper::class.java).withName(TicketId::class.java).toInstance(PrimitiveWrapper(ticketId)) }) }

    /**
     * Presenter
     */

    @InjectPresenter
    lateinit var presenter: LiquidityPresenter

    /**
     * The presenter comes from the injection scope, whose module supplies the ticket id.
     */
    @ProvidePresenter
    fun providePresenter(): LiquidityPresenter = scope.getInstance(LiquidityPresenter::class.java)


    /**
     * Lifecycle
     */

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog = createStylizedDialog()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
            inflater.inflate(R.layout.fragment_liquidity, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Navigation and help clicks are only forwarded; the presenter decides what to do with
        // them.
        liquidity.topBar.setOnNavigationClickListener { presenter.onExitClick() }
        liquidity.liquidityPercent.decorateItemIcon(CellV2ItemPlace.RIGHT_SECOND) {
            setOnClickListener { presenter.onHelpClick() }
        }
    }

    /**
     * LiquidityView
     */

    override fun showContent(data: LiquidityUI?) {
        // The scroll is shown before it is filled, and also when data is null, which leaves it
        // without new content.
        loadingViewSwitcher.display(liquidity.scroll)

        data?.let {
            data.totalLiquidity?.let(::setTotalLiquidity)
            // Each call appends one row per parameter, formatting its value and maximum into the
            // same resource string.
            for (param in data.liquidityParams) {
                liquidity.table.addItem(param.name, getString(R.string.tickets_liquidity_param, param.value, param.maxValue))
            }
        }
    }

    override fun showLoader() {
        loadingViewSwitcher.display(liquidity.loader)
    }

    /**
     * A network error picks the NetworkError placeholder and any other throwable picks
     * ServiceError; both receive the presenter.
     */
    override fun showError(error: Throwable) {
        liquidity.placeholder.apply {
            loadingViewSwitcher.display(this)
            fill(
                    if (error.isNetworkError()) {
                        PlaceholderUiData.NetworkError(presenter)
                    } else {
                        PlaceholderUiData.ServiceError(presenter)
                    }
            )
        }
    }

    /**
     * Builds two spannables for the header cell's two text slots, and both are coloured with the
     * status colour.
     */
    private fun setTotalLiquidity(totalLiquidity: TotalLiquidityParam) {
        val percentString = getString(R.string.shared_percent, totalLiquidity.value)
        val percentOfStatus = getString(R.string.tickets_liquidity_total_percents, percentString, totalLiquidity.maxValue)
        val totalSpannable = SpannableString(percentOfStatus).apply {
            setSpan(getSizeSpan(R.dimen.text_size_h), 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            // Splits the colour at the end of percentString: if it has 3 characters, indexes 0 to
            // 2 take the status colour and index 3 to the end take textSecondary.
            setSpan(getColorSpan(totalLiquidity.colorDesc), 0, percentString.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            setSpan(getColorSpan(ColorDesc.textSecondary), percentString.length, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        // Shows the category label larger than body text and tints all of it with the status
        // colour.
        val categorySpannable = SpannableString(getString(totalLiquidity.stringRes)).apply {
            setSpan(getSizeSpan(R.dimen.text_size_l), 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            setSpan(getColorSpan(totalLiquidity.colorDesc), 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        liquidity.liquidityPercent.apply {
            decorateTextFirst { setText(totalSpannable) }
            decorateTextSecond { setText(categorySpannable) }
        }
    }

    /**
     * Utils
     */

    private fun getColorSpan(colorDesc: ColorDesc) = ForegroundColorSpan(colorDesc.create(requireContext()))

    /**
     * Converts the dimension resource to whole pixels for an absolute size span.
     */
    private fun getSizeSpan(@DimenRes res: Int) = AbsoluteSizeSpan(resources.getDimensionPixelSize(res))
}
