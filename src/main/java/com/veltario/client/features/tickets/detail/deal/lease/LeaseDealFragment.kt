/*
 * Runs a lease ticket's deal screen. The presenter drives it through the view callbacks, and each
 * callback switches one view switcher among content, loader and placeholder. showData either shows
 * an empty placeholder or fills the bonus block and the specialist card. The specialist card, its
 * phone row and an info banner are shown or hidden from one nullable specialist and its phone.
 * Taps on loyalty, specialist, chat and phone are passed back to the presenter.
 */
package com.veltario.client.features.tickets.detail.deal.lease

import android.os.SystemClock
import android.view.View
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.core.models.data.specialist.SpecialistPreviewUi
import com.core.stuffs.android.fragment.tryToCall
import com.core.stuffs.android.throwable.isNetworkError
import com.core.stuffs.resources.ColorDesc
import com.veltario.basemvp.BaseMvpFragment
import com.veltario.client.databinding.FragmentTicketLeaseBinding
import com.veltario.glide.VeltarioImage
import com.veltario.uikit.ViewSwitcher
import com.veltario.uikit.cell.CellV2Item
import com.veltario.uikit.extensions.setGone
import com.veltario.uikit.help.AvatarParams
import com.veltario.uikit.placeholder.PlaceholderUi
import com.veltario.uikit.placeholder.PlaceholderUiData

class LeaseDealFragment : BaseMvpFragment(com.veltario.client.R.layout.fragment_ticket_lease), LeaseDealView {

    @InjectPresenter
    lateinit var presenter: LeaseDealPresenter

    @ProvidePresenter
    fun providePresenter(): LeaseDealPresenter = scope.getInstance(LeaseDealPresenter::class.java)

    /**
     * requireView throws while the fragment has no view, so the binding can only be used once the
     * view exists.
     */
    private val ticketLease by bind.stuff { FragmentTicketLeaseBinding.bind(requireView()) }

    /**
     * Every display call in this fragment passes one of these three views.
     */
    private val viewSwitcher by bind.stuff {
        ViewSwitcher(
            arrayOf(
                ticketLease.content,
                ticketLease.loader,
                ticketLease.placeholder
            )
        )
    }

    override fun showLoader() = viewSwitcher.display(ticketLease.loader)

    /**
     * Network failures and all other errors get different placeholder data, and both are built
     * with the presenter.
     */
    override fun showError(error: Throwable) {
        ticketLease.apply {
            viewSwitcher.display(placeholder)
            if (error.isNetworkError()) {
                placeholder.fill(PlaceholderUiData.NetworkError(presenter))
            } else {
                placeholder.fill(PlaceholderUiData.ServiceError(presenter))
            }
        }
    }

    override fun showData(data: LeaseDealData) {
        ticketLease.apply {
            // The empty view is shown only when both parts are missing. With bonuses but no
            // specialist, content is still shown, with the info banner in place of the card.
            if (!data.loyaltyBonusesInCity && data.specialist == null) {
                showEmptyView()
            } else {
                viewSwitcher.display(content)
                setBonusInfo(data.loyaltyBonusesInCity)
                setSpecialist(data.specialist, data.isNeedHideChatButton)
            }
        }
    }

    override fun call(phone: String) = tryToCall(phone)

    private fun showEmptyView() = ticketLease.apply {
        viewSwitcher.display(placeholder)
        placeholder.fill(
            PlaceholderUi(
                titleRes = com.veltario.client.R.string.tickets_we_working_at_ticket,
                textRes = com.veltario.client.R.string.tickets_specialist_will_be_appointed_soon,
                imageRes = com.veltario.client.R.drawable.fashion_specialist
            )
        )
    }

    /**
     * Each call sets a fresh listener, which replaces the old one and restarts its click timer at
     * zero.
     */
    private fun FragmentTicketLeaseBinding.setBonusInfo(hasBonuses: Boolean) {
        bonusContainer.setGone(!hasBonuses)
        bonusLoyaltyCell.setOnClickListener(object : View.OnClickListener {
            private var mLastClickTime = 0L

            override fun onClick(view: View) {
                // Ignores clicks repeated within 2 seconds
                if (SystemClock.elapsedRealtime() - mLastClickTime < 2000L) return
                // elapsedRealtime counts from boot, so with a zero start the first click passes
                // once the device has been up more than two seconds.
                mLastClickTime = SystemClock.elapsedRealtime()
                presenter.onLoyaltyClick()
            }
        })
    }

    private fun FragmentTicketLeaseBinding.setSpecialist(ui: SpecialistPreviewUi?, needHideChatButton: Boolean) {
        // hasPhone is false for a null specialist. Otherwise it is true only for a non-blank
        // phone, so a phone of "  " gives false, which removes the divider and hides the phone
        // row.
        var hasPhone = ui != null
        ui?.let {
            hasPhone = it.phone.isNotBlank()
            specialist.apply {
                decorateAvatar { avatar ->
                    avatar.loadAvatar(
                        AvatarParams.x40(
                            it.avatar.forSize(VeltarioImage.Size.W160H160),
                            fio = it.fio
                        )
                    )
                }
                decorateFirstText { text -> text.setText(it.fio) }
                decorateSecondText { text -> text.setText(it.position) }
                // The chat icon is added only if the specialist has a chat and the screen does not
                // ask to hide it. Its dot shows when messagesCount is above zero.
                if (it.hasChat && !needHideChatButton) {
                    setItemRightFirst(CellV2Item.IconRes(com.veltario.client.R.drawable.ic_chat_go, ColorDesc.accentNormal))
                    decorateFirstIcon { icon ->
                        icon.setOnClickListener { _ -> presenter.onChatClick(it.id) }
                        icon.setNotificationVisibility(it.messagesCount > 0)
                    }
                }
                setDividerBottom(hasPhone)
                setOnClickListener(object : View.OnClickListener {
                    private var mLastClickTime = 0L

                    override fun onClick(view: View) {
                        // Ignores clicks repeated within 2 seconds
                        if (SystemClock.elapsedRealtime() - mLastClickTime < 2000L) return
                        mLastClickTime = SystemClock.elapsedRealtime()
                        presenter.onSpecialistClick(it.id)
                    }
                })
            }
            // The phone row is filled only when there is a phone. Its visibility is set at the
            // end, with the banner and the card.
            if (hasPhone) {
                specialistPhone.apply {
                    decorateTextFirst { setText(it.phone) }
                    setOnClickListener { _ -> presenter.onPhoneClick(it.phone) }
                }
            }
        }

        // The banner and the card take opposite flags from ui, so exactly one of them is set
        // visible.
        banner.apply {
            decorateAvatar {
                setDrawable(com.veltario.client.R.drawable.ic_info, ColorDesc.iconNormal)
                setVisible(true)
            }
            setGone(ui != null)
        }
        specialist.setGone(ui == null)
        specialistPhone.setGone(!hasPhone)
    }

    companion object {
        fun newInstance(): LeaseDealFragment {
            return LeaseDealFragment()
        }
    }
}
