/*
 * Shows one online contract of a ticket and lets the user agree to its terms and sign it, acting
 * as the passive view of TicketContractPresenter. The fragment is built through newInstance, whose
 * two ids go into the arguments and from there into the DI scope, from which the presenter is
 * resolved. User input (back, checkboxes, show more, sign) is forwarded to the presenter. The
 * presenter calls back into the view methods to switch between loader, content and error
 * placeholder, render the HTML body, pick the title block for the contract state and list the
 * members.
 */
package com.veltario.client.features.tickets.detail.documents.signingcontract

import android.os.Bundle
import android.view.View
import android.webkit.WebChromeClient
import androidx.core.os.bundleOf
import client.veltario.com.android.toothpick.injector.ToothpickInjector
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.core.models.data.ticket.onlinecontract.ContractMemberInfo
import com.core.stuffs.android.fragment.tryToCall
import com.core.stuffs.android.throwable.isNetworkError
import com.core.stuffs.di.PrimitiveWrapper
import com.core.stuffs.resources.ColorDesc
import com.veltario.basemvp.BaseMvpFragment
import com.veltario.client.R
import com.veltario.client.databinding.FragmentTicketContractBinding
import com.veltario.client.di.TicketContractId
import com.veltario.client.features.tickets.detail.documents.ContractBlockUi
import com.veltario.uikit.ViewSwitcher
import com.veltario.uikit.cell.CellV2Item
import com.veltario.uikit.cell.CellV2ItemPlace
import com.veltario.uikit.cell.CellViewV2
import com.veltario.uikit.cell.setControlCheckedListener
import com.veltario.uikit.extensions.applyMargins
import com.veltario.uikit.extensions.setBackgroundColor
import com.veltario.uikit.extensions.setGone
import com.veltario.uikit.extensions.setVisible
import com.veltario.uikit.help.AvatarParams
import com.veltario.uikit.placeholder.PlaceholderUiData
import com.veltario.uikit.placeholder.PlaceholderView
import toothpick.config.Module

class TicketContractFragment : BaseMvpFragment(R.layout.fragment_ticket_contract),
    TicketContractView {

    companion object {
        private const val KEY_CONTRACT_ID = "CONTRACT_ID"
        private const val KEY_TICKET_ID = "TICKET_ID"

        /**
         * Stores both ids under the companion keys, where contractId and the injector read them
         * back. A missing contract id throws on first read, while a missing ticket id quietly
         * reads as 0 through getLong.
         */
        fun newInstance(contractId: Long, ticketId: Long): TicketContractFragment {
            return TicketContractFragment().apply {
                arguments = bundleOf(
                    KEY_CONTRACT_ID to contractId,
                    KEY_TICKET_ID to ticketId
                )
            }
        }
    }

    @InjectPresenter
    lateinit var presenter: TicketContractPresenter

    // Read lazily from the fragment arguments; fails if the argument is missing
    private val contractId: Long by lazy {
        (arguments?.get(KEY_CONTRACT_ID)
            ?: throw NullPointerException("No argument for key [$KEY_CONTRACT_ID] in ${javaClass.simpleName}")) as Long
    }

    /**
     * Installs a module that puts both ids into the scope as PrimitiveWrapper instances, told
     * apart by the TicketContractId and TicketId names. Reading contractId here forces the lazy
     * property, so a missing contract id fails as soon as the injector runs.
     */
    override val injector = ToothpickInjector {
        val module =
            Module().apply {
                bind(PrimitiveWrapper::class.java).withName(TicketContractId::class.java)
                    .toInstance(PrimitiveWrapper(contractId))
                bind(PrimitiveWrapper::class.java).withName(com.veltario.client.di.TicketId::class.java)
                    .toInstance(PrimitiveWrapper(requireArguments().getLong(KEY_TICKET_ID)))
            }
        installModules(module)
    }

    /**
     * Resolves the presenter from scope instead of constructing it, so it depends on the bindings
     * installed by injector.
     */
    @ProvidePresenter
    fun providePresenter(): TicketContractPresenter = scope.getInstance(TicketContractPresenter::class.java)

    /**
     * Built from requireView(), which throws if the binding is first touched before the view
     * exists.
     */
    private val ticketContract by bind.stuff { FragmentTicketContractBinding.bind(requireView()) }

    /**
     * Holds the three screen states: error placeholder, main content and loader; each state method
     * below picks one of them.
     */
    private val stubSwitcher by bind.stuff {
        ViewSwitcher(ticketContract.placeholder, ticketContract.content, ticketContract.loader)
    }

    /**
     * Holds the title variants and the sign controls; each title block method picks the views it
     * needs from these five.
     */
    private val viewSwitcher by bind.stuff {
        ViewSwitcher(
            ticketContract.titleCell,
            ticketContract.titleCard,
            ticketContract.checkboxData,
            ticketContract.checkboxTerm,
            ticketContract.signButton
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        ticketContract.topBar.setOnNavigationClickListener {
            presenter.onBackPress()
        }

        // Only callbacks flagged isUser reach the presenter, so check changes made from code are
        // not reported back as clicks.
        ticketContract.checkboxTerm.setControlCheckedListener { isCheck, isUser ->
            if (!isUser) return@setControlCheckedListener
            presenter.onTermClick(isCheck)
        }

        ticketContract.checkboxData.setControlCheckedListener { isCheck, isUser ->
            if (!isUser) return@setControlCheckedListener
            presenter.onDataClick(isCheck)
        }

        ticketContract.showMore.setOnClickListener {
            presenter.openContract()
        }

        ticketContract.signButton.setOnClickListener {
            presenter.onSignClick()
        }
    }

    override fun changeButtonEnabled(isEnable: Boolean) {
        ticketContract.signButton.setEnabled(isEnable)
    }

    override fun changeButtonVisibility(isVisible: Boolean) {
        ticketContract.signButton.setVisible(isVisible)
    }

    override fun showContent() {
        stubSwitcher.display(ticketContract.content)
    }

    /**
     * Network failures and other errors get different placeholder data. In both cases the
     * presenter itself is passed as the placeholder listener, unlike in showSignError.
     */
    override fun showError(error: Throwable) {
        stubSwitcher.display(ticketContract.placeholder)
        ticketContract.topBar.setItems()

        with(ticketContract.placeholder) {
            when {
                error.isNetworkError -> fill(PlaceholderUiData.NetworkError(presenter))
                else -> fill(PlaceholderUiData.ServiceError(presenter))
            }
        }
    }

    /**
     * Attaches the help menu, whose click asks the presenter to show the help dialog.
     */
    override fun setTopbarMenu() {
        ticketContract.topBar.setMenu(HelpMenu { presenter.showHelpDialog() })
    }

    /**
     * Wraps the placeholder actions in a local listener so that the error action retries signing
     * through onRetrySignClick, instead of reaching the presenter directly as in showError.
     */
    override fun showSignError(error: Throwable) {
        stubSwitcher.display(ticketContract.placeholder)

        with(ticketContract.placeholder) {
            val listener = object : PlaceholderView.Listener {
                override fun onStubErrorActionClick() {
                    presenter.onRetrySignClick()
                }

                override fun onStubActionClick() {
                    presenter.onStubActionClick()
                }
            }

            when {
                error.isNetworkError -> fill(PlaceholderUiData.NetworkError(listener))
                else -> fill(PlaceholderUiData.ServiceError(listener))
            }
        }
    }

    /**
     * Enables JavaScript, renders text at 150 percent and starts at a 120 percent scale before
     * loading the markup. With a null base URL, relative links in the page have no origin to
     * resolve against; the content is decoded as UTF-8.
     */
    override fun showHtml(html: String) {
        with(ticketContract.contractWebviewContainer.contractWebView) {
            settings.javaScriptEnabled = true;
            settings.javaScriptCanOpenWindowsAutomatically = true;
            settings.textZoom = 150;
            settings.loadWithOverviewMode = true

            setInitialScale(120);
            webChromeClient = WebChromeClient()
            loadDataWithBaseURL(
                null,
                html,
                "text/html; charset=utf-8",
                "UTF-8",
                null
            )
        }
    }

    override fun showLoader() {
        stubSwitcher.display(ticketContract.loader)
    }

    override fun showContract(
        contractName: String,
        members: List<ContractMemberInfo>,
        contract: ContractBlockUi,
        isSignedBySellers: Boolean
    ) {
        // Switches to content first, then sets the title. An empty contractName falls back to the
        // generic shared_document string.
        stubSwitcher.display(ticketContract.content)
        if (contractName.isNotEmpty()) {
            ticketContract.topBar.setTitle(contractName)
        } else {
            ticketContract.topBar.setTitle(R.string.shared_document)
        }

        showTitle(contract)
        showMembersBlock(members, isSignedBySellers)
    }

    /**
     * Clears the previous cards before adding new ones, so repeated calls replace the list rather
     * than append to it. Cards keep list order, and isLast is decided with ==, so any entry equal
     * to the last one counts as last and gets no divider.
     */
    private fun showMembersBlock(dminfo: List<ContractMemberInfo>, isSignedBySellers: Boolean) {
        with(ticketContract.memberContainer) {
            removeAllViews()
            ticketContract.memberContainer.setVisible(true)

            // An empty list hides the whole container instead of leaving an empty block. The
            // container is shown again on each call before the cards are added.
            dminfo
                .takeIf { it.isNotEmpty() }
                ?.forEach {
                    ticketContract.memberContainer.addView(
                        it.toCard(
                            dminfo.last() == it,
                            isSignedBySellers
                        )
                    )
                }
                ?: run {
                    hideMembersBlock()
                }
        }
    }

    /**
     * Maps each known contract state to one title block; any other ContractBlockUi subtype leaves
     * the title views and margins as they were.
     */
    private fun showTitle(ui: ContractBlockUi) {
        when (ui) {
            is ContractBlockUi.Signed -> contractIsSignedBlock()

            is ContractBlockUi.ExpectSeller -> expectSellerSignBlock()

            is ContractBlockUi.NeedToSign -> readAndSignBlock()

            is ContractBlockUi.NotMember -> youNotMemberBlock()

            is ContractBlockUi.SignedByYou -> successSignByYouBlock()

            else -> {}
        }
    }

    private fun contractIsSignedBlock() {
        viewSwitcher.display(ticketContract.titleCell)

        ticketContract.titleCell.apply {
            setItemLeft(CellV2Item.IconRes(R.drawable.ic_done, ColorDesc.systemSuccess))
            decorateTextFirst {
                setText(R.string.ticket_contract_is_signed)
            }
        }

        // Every state except readAndSignBlock gives the contract body the smaller spacing_h bottom
        // margin.
        ticketContract.contractBody.applyMargins(bottom = R.dimen.spacing_h)
    }

    private fun readAndSignBlock() {
        viewSwitcher.displayViews(
            ticketContract.titleCard,
            ticketContract.titleCard,
            ticketContract.signButton,
            ticketContract.checkboxData,
            ticketContract.checkboxTerm
        )

        ticketContract.titleCard.apply {
            setTitle(getString(R.string.ticket_contract_agree_sign))
            setContent(getString(R.string.ticket_contract_read_the_terms))
        }

        // The larger item_height_xxh margin is used only here, the one state in which the sign
        // button and both checkboxes are shown.
        ticketContract.contractBody.applyMargins(bottom = R.dimen.item_height_xxh)
    }

    private fun youNotMemberBlock() {
        viewSwitcher.display(ticketContract.titleCell)

        with(ticketContract.titleCell) {
            decorateTextFirst {
                setText(R.string.ticket_contract_you_not_member)
            }
            setItemLeft(CellV2Item.IconRes(R.drawable.ic_error_outline, ColorDesc.iconNormal))
        }

        ticketContract.contractBody.applyMargins(bottom = R.dimen.spacing_h)
    }

    private fun successSignByYouBlock() {
        viewSwitcher.display(ticketContract.titleCell)

        ticketContract.titleCell.apply {
            decorateTextFirst {
                setText(R.string.ticket_contract_signed_by_you)
            }
            setItemLeft(CellV2Item.IconRes(R.drawable.ic_done, ColorDesc.systemSuccess))
        }

        ticketContract.contractBody.applyMargins(bottom = R.dimen.spacing_h)
    }

    /**
     * Reuses the title card as readAndSignBlock does, but shows neither checkboxes nor the sign
     * button.
     */
    private fun expectSellerSignBlock() {
        viewSwitcher.display(ticketContract.titleCard)

        ticketContract.titleCard.apply {
            setTitle(getString(R.string.ticket_contract_expect_seller_sign))
            setContent(getString(R.string.ticket_contract_read_the_terms_passport))
        }

        ticketContract.contractBody.applyMargins(bottom = R.dimen.spacing_h)
    }

    private fun hideMembersBlock() {
        ticketContract.memberContainer.setGone()
    }

    /**
     * Hands the phone number supplied by the presenter to the tryToCall fragment helper.
     */
    override fun callToSpecialist(phone: String) {
        tryToCall(phone)
    }

    /**
     * Builds one member row: an avatar from photo and fullName, the status text from getStatus
     * with the sellers' signing flag, and the full name below it. Only rows that are not the last
     * get a divider, so the list ends without a trailing line.
     */
    private fun ContractMemberInfo.toCard(isLast: Boolean, isSignedBySellers: Boolean): CellViewV2 {
        return CellViewV2.make(requireContext(), R.style.CellV2TwoTextUnits_TinySubhead) {
            setBackgroundColor(ColorDesc.bgContainer)
            setItemLeft(CellV2Item.ImageBox())
            decorateItemImageBox(CellV2ItemPlace.LEFT) {
                loadAvatar(AvatarParams.x40(this@toCard.photo, fio = this@toCard.fullName))
            }
            decorateTextFirst {
                setText(this@toCard.getStatus(context, isSignedBySellers))
            }
            decorateTextSecond {
                setText(this@toCard.fullName)
            }
            if (isLast.not()) {
                setDividerEnabled(true)
            }
        }
    }
}
