/*
 * Renders a mortgage bank program ticket and leaves the data loading and navigation to a presenter
 * that each subclass supplies. The presenter pushes a TicketBankProgramUi into showContent, which
 * fills the header, rate, status, condition rows and broker comment, and derives a header color
 * that also tints the status bar. That color is kept in realHeaderColor so onResume can restore it
 * after onPause has reset the status bar to the container background. Every field given as
 * inactive turns its text to the disabled color.
 */
package com.quararo.mortgageui.ticket.bankprogramold

import android.os.Bundle
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.talmetec.AnalyticsInteractor
import com.core.models.data.specialist.SpecialistPreviewUi
import com.core.stuffs.android.fragment.tryToCall
import com.core.stuffs.resources.ColorDesc
import com.core.stuffs.resources.Luminance
import com.core.stuffs.resources.luminance
import com.core.stuffs.string.empty
import com.veltario.basemvp.BaseMvpFragment
import com.veltario.coreandroid.statusbar.StatusBarController
import com.veltario.glide.VeltarioGlide
import com.veltario.glide.VeltarioImage
import com.veltario.uikit.cards.people.CardPeopleView
import com.veltario.uikit.cell.CellV2Item
import com.veltario.uikit.cell.CellViewV2
import com.veltario.uikit.extensions.isDarkMode
import com.veltario.uikit.extensions.setBackgroundColor
import com.veltario.uikit.extensions.setTextColor
import com.veltario.uikit.extensions.setVisible
import com.veltario.uikit.help.AvatarParams
import com.veltario.uikit.image.circle.makeBankPlaceholder
import com.veltario.uikit.text.MoreTextView
import com.veltario.uikit.text.ProximaTextView
import com.veltario.uikit.topbar.TopBarView
import com.quararo.mortgageui.R
import com.quararo.mortgageui.analytic.MortgageTicketAnalyticsEvents
import com.quararo.mortgageui.placeholder.ColorPull
import java.util.Locale

abstract class BaseBankProgramFragment : BaseMvpFragment(), BaseBankProgramView {

    abstract val presenter: BaseBankProgramPresenter

    private val topBar: TopBarView by bind(R.id.topBar)
    private val bankOrProgramName: ProximaTextView by bind(R.id.bankOrProgramName)
    private val approvalDate: ProximaTextView by bind(R.id.approvalDate)
    private val expiringDate: ProximaTextView by bind(R.id.expiringDate)
    private val programInfo: MoreTextView by bind(R.id.programInfo)
    private val rateView: CellViewV2 by bind(R.id.rate)
    private val statusView: CellViewV2 by bind(R.id.status)
    private val notActualContainer: LinearLayout by bind(R.id.bankProgramNotActualContainer)
    private val programParamsContainer: LinearLayout by bind(R.id.bankProgramParamsContainer)
    private val brokerCommentContainer: LinearLayout by bind(R.id.bankProgramBrokerContainer)
    private val brokerHeader: ProximaTextView by bind(R.id.brokerHeader)
    private val brokerComment: ProximaTextView by bind(R.id.brokerComment)
    protected val specialist: CardPeopleView by bind(R.id.specialist)

    /**
     * Stays null until showContent runs, so a resume before any content arrives leaves the status
     * bar unchanged.
     */
    private var realHeaderColor: ColorDesc? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_mortgage_bank_program_old, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        topBar.setOnNavigationClickListener { presenter.onNavigationItemClick() }
        programInfo.setOnClickListener(object : View.OnClickListener {
            // Starts at zero, so the first click passes once the device has been up longer than
            // DELAY.
            private var lastClickTime: Long = 0
            override fun onClick(view: View) {
                // Ignores repeated clicks within DELAY milliseconds
                val now = SystemClock.elapsedRealtime()
                // With DELAY at 2000, a click at 10000 ms followed by one at 11500 ms is dropped,
                // because 1500 < 2000.
                if (now - lastClickTime < DELAY) {
                    return
                }
                lastClickTime = SystemClock.elapsedRealtime()
                programInfo.changeStateCollapsed()
                AnalyticsInteractor.sendEvent(MortgageTicketAnalyticsEvents.TICKET_MORTGAGE_TOGGLE_PROGRAM)
            }
        })
    }

    override fun onResume() {
        super.onResume()
        realHeaderColor?.let { StatusBarController.newColor(it) }
    }

    override fun onPause() {
        // Resets the status bar before the fragment leaves, so the next screen does not inherit
        // the bank color.
        StatusBarController.newColor(ColorDesc.bgContainer)
        super.onPause()
    }

    /**
     * Fields that are null are skipped and keep whatever the layout shows by default.
     */
    override fun showContent(data: TicketBankProgramUi) {
        val topBarColorScheme = getTopBarColor(data.bankLogoSvgBackground, data.bankName)
        // Stored so onResume can reapply the same color later.
        realHeaderColor = topBarColorScheme
        setTopBarColor(topBarColorScheme)

        // The same placeholder serves as both the loading image and the error image.
        val placeholder = makeBankPlaceholder(requireContext(), R.dimen.item_height_36, topBarColorScheme)
        val placeholderDrawable = VeltarioGlide.with(this).load(data.bankLogo)
            .error(placeholder)
            .placeholder(placeholder)
        topBar.setBankLogo(placeholderDrawable)

        data.bankName?.let { showBankName(it) }
        data.dateApproved?.let { showApprovedDate(it) }
        data.dateEndApproved?.let { showExpiringDate(it) }
        data.programText?.let { showProgramInformation(it) }
        showBankRate(data.bankRate, data.isActive)
        data.status?.let { showStatus(it, data.isActive) }
        // Adds one row per condition without clearing the container, so each call appends to any
        // rows already there.
        showBankProgram(data)

        data.comment?.let { showBrokerComment(it, data.isActive) }
        // Only an explicit false shows the not-actual banner; nothing here hides it again.
        if (data.isActive == false) {
            notActualContainer.setVisible()
        }
    }

    override fun setSpecialist(specialistUi: SpecialistPreviewUi) {
        specialist.decorateFirstText { it.setText(specialistUi.fio) }
        specialist.decorateSecondText { it.setText(specialistUi.phone) }
        specialist.decorateAvatar {
            // Asks for the W640H480 image variant and passes it into the x40 avatar parameters
            // along with the name.
            val avatarParams = AvatarParams.x40(
                url = specialistUi.avatar.forSize(VeltarioImage.Size.W640H480),
                fio = specialistUi.fio
            )
            it.loadAvatar(avatarParams)
        }
    }

    override fun call(phone: String) {
        // Hands the number to tryToCall with the current context.
        requireContext().tryToCall(phone)
    }

    private fun showBankName(name: String) {
        bankOrProgramName.text = name
    }

    private fun showApprovedDate(approveDate: String) {
        approvalDate.text = resources.getString(R.string.shared_approve_date_y, approveDate)
        approvalDate.setVisible()
    }

    private fun showExpiringDate(expiringDate: String) {
        this.expiringDate.text = resources.getString(R.string.shared_expiring_date_y, expiringDate)
        this.expiringDate.setVisible()
    }

    private fun showProgramInformation(information: String) {
        programInfo.text = information
        programInfo.setVisible()
    }

    private fun showBankRate(bankRate: String?, isActive: Boolean) {
        rateView.decorateTextSecond {
            // A null rate is shown as "--" rather than leaving the cell empty.
            setText(bankRate ?: "--")
            setTextColor(if (isActive) ColorDesc.textPrimary else ColorDesc.textDisable)
        }
    }

    private fun showStatus(status: CreditShortStatus, isActive: Boolean) {
        statusView.decorateTextSecond {
            setText(getString(status.stringRes))
            // An active ticket uses the status's own color, and an inactive one always uses the
            // disabled color.
            setTextColor(if (isActive) status.colorDesc else ColorDesc.textDisable)
        }
    }

    private fun showBankProgram(ui: TicketBankProgramUi) {
        ui.listCondition.forEachIndexed { index, conditionUi ->
            val param = CellViewV2.make(requireContext(), R.style.CellV2TwoTextUnits_TinySubhead) {
                decorateTextFirst {
                    setText(conditionUi.header)
                    setTextColor(if (ui.isActive) ColorDesc.textSecondary else ColorDesc.textDisable)
                }
                decorateTextSecond {
                    setText(conditionUi.text)
                    setTextColor(if (ui.isActive) ColorDesc.textPrimary else ColorDesc.textDisable)
                }
                // Blank or null meta becomes a null meta item, so whitespace is never shown as a
                // value.
                setItemRightSecond(CellV2Item.Meta(conditionUi.meta?.takeIf { it.isNotBlank() }))
                // Every row except the last gets a divider; with three conditions, indices 0 and 1
                // get one and index 2 does not.
                setDividerEnabled(ui.listCondition.lastIndex != index)
            }

            programParamsContainer.addView(param)
        }
    }

    private fun showBrokerComment(comment: String, isActive: Boolean) {
        brokerComment.text = comment
        brokerComment.setTextColor(if (isActive) ColorDesc.textPrimary else ColorDesc.textDisable)
        brokerHeader.setTextColor(if (isActive) ColorDesc.textPrimary else ColorDesc.textDisable)
        brokerCommentContainer.setVisible()
    }

    /**
     * Starts from a color picked by the bank name's first letter, then lets the logo background
     * override it when one is given.
     */
    private fun getTopBarColor(hexWithoutAlpha: String?, bankName: String?): ColorDesc {
        // Takes the first character, lowercased with Locale.ROOT so the result does not depend on
        // the device locale. A null or blank name yields an empty string.
        val firstCharName = bankName
            ?.takeIf(String::isNotBlank)
            ?.first()
            ?.toString()
            ?.lowercase(Locale.ROOT)
            .orEmpty()
        var topBarColor = ColorPull.findByLetter(firstCharName).colorDesc

        // Strips every '#' and adds one back, so "#1A2B3C" and "1A2B3C" both become "#1A2B3C".
        val hex = hexWithoutAlpha
            ?.takeIf { it.isNotBlank() }
            ?.replace("#", String.empty())
        if (hex != null) {
            // Keeps the hex color unless it is nearly white while the device is in dark mode. In
            // that case it falls back to the letter color.
            topBarColor = ColorDesc.Hex("#$hex")
                .takeIf { it.create(requireContext()).luminance !is Luminance.NearlyWhite || !requireContext().isDarkMode() }
                ?: topBarColor
        }

        return topBarColor
    }

    /**
     * Picks the back-arrow tint from how light the header is.
     */
    private fun setColorTopBarIcon(topBarColor: ColorDesc) {
        val luminance = topBarColor.create(requireContext()).luminance

        val colorDesc = when (luminance) {
            // A nearly white header gets the bgMultimedia tint so the arrow stays visible; any
            // other luminance gets a white icon.
            Luminance.NearlyWhite -> ColorDesc.bgMultimedia
            else -> ColorDesc.iconWhite
        }

        topBar.setNavigationIcon(R.drawable.ic_arrow_back_ios, colorDesc)
    }

    private fun setTopBarColor(topBarColor: ColorDesc) {
        // Applies the icon tint, the header background and the status bar color from the same
        // value, so all three match.
        setColorTopBarIcon(topBarColor)
        topBar.setBackgroundColor(topBarColor)
        StatusBarController.newColor(topBarColor)
    }

    companion object {
        /**
         * Two seconds in milliseconds, compared against SystemClock.elapsedRealtime differences in
         * the click listener.
         */
        private const val DELAY = 2 * 1000
    }
}
