/*
 * Shows one bank's mortgage programs. Depending on the BankProgramsState passed to render, it
 * displays the loader, the program list or an error placeholder. The bank id, filter id, program
 * ids and header colour arrive in the bundle written by applyArguments and are bound into the
 * injector as qualified PrimitiveWrapper values. The list mixes a plain String title row with
 * program rows, which ProgramsTitleDelegate and BankProgramDelegate handle within one EasyAdapter.
 * In the content state the top bar and the status bar take the bank's colour, and onPause sets the
 * status bar back to the container background.
 */
package com.quararo.mortgageui.bankwithprograms

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import client.veltario.com.android.toothpick.injector.ToothpickInjector
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.core.stuffs.android.recycler.EasyAdapter
import com.core.stuffs.android.recycler.EasyDelegate
import com.core.stuffs.android.throwable.isNetworkError
import com.core.stuffs.di.PrimitiveWrapper
import com.core.stuffs.resources.ColorDesc
import com.veltario.basemvp.BaseMvpFragment
import com.veltario.coreandroid.statusbar.StatusBarController
import com.veltario.glide.VeltarioGlide
import com.veltario.uikit.ViewSwitcher
import com.veltario.uikit.buttons.ButtonView
import com.veltario.uikit.extensions.setBackgroundColor
import com.veltario.uikit.extensions.setGone
import com.veltario.uikit.placeholder.PlaceholderUiData
import com.veltario.uikit.placeholder.PlaceholderView
import com.veltario.uikit.text.ProximaTextView
import com.veltario.uikit.topbar.TopBarView
import com.quararo.mortgageui.R
import com.quararo.mortgageui.di.BankPrograms
import com.quararo.mortgageui.di.MortgageFilterId
import com.quararo.mortgageui.di.MortgageHeaderColor
import com.quararo.mortgageui.di.MortgageProgramsIds
import toothpick.config.Module

/**
 * One bank's programs: the title row and a card per program, under a top bar in the bank's colour.
 * Subclasses give the presenter and decide what the order-call button does.
 */
abstract class BaseMortgageBankWithProgramsFragment : BaseMvpFragment(), MortgageBankProgramsView {

    /**
     * Missing keys fall back to defaults: ids read as 0, program ids as an empty array and the
     * colour as an empty string. A fragment with no bundle at all fails in requireArguments
     * instead.
     */
    private val bankId: Long by lazy { requireArguments().getLong(BANK_ID) }
    private val filterId: Long by lazy { requireArguments().getLong(FILTER_ID) }
    private val programsIds: LongArray by lazy { requireArguments().getLongArray(PROGRAMS_IDS) ?: LongArray(0) }
    private val headerColor: String by lazy { requireArguments().getString(HEADER_COLOR).orEmpty() }

    override val injector: ToothpickInjector = ToothpickInjector {
        Module().apply {
            bind(PrimitiveWrapper::class.java).withName(BankPrograms::class.java).toInstance(PrimitiveWrapper(bankId))
            bind(PrimitiveWrapper::class.java).withName(MortgageFilterId::class.java).toInstance(PrimitiveWrapper(filterId))
            // Bound as a LongArray, the form the bundle stores, not the List that callers pass to
            // applyArguments.
            bind(PrimitiveWrapper::class.java).withName(MortgageProgramsIds::class.java).toInstance(PrimitiveWrapper(programsIds))
            bind(PrimitiveWrapper::class.java).withName(MortgageHeaderColor::class.java).toInstance(PrimitiveWrapper(headerColor))
        }.let { installModules(it) }
    }

    @InjectPresenter
    lateinit var presenter: BaseMortgageBankWithProgramsPresenter

    abstract fun providePresenterFromChild(): BaseMortgageBankWithProgramsPresenter

    @ProvidePresenter
    fun providePresenter(): BaseMortgageBankWithProgramsPresenter = providePresenterFromChild()

    private val topBar: TopBarView by bind(R.id.topBar)
    private val recycler: RecyclerView by bind(R.id.bankProgramsRecycler)
    private val loader: ProgressBar by bind(R.id.bankProgramsLoader)
    private val placeholder: PlaceholderView by bind(R.id.bankProgramsPlaceholder)
    /**
     * Protected, so subclasses can attach the click action; this class only sets its text and
     * visibility.
     */
    protected val callRequest: ButtonView by bind(R.id.callRequest)

    /**
     * display(...) chooses which of the loader, the list and the placeholder is on screen.
     */
    private val viewSwitcher by bind.stuff { ViewSwitcher(arrayOf(loader, recycler, placeholder)) }
    /**
     * The program delegate is built with the presenter, so its rows report back to the presenter.
     */
    private val programsAdapter by bind.stuff { EasyAdapter<Any>(ProgramsTitleDelegate(), BankProgramDelegate(presenter)) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_mortgage_bank_with_programs, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        topBar.setOnNavigationClickListener { presenter.onNavigationItemClick() }
        callRequest.setText(R.string.ticket_call_order)
        recycler.layoutManager = LinearLayoutManager(requireContext())
        recycler.adapter = programsAdapter
    }

    /**
     * A content state colours the status bar with the bank's colour. Resetting it here keeps the
     * next screen from inheriting that colour.
     */
    override fun onPause() {
        StatusBarController.newColor(ColorDesc.bgContainer)
        super.onPause()
    }

    override fun render(state: BankProgramsState) {
        when (state) {
            is BankProgramsState.Loading -> viewSwitcher.display(loader)
            is BankProgramsState.Content -> {
                viewSwitcher.display(recycler)
                // The colour arrives without a leading '#', which is added here: "1A2B3C" becomes
                // Hex("#1A2B3C"). A null colour falls back to the container background.
                val color = state.bankHeaderColor?.let { ColorDesc.Hex("#$it") } ?: ColorDesc.bgContainer
                topBar.setBackgroundColor(color)
                StatusBarController.newColor(color)
                topBar.setBankLogo(VeltarioGlide.with(this).load(state.bankImageRound))
                // The button is hidden whenever callRequestVisible is false, and shown again by
                // the next state that has it true.
                callRequest.setGone(!state.callRequestVisible)
                programsAdapter.replaceItems(state.programs)
            }
            is BankProgramsState.Error -> {
                viewSwitcher.display(placeholder)
                // The placeholder's listener is the presenter, so its retry goes back to the
                // presenter.
                placeholder.fill(
                    if (state.error.isNetworkError) PlaceholderUiData.NetworkError(presenter)
                    else PlaceholderUiData.ServiceError(presenter)
                )
            }
        }
    }

    /**
     * The list's first row: the bank's name and how many programs it has.
     */
    private class ProgramsTitleDelegate : EasyDelegate<Any, String, RecyclerView.ViewHolder>() {
        /**
         * Any String item becomes a title row.
         */
        override fun isForViewType(item: Any): Boolean = item is String

        /**
         * The row is a bare ProximaTextView in the Title2 style, built in code with no layout
         * file. The holder therefore needs no fields, and binding casts itemView back to set the
         * text.
         */
        override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
            object : RecyclerView.ViewHolder(ProximaTextView(parent.context).apply { setTextAppearance(R.style.Title2) }) {}

        override fun onBindViewHolder(item: String, holder: RecyclerView.ViewHolder, payloads: List<Any>) {
            (holder.itemView as ProximaTextView).text = item
        }
    }

    companion object {
        private const val BANK_ID = "BANK_ID"
        private const val FILTER_ID = "FILTER_ID"
        private const val PROGRAMS_IDS = "PROGRAMS_IDS"
        private const val HEADER_COLOR = "HEADER_COLOR"

        /**
         * The ids are copied into a LongArray in list order, and any duplicates are kept.
         */
        fun applyArguments(bundle: Bundle, id: Long, currentFilterId: Long, programsIds: List<Long>, headerColor: String) {
            bundle.putLong(BANK_ID, id)
            bundle.putLong(FILTER_ID, currentFilterId)
            bundle.putLongArray(PROGRAMS_IDS, programsIds.toLongArray())
            bundle.putString(HEADER_COLOR, headerColor)
        }
    }
}
