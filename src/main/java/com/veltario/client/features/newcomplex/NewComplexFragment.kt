/*
 * Renders the detail screen for one complex on top of BaseNewComplexFragment and carries out the
 * NewComplexView callbacks. newInstance packs six values into the arguments bundle. The lazy
 * properties read them back, and the injector binds each one as a named PrimitiveWrapper, so the
 * presenter resolved from that scope can use them. The presenter then drives the UI through the
 * view methods: showNewComplex for the main data, showProgressFeedback then showFeedbackContent or
 * showErrorFeedback for the rating summary, and showPosts for individual reviews. Specialist cards
 * are built in list order, and setNotification depends on that order.
 */
package com.veltario.client.features.newcomplex

import com.veltario.uikit.extensions.setMonkeyOnClickListener
import android.os.Bundle
import android.view.ViewGroup
import androidx.core.view.forEachIndexed
import client.veltario.com.android.toothpick.injector.ToothpickInjector
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.core.models.data.chat.UnreadedMessagesCounter
import com.core.models.data.specialist.SpecialistPreviewUi
import com.core.stuffs.android.fragment.tryToCall
import com.core.stuffs.di.PrimitiveWrapper
import com.core.stuffs.numbers.round
import com.core.stuffs.resources.ColorDesc
import com.core.stuffs.resources.DrawableDesc
import com.core.stuffs.string.empty
import com.veltario.client.R
import com.veltario.client.data.database.feedback.NewComplexFeedback
import com.veltario.client.di.NewComplexId
import com.veltario.client.di.NewcomplexRealtorId
import com.veltario.client.di.NewcomplexTicketId
import com.veltario.client.di.NewhouseIdInNewcomplex
import com.veltario.client.di.UrlFromLink
import com.veltario.client.features.estate.note.Note
import com.core.stuffs.android.fragment.tryToOpenUrl
import com.veltario.coreandroid.sheets.selector.items.SheetSelectorParamsItem
import com.veltario.coreandroid.sheets.showSingleCellSelectSheet
import com.veltario.echat.analytics.ChatEstateEventSender
import com.veltario.echat.analytics.EChatAnalyticsEvent
import com.veltario.glide.VeltarioImage
import com.veltario.objectsui.cardobjectheader.MiniButtonUi
import com.veltario.objectsui.di.IsSearchByFilter
import com.veltario.objectsui.newcomplex.BaseNewComplexPresenter
import com.veltario.objectsui.newcomplex.BaseNewComplexUi
import com.veltario.objectsui.newcomplexold.BaseNewComplexFragment
import com.veltario.uikit.cards.people.CardPeopleView
import com.veltario.uikit.cell.CellV2Item
import com.veltario.uikit.extensions.setGone
import com.veltario.uikit.extensions.setVisible
import com.veltario.uikit.help.AvatarParams
import com.veltario.uikit.placeholder.PlaceholderUi
import com.veltario.uikit.review.ReviewView
import toothpick.config.Module

class NewComplexFragment : BaseNewComplexFragment(), NewComplexView {
    companion object {

        /**
         * All six keys are always written because each lazy reader below throws when its key is
         * missing; url may be empty but not null.
         */
        fun newInstance(
            complexId: Long,
            houseId: Long,
            realtorId: Long,
            url: String,
            ticketId: Long,
            isSearchByFilter: Boolean
        ): NewComplexFragment {
            return NewComplexFragment().apply {
                this.arguments = Bundle().apply {
                    this.putLong("TICKET_ID", ticketId)
                    this.putLong("NEW_COMPLEX_ID", complexId)
                    this.putLong("NEW_HOUSE_ID", houseId)
                    this.putLong("REALTOR_ID", realtorId)
                    // The key text must match the reader of urlFromLink character for character,
                    // including its mixed case.
                    this.putString("URl_FROM_LINK", url)
                    this.putBoolean("IS_SEARCH_BY_FILTER", isSearchByFilter)
                }
            }
        }
    }

    /**
     * Moxy assigns this through the generated PresentersBinder, which calls providePresenter; as a
     * lateinit it throws if read before that binding.
     */
    @InjectPresenter
    lateinit var presenter: NewComplexPresenter

    @ProvidePresenter
    fun providePresenter(): NewComplexPresenter {
        // Resolving from scope lets the presenter's dependencies receive the named
        // PrimitiveWrapper values bound by injector.
        return scope.getInstance(NewComplexPresenter::class.java)
    }

    // Arguments are read lazily from the fragment's bundle
    private val newComplexId: Long by lazy {
        // Throws NullPointerException when arguments are null or the key is absent, and
        // ClassCastException when the stored value is not a Long, for example an Int.
        val key = "NEW_COMPLEX_ID"
        (arguments?.get(key) ?: throw NullPointerException("No argument for key [$key] in ${javaClass.simpleName}")) as Long
    }
    private val newhouseId: Long by lazy {
        val key = "NEW_HOUSE_ID"
        (arguments?.get(key) ?: throw NullPointerException("No argument for key [$key] in ${javaClass.simpleName}")) as Long
    }
    private val urlFromLink: String by lazy {
        val key = "URl_FROM_LINK"
        (arguments?.get(key) ?: throw NullPointerException("No argument for key [$key] in ${javaClass.simpleName}")) as String
    }
    private val realtorId: Long by lazy {
        val key = "REALTOR_ID"
        (arguments?.get(key) ?: throw NullPointerException("No argument for key [$key] in ${javaClass.simpleName}")) as Long
    }
    private val ticketId: Long by lazy {
        val key = "TICKET_ID"
        (arguments?.get(key) ?: throw NullPointerException("No argument for key [$key] in ${javaClass.simpleName}")) as Long
    }
    private val isSearchByFilter: Boolean by lazy {
        val key = "IS_SEARCH_BY_FILTER"
        (arguments?.get(key) ?: throw NullPointerException("No argument for key [$key] in ${javaClass.simpleName}")) as Boolean
    }

    /**
     * One sender per fragment instance, used only when showNewComplex renders a NewComplexUi.
     */
    private val chatEstateEventSender = ChatEstateEventSender()

    /**
     * Building this module reads every lazy argument property, so arguments must already be set.
     * All six bindings share the PrimitiveWrapper type and are told apart only by the qualifier
     * class passed to withName.
     */
    override val injector = ToothpickInjector {
        this.installModules(
            Module().apply {
                this.bind(PrimitiveWrapper::class.java).withName(NewcomplexTicketId::class.java).toInstance(
                    PrimitiveWrapper(ticketId)
                )
                this.bind(PrimitiveWrapper::class.java).withName(NewComplexId::class.java).toInstance(
                    PrimitiveWrapper(newComplexId)
                )
                this.bind(PrimitiveWrapper::class.java).withName(NewhouseIdInNewcomplex::class.java).toInstance(
                    PrimitiveWrapper(newhouseId)
                )
                this.bind(PrimitiveWrapper::class.java).withName(UrlFromLink::class.java).toInstance(
                    PrimitiveWrapper(urlFromLink)
                )

                this.bind(PrimitiveWrapper::class.java).withName(NewcomplexRealtorId::class.java).toInstance(
                    PrimitiveWrapper(realtorId)
                )

                this.bind(PrimitiveWrapper::class.java).withName(IsSearchByFilter::class.java).toInstance(
                    PrimitiveWrapper(isSearchByFilter)
                )
            }
        )
    }

    /**
     * Lazy so the base class reaches the presenter only on first use, after Moxy has bound it; an
     * eager initializer would read the lateinit field during construction and throw.
     */
    override val basePresenter: BaseNewComplexPresenter by lazy {
        presenter
    }

    override fun tryOpenLink(link: String) {
        tryToOpenUrl(link)
    }

    /**
     * Counters are matched to cards by position: data[i] belongs to the i-th child of
     * specialistsList, in the order showListSpecialists added them. So data needs at least one
     * entry per card, and every child must be a CardPeopleView for the cast.
     */
    override fun setNotification(data: List<UnreadedMessagesCounter>) {
        newComplexBinding.specialistsList.forEachIndexed { i, it ->
            (it as CardPeopleView).decorateFirstIcon {
                // The dot shows only for a positive count, so a count of 0 hides it.
                it.setNotificationVisibility(data[i].messagesCount > 0)
            }
        }
    }

    /**
     * The base class renders the shared part first; the rest runs only for NewComplexUi, and other
     * BaseNewComplexUi types get just the base rendering.
     */
    override fun showNewComplex(newComplex: BaseNewComplexUi) {
        super.showNewComplex(newComplex)
        if (newComplex !is NewComplexUi) {
            return
        }
        val newUi = newComplex
        // Buttons are added in a fixed order, video before construction progress. For example, two
        // video urls and no progress photos give one button, and neither condition gives an empty
        // list.
        val miniButtons = mutableListOf<MiniButtonUi>()
        if (newUi.videoUrls.isNotEmpty()) {
            miniButtons.add(MiniButtonUi(
                iconRes = R.drawable.ic_play_circle_outline,
                textRes = R.string.video_heading,
                clickListener = { presenter.onVideoReviewClick(newUi.videoUrls) }
            ))
        }
        if (newUi.hasConstructionProgressPhotos) {
            miniButtons.add(MiniButtonUi(
                iconRes = R.drawable.ic_photo,
                textRes = R.string.shared_construction_progress,
                clickListener = { presenter.onConstructionProgressClick() }
            ))
        }
        newComplexBinding.photosAppBarLayout.setMiniButtons(miniButtons)
        newComplexBinding.priceBar.apply {
            this.setVisible()
            this.setPrice(newUi.minPrice)
            this.setOnButtonClickListener {
                // The call request carries the first specialist's id, or null when there are no
                // specialists.
                presenter.onOrderCallClick(
                    getString(R.string.tickets_new_complex_from_mobile, newUi.name),
                    newUi.cityId, newUi.specialists.firstOrNull()?.id, newUi.id
                )
            }
        }
        // Only the visible case is handled here; when isEscrow is false the view keeps whatever
        // visibility it already had.
        if (newUi.isEscrow) {
            newComplexBinding.escrow.setVisible()
        }
        // Sent on every render of a NewComplexUi, with the full specialist list even when it is
        // empty.
        chatEstateEventSender.send(
            newUi.specialists,
            EChatAnalyticsEvent.ECHAT_AVLBL_JK_PM,
            EChatAnalyticsEvent.ECHAT_AVLBL_JK_ASSIGNEE
        )

        // With no specialists, the office phone, if present, is offered through getConsultation
        // and the specialist block is hidden. Otherwise the consultation button is hidden and the
        // cards are rebuilt.
        if (newUi.specialists.isEmpty()) {
            newUi.officePhone?.apply {
                showPhone(this)
            }
            newComplexBinding.specialistBlock.setGone()
        } else {
            newComplexBinding.specialistBlock.setVisible()
            newComplexBinding.getConsultation.setGone()
            showListSpecialists(newUi.specialists)
        }

        // Each tap toggles the collapsed state and also reports to the presenter, whether the
        // block is expanding or collapsing.
        newComplexBinding.descriptionBlock.setOnClickListener {
            newComplexBinding.descriptionBlock.changeStateCollapsed()
            presenter.onDescriptionClick()
        }
        newComplexBinding.federalLaw.apply {
            decorateTextFirst { setTextFirstLink(getString(R.string.shared_214_federal_law)) { presenter.onFederalLawClick() } }
        }
        newComplexBinding.complianceDocuments.apply {
            decorateTextFirst { setTextFirstLink(getString(R.string.shared_site_our_house_rf)) { presenter.onPortalClick() } }
        }
    }

    override fun changeButtonVisibility(isVisible: Boolean) {
    }

    /**
     * Passing true hides the banner; passing false shows it.
     */
    override fun changeBannerVisibility(isGone: Boolean) {
        newComplexBinding.banner.setGone(isGone)
    }

    override fun showProgressFeedback() {
        newComplexBinding.feedback.showLoader()
    }

    /**
     * The show-all button appears only above two reviews: a count of 5 gives it, a count of 2 does
     * not. The rating block needs a positive totalScore; otherwise the rating is hidden and the
     * empty text is shown.
     */
    override fun showFeedbackContent(data: NewComplexFeedback) {
        with(newComplexBinding) {
            feedback.apply {
                if (data.count > 2) {
                    this.setButtonText(getString(R.string.photo_show_all, data.count.toString()))
                    this.setOnButtonClickListener { presenter.onShowAllFeedbackClick() }
                }
                if (data.totalScore > 0) {
                    this.setContent(this.resources.getQuantityString(R.plurals.plural_rating_calculated_by_x_reviews, data.count, data.count))
                    this.setIndicatorRating(true)
                    this.setRating(data.totalScore.round(1))
                    this.setRatingNumberVisibility(data.totalScore > 0)
                    this.setTextMore(getString(R.string.new_complex_feedback_details))
                    this.setOnMoreClickListener { presenter.onDetailsClick() }
                } else {
                    this.hideRating()
                    this.setDividerEnabled(false)
                    this.setContent(getString(R.string.new_complex_feedback_empty))
                }
            }
            // The create-review click is wired whatever the count or score.
            createReview.setOnClickListener {
                presenter.onGiveFeedbackClick()
            }
        }
    }

    /**
     * Replaces the feedback block with a placeholder; its retry calls initDataFeedback, which
     * starts the feedback load again.
     */
    override fun showErrorFeedback(error: Throwable) {
        changeButtonVisibility(false)
        val errroot = newComplexBinding.feedback

        errroot.showPlaceholder(PlaceholderUi(
            titleRes = R.string.errors_has_occurred,
            centerButtonTextRes = R.string.shared_retry,
            onCenterButtonClick = { presenter.initDataFeedback() }
        ))
    }

    /**
     * Clears listReviews first, so repeated calls rebuild the list instead of stacking reviews. If
     * reviews exist while the rating reads 0, the summary text is cleared. With no reviews, both
     * views are hidden and the empty text is set in advance.
     */
    override fun showPosts(data: List<FeedbackUi>) {
        with(newComplexBinding) {
            listReviews.removeAllViews()
            listReviews.setVisible()
            feedback.setVisible()
            if (data.isNotEmpty() && feedback.getValueRating() == 0f) {
                feedback.setContent(null)
            } else if (data.isEmpty()) {
                listReviews.setGone()
                feedback.setGone()
                feedback.setContent(getString(R.string.new_complex_feedback_empty))
            }
            // Each ReviewView is attached to listReviews before its fields are filled. The divider
            // is off only for the last item: with 3 items, indexes 0 and 1 get dividers and 2 does
            // not.
            data.forEachIndexed { index, item ->
                ReviewView.Companion.make(requireContext(), R.style.ReviewStyle) {
                    newComplexBinding.listReviews.addView(this)
                    setAvatar(item.photoUrl, item.name)
                    setTitle(item.name)
                    setDate(item.date)
                    setContent(item.content)
                    setRating(item.rating)
                    setOnReportClick { presenter.onReportClick(item.content) }

                    // 0 - under moderation, 2 - published
                    setWarning(
                        when (item.state) {
                            0 -> {
                                    resources.getString(R.string.new_complex_feedback_moderation)
                            }
                            2 -> {
                                    resources.getString(R.string.new_complex_feedback_published)
                            }
                            else -> {
                                    String.empty()
                            }
                        }
                    )
                    // Only reviews in state 0 get the icon that opens the edit menu.
                    if (item.state == 0) {
                        setOnIconClickListener { presenter.openMenuEditing(item.id) }
                    }
                    setDividerEnabled(data.size != index + 1)
                }
            }
        }
    }

    /**
     * Both actions use the review id captured here, not anything returned by the sheet; a position
     * other than 0 or 1 does nothing.
     */
    override fun openMenuEditing(id: Long) {
        val items = mutableListOf(
            SheetSelectorParamsItem(textRes = R.string.shared_edit, leftIcon = R.drawable.ic_edit, leftIconColor = ColorDesc.iconNormal),
            SheetSelectorParamsItem(textRes = R.string.shared_delete, leftIcon = R.drawable.ic_delete, leftIconColor = ColorDesc.systemError, textColor = ColorDesc.systemError)
        )

        showSingleCellSelectSheet(
            title = R.string.shared_select_action_common,
            options = items,
            onSuccess = {
                // positions of the items above: 0 - edit, 1 - delete
                when (it) {
                    0 -> presenter.onEditPostClick(id)
                    1 -> presenter.onDeletePostClick(id)
                }
            }
        )
    }

    override fun call(phone: String) {
        tryToCall(phone)
    }

    /**
     * The note view is made visible for any argument, including null. Only Content and Empty
     * update the button, so null leaves the earlier text and click handler in place.
     */
    override fun setNote(note: Note?) {
        with(newComplexBinding.note) {
            this.setVisible()
            if (note is Note.Content) {
                this.decorateButton {
                    setOnClickListener { presenter.onEditNoteClick(note) }
                    setText(note.text)
                    setTextAppearance(R.style.Subhead)
                }
            }

            else if (note is Note.Empty) {
                this.decorateButton {
                    setOnClickListener { presenter.onAddNoteClick() }
                    setText(R.string.notes_add_note)
                    setTextAppearance(R.style.Subhead_Secondary)
                }
            }
        }
    }

    /**
     * The click goes to the presenter instead of dialing directly, unlike the specialist call
     * icon, which does both.
     */
    fun showPhone(phone: String) {
        newComplexBinding.getConsultation.apply {
            decorateButton {
                setMonkeyOnClickListener {
                    presenter.onPhoneClick(phone)
                }
            }
            setVisible()
        }
    }

    /**
     * Removes and recreates every card so the child order matches the list order, which
     * setNotification relies on.
     */
    private fun showListSpecialists(list: List<SpecialistPreviewUi>) {
        newComplexBinding.specialistsList.removeAllViews()
        list.forEach { specialist ->
            newComplexBinding.specialistsList.addView(CardPeopleView.Builder(
                requireContext(),
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                R.style.CardPeople_Wide
            ).build() { card -> card.run {
                background = DrawableDesc.selectableBackground.create(context)
                decorateAvatar {
                    it.loadAvatar(
                        AvatarParams.x40(
                            specialist.avatar.forSize(VeltarioImage.Size.W160H160),
                            fio = specialist.fio
                        )
                    )
                }
                decorateFirstText { it.setText(specialist.fio) }
                decorateSecondText { it.setText(specialist.position) }
                setItemRightFirst(CellV2Item.IconRes(
                    res = R.drawable.ic_chat_go,
                    color = ColorDesc.accentNormal
                ))
                setItemRightSecond(CellV2Item.IconRes(
                    res = R.drawable.ic_call,
                    color = ColorDesc.accentNormal
                ))
                decorateFirstIcon {
                    // The chat icon shows only when chatInfo exists and reports isAvailable; a
                    // null chatInfo hides it.
                    it.setVisible(specialist.chatInfo?.isAvailable ?: false)
                    it.setOnClickListener { presenter.onChatClick(specialist) }
                }
                decorateSecondIcon {
                    it.setOnClickListener {
                        // Reports the call to the presenter and then dials the same number at
                        // once.
                        presenter.onCallClick(specialist.phone)
                        tryToCall(specialist.phone)
                    }
                }
            } })
        }
    }
}
