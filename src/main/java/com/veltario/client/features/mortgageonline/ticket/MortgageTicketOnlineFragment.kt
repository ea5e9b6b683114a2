/*
 * Shows the online mortgage questionnaire for one ticket and passes every user action to an MVP
 * presenter, which gets its MortgageOnlineParams through a Toothpick scope built from the fragment
 * arguments. The presenter drives the screen through the view methods, and each of them makes the
 * ViewSwitcher display one of four panels: questionnaire content, result stub, error stub or
 * progress. Click listeners capture the QuestionnaireParams, ids or phone that arrived with the
 * shown data, so they always refer to the last rendered state. The fragment must be created
 * through newInstance, because both the injector and the params property read the arguments.
 */
package com.veltario.client.features.mortgageonline.ticket

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import client.veltario.com.android.toothpick.injector.ToothpickInjector

import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.core.models.data.mortgageonline.params.MortgageOnlineParams
import com.core.stuffs.android.fragment.tryToCall
import com.core.stuffs.android.throwable.isNetworkError
import com.core.stuffs.resources.ColorDesc
import com.veltario.basemvp.BaseMvpFragment
import com.veltario.client.R
import com.veltario.client.data.borrowerparam.getTextStyle
import com.veltario.client.databinding.FragmentMortgageTicketOnlineBinding
import com.veltario.client.di.MortgageOnlineParamsQualifier
import com.veltario.client.views.BorrowerParamsView
import com.veltario.mortgageonline.data.questionnaire.QuestionnaireParams
import com.veltario.mortgageonline.data.questionnaire.borrower.BorrowerQuestionnaireUi
import com.veltario.mortgageonline.data.questionnaire.type.QuestionnaireType
import com.veltario.mortgageonline.data.questionnaire.ui.FullQuestionnaireUi
import com.veltario.uikit.DividerView
import com.veltario.uikit.ViewSwitcher
import com.veltario.uikit.cell.CellV2Item
import com.veltario.uikit.cell.CellViewV2
import com.veltario.uikit.extensions.applyMargins
import com.veltario.uikit.extensions.fillAsNetworkError
import com.veltario.uikit.extensions.fillAsServiceError

import toothpick.config.Module

class MortgageTicketOnlineFragment : BaseMvpFragment(), MortgageTicketOnlineView {

    companion object {
        private const val ARG_MORTGAGE_ONLINE_PARAMS = "MORTGAGE_ONLINE_PARAMS"
        /**
         * The params are stored under ARG_MORTGAGE_ONLINE_PARAMS, and the lazy params property
         * reads them back from that same key.
         */
        fun newInstance(params: MortgageOnlineParams) = MortgageTicketOnlineFragment().apply {
            arguments = Bundle().apply {
                putParcelable(ARG_MORTGAGE_ONLINE_PARAMS, params)
            }
        }
    }

    @InjectPresenter
    lateinit var presenter: MortgageTicketOnlinePresenter

    @ProvidePresenter
    fun providePresenter() = scope.getInstance(MortgageTicketOnlinePresenter::class.java)

    /**
     * Binds the screen params under MortgageOnlineParamsQualifier so the presenter obtained in
     * providePresenter can receive them. Reading params here throws if the arguments were never
     * set.
     */
    override val injector = ToothpickInjector {
        installModules(Module().apply {
            bind(MortgageOnlineParams::class.java)
                .withName(MortgageOnlineParamsQualifier::class.java)
                .toInstance(params)
        })
    }

    /**
     * Resolved once, on first access. A missing key throws NullPointerException naming the key and
     * the class. A value of another type fails with ClassCastException at the cast.
     */
    private val params by lazy {
        (arguments?.get(ARG_MORTGAGE_ONLINE_PARAMS)
            ?: throw NullPointerException("No argument for key [$ARG_MORTGAGE_ONLINE_PARAMS] in ${javaClass.simpleName}"))
            as MortgageOnlineParams
    }

    /**
     * Built with requireView(), so it can only be used after onCreateView has returned the
     * inflated layout.
     */
    private val bindingMortgageTicketOnline: FragmentMortgageTicketOnlineBinding by bind.stuff {
        FragmentMortgageTicketOnlineBinding.bind(requireView())
    }

    /**
     * Every state method calls display on this switcher with one of these four panels.
     */
    private val viewSwitcher: ViewSwitcher by bind.stuff {
        with(bindingMortgageTicketOnline) {
            ViewSwitcher(arrayOf(questionnaireContent, stub, fashionStub, progress))
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_mortgage_ticket_online, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindingMortgageTicketOnline.toolbar.setNavigationOnClickListener { presenter.onBackClick() }
    }

    /**
     * Sets what both variants share, namely the support phone, the send, call and add co-borrower
     * listeners, and then picks the private overload by the runtime type. Each overload finishes
     * by displaying questionnaireContent.
     */
    override fun showData(data: FullQuestionnaireUi) = with(bindingMortgageTicketOnline) {
        supportPhone.setPhone(data.phone)
        sentFormButton.setOnClickListener { presenter.onSendFormClick() }
        supportPhone.setOnClickListener {
            presenter.onCallToOfficeClick(data.phone.phone)
        }
        addCoBorrower.setOnClickListener { presenter.onAddCoBorrowerClick(data.ticket) }
        when(data) {
            is FullQuestionnaireUi.Content -> showData(data)
            is FullQuestionnaireUi.Empty -> showData(data)
        }
    }

    override fun showError(error: Throwable) {
        viewSwitcher.display(bindingMortgageTicketOnline.fashionStub)
        with(bindingMortgageTicketOnline) {
            // Both branches use the same retry action. Only the wording of the filled stub depends
            // on whether the error counts as a network error.
            if (error.isNetworkError()) {
                fashionStub.fillAsNetworkError(presenter::onStubErrorActionClick)
            } else {
                fashionStub.fillAsServiceError(presenter::onStubErrorActionClick)
            }
        }
    }

    /**
     * After a successful send the questionnaire panel is replaced by a stub whose action goes on
     * to the ticket through the presenter.
     */
    override fun showStubSuccessSentQuestionnaire() {
        viewSwitcher.display(bindingMortgageTicketOnline.stub)
        with(bindingMortgageTicketOnline.stub) {
            fill(
                title = R.string.mortgage_online_questionnaire_successfully_sent,
                description = R.string.mortgage_online_stub_description,
                icon = R.drawable.ic_outline_mortage,
                withAction = true,
                actionTextRes = R.string.tickets_move_to_request,
                onAction = {presenter.toMortgageTicketClick()},
            )
        }
    }

    override fun showLoader() {
        viewSwitcher.display(bindingMortgageTicketOnline.progress)
    }

    override fun call(phone: String) {
        requireContext().tryToCall(phone)
    }

    private fun showData(content: FullQuestionnaireUi.Content) {
        with(bindingMortgageTicketOnline) {
            // Without mortgageParams the right-hand meta item of creditParams is not touched, so
            // it keeps whatever it showed before.
            content.mainBorrower.mortgageParams?.let {
                creditParams.setItemRightFirst(CellV2Item.MetaRes(it.textRes, it.getTextStyle()))
            }
            setBorrower(defaultBorrower, content.mainBorrower)
            creditParams.setOnClickListener { presenter.onCreditParamsClick(content.mainBorrower.params) }
            // The container is cleared first, so calling showData again rebuilds the co-borrower
            // rows rather than appending duplicates.
            coBorrowersLayout.removeAllViews()
            // Each co-borrower gets its own full-width BorrowerParamsView with a top margin of
            // spacing_m. The views are added in list order.
            content.coBorrowers.forEachIndexed { index, coBorrowerUi ->
                val borrowerView = BorrowerParamsView(requireContext()).apply {
                    layoutParams = LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                    )
                    applyMargins(0, R.dimen.spacing_m, 0, 0)
                }
                setBorrower(borrowerView, coBorrowerUi)
                coBorrowersLayout.addView(borrowerView)

                // Only CO_BORROWER entries can get a divider and a delete row, and they are added
                // only when relationshipWithBorrower is false. Both views are built first in
                // either case.
                if (coBorrowerUi.type == QuestionnaireType.CO_BORROWER) {
                    val divider = DividerView.make(
                        context = requireContext(),
                        backgroundColor = ColorDesc.bgContainer.create(requireContext()),
                    )
                    val deleteButton = CellViewV2.make(
                        context = requireContext(),
                        defStyleRes = R.style.CellV2OneTextUnit_Headline_Error,
                    ) {
                        setBackgroundResource(R.drawable.selectable_row_background)
                        decorateTextFirst { setText(R.string.shared_delete_co_borrower) }
                        setItemRightSecond(
                            CellV2Item.IconRes(
                                R.drawable.ic_delete_outline,
                                ColorDesc.systemError,
                            )
                        )
                        setOnClickListener {
                            // The position is 1-based over the whole coBorrowers list, so the
                            // entry at index 0 is reported as 1. Entries of other types still
                            // count toward the index.
                            presenter.onDeleteCoBorrowerClick(coBorrowerUi.params.id, index + 1)
                        }
                    }
                    if (!coBorrowerUi.relationshipWithBorrower) {
                        coBorrowersLayout.addView(divider)
                        coBorrowersLayout.addView(deleteButton)
                    }
                }
            }
            viewSwitcher.display(questionnaireContent)
        }
    }

    /**
     * The empty state sets no title or statuses on defaultBorrower. It only wires the section
     * listeners and credit params to empty.params.
     */
    private fun showData(empty: FullQuestionnaireUi.Empty) {
        with(bindingMortgageTicketOnline) {
            defaultBorrower.setListeners(empty.params)
            creditParams.setOnClickListener { presenter.onCreditParamsClick(empty.params) }
            viewSwitcher.display(questionnaireContent)
        }
    }

    /**
     * The title is always set. Each status is applied only when it is non-null, so a null status
     * leaves the view's current value for that parameter unchanged.
     */
    private fun setBorrower(view: BorrowerParamsView, ui: BorrowerQuestionnaireUi) {
        view.setTitle(ui.name)
        ui.fullStatus()?.let {
            view.setParamStatus(BorrowerParamsView.BorrowerParam.BORROWER_NAME, it)
        }
        ui.personalData?.let { view.setParamStatus(BorrowerParamsView.BorrowerParam.PERSONAL_DATA, it) }
        ui.professionalCareer?.let {
            view.setParamStatus(BorrowerParamsView.BorrowerParam.PROFESSIONAL_CAREER, it)
        }
        ui.familyStatus?.let { view.setParamStatus(BorrowerParamsView.BorrowerParam.FAMILY_STATUS, it) }
        ui.property?.let { view.setParamStatus(BorrowerParamsView.BorrowerParam.PROPERTY, it) }
        ui.documents?.let { view.setParamStatus(BorrowerParamsView.BorrowerParam.DOCUMENTS, it) }
        view.setListeners(ui.params)
    }

    /**
     * Routes all five section clicks to the presenter with the same QuestionnaireParams. The
     * BORROWER_NAME parameter gets no listener here.
     */
    fun BorrowerParamsView.setListeners(questionnaireParams: QuestionnaireParams) {
        setOnPersonalDataClickListener { presenter.onPersonalDataClick(questionnaireParams) }
        setOnProfessionalCareerClickListener {
            presenter.onProfessionalCareerClick(questionnaireParams)
        }
        setOnFamilyStatusClickListener { presenter.onFamilyStatusClick(questionnaireParams) }
        setOnPropertyClickListener { presenter.onPropertyClick(questionnaireParams) }
        setOnDocumentsClickListener { presenter.onDocumentsClick(questionnaireParams) }
    }
}
