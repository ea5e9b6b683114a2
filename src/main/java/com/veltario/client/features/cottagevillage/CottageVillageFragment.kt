/*
 * Shows a cottage village screen. The fragment is created with a village id in its arguments and
 * binds that id into its own injection scope, and the presenter is resolved from that scope. The
 * view is drawn from what the presenter passes back through render and setNote, and every click is
 * forwarded to the presenter. The status bar is hidden while the fragment is started and restored
 * when it stops, and the top bar is offset by the status bar height.
 */
package com.veltario.client.features.cottagevillage

import android.os.Bundle
import android.view.View
import client.veltario.com.android.toothpick.injector.ToothpickInjector
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.core.models.data.cottagevillage.CottageVillageUi
import com.core.models.data.specialist.SpecialistPreviewUi
import com.core.stuffs.android.fragment.tryToCall
import com.core.stuffs.di.PrimitiveWrapper
import com.veltario.client.R
import com.veltario.client.features.estate.note.Note
import com.veltario.coreandroid.statusbar.StatusBarController
import com.veltario.echat.analytics.ChatEstateEventSender
import com.veltario.echat.analytics.EChatAnalyticsEvent
import com.veltario.glide.VeltarioImage
import com.veltario.objectsui.cardobjectheader.MiniButtonUi
import com.veltario.objectsui.cottagevillage.BaseCottageVillageFragment
import com.veltario.objectsui.cottagevillage.BaseCottageVillagePresenter
import com.veltario.objectsui.di.CottageVillageId
import com.veltario.uikit.extensions.applyMarginsByValue
import com.veltario.uikit.extensions.setGone
import com.veltario.uikit.extensions.setMonkeyOnClickListener
import com.veltario.uikit.extensions.setVisible
import com.veltario.uikit.help.AvatarParams
import toothpick.config.Module

class CottageVillageFragment : BaseCottageVillageFragment(), CottageVillageView {
    companion object {
        /**
         * The id is stored under the same key that getVillageObjectId reads back, so changing one
         * key without the other makes that read throw.
         */
        fun newInstance(cottageVillageId: Long): CottageVillageFragment {
            val cottageVillageFragment = CottageVillageFragment()
            cottageVillageFragment.arguments = Bundle().apply {
                putLong("COTTAGE_VILLAGE_ID", cottageVillageId)
            }
            return cottageVillageFragment
        }
    }

    @InjectPresenter
    lateinit var presenter: CottageVillagePresenter

    @ProvidePresenter
    fun providePresenter(): CottageVillagePresenter = scope.getInstance(CottageVillagePresenter::class.java)

    /**
     * Gives the base fragment the same instance that the MVP library injects into presenter. The
     * lazy delegate defers reading the lateinit field until first use, so it is not touched at
     * construction, before injection has set it.
     */
    override val basePresenter: BaseCottageVillagePresenter by lazy { presenter }

    private val chatEstateEventSender = ChatEstateEventSender()

    // Binds the village id from the arguments into the fragment's scope
    override val injector: ToothpickInjector = ToothpickInjector {
        installModules(
                Module().apply {
                    val cottageVillageId = PrimitiveWrapper(getVillageObjectId())
                    bind(PrimitiveWrapper::class.java)
                            .withName(CottageVillageId::class.java)
                            .toInstance(cottageVillageId)
                }
        )
    }

    private fun getVillageObjectId(): Long {
        // A missing arguments bundle and a missing key both end in this NullPointerException. The
        // cast to Long below holds because newInstance stores the value with putLong.
        val uniqueId = arguments?.get("COTTAGE_VILLAGE_ID")
                ?: throw NullPointerException("No argument for key [COTTAGE_VILLAGE_ID] in ${this::class.java.simpleName}")
        return uniqueId as Long
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
    }

    override fun onStart() {
        super.onStart()
        // Paired with onStop: the status bar is hidden only between start and stop, so leaving the
        // screen restores it.
        StatusBarController.newVisibility(false)
    }

    override fun onStop() {
        super.onStop()
        StatusBarController.newVisibility(true)
    }

    /**
     * The base render runs first, then this screen's extras. The price bar's order call passes the
     * specialist as it is, so the presenter may receive null when the village has none.
     */
    override fun render(cottageVillage: CottageVillageUi) {
        super.render(cottageVillage)
        renderSpecialist(cottageVillage.specialist)
        showVideos(cottageVillage.videoUrls)
        priceBar.apply {
            setVisible()
            setPrice(cottageVillage.price)
            setOnButtonClickListener { presenter.onOrderCallClick(cottageVillage.specialist) }
        }
        cottageVillageName.decorateTextFirst { setText(cottageVillage.name) }
    }

    override fun tryToCall(phone: String) {
        requireContext().tryToCall(phone)
    }

    /**
     * A Content note shows its text, limited to three lines, and opens editing. An Empty note
     * shows the add prompt. Any other value, null included, only makes the view visible and leaves
     * its button unchanged.
     */
    override fun setNote(note: Note?) {
        noteView.setVisible()
        if (note is Note.Content) noteView.decorateButton {
            setOnClickListener { presenter.onEditNoteClick(note) }
            setText(note.text)
            setTextAppearance(R.style.Subhead)
            setMaxLines(3)
        } else if (note is Note.Empty) noteView.decorateButton {
            setOnClickListener { presenter.onAddNoteClick() }
            setText(R.string.notes_add_note)
            setTextAppearance(R.style.Subhead_Secondary)
        }
    }

    /**
     * Runs from onViewCreated after the base setup, so the views already exist when the listeners
     * are attached.
     */
    override fun setupViews() {
        super.setupViews()
        setupStubTopBar()
        getConsultation.decorateButton {
            setMonkeyOnClickListener {
                presenter.onCallClick()
            }
        }
    }

    private fun setupStubTopBar() {
        stubTopBar.apply {
            setOnNavigationClickListener { presenter.onBackClick() }
            val topPaddingWithStatusBar =
                    StatusBarController.height
            // The top margin equals the status bar height, which keeps the bar from sitting under
            // the status bar area.
            applyMarginsByValue(top = topPaddingWithStatusBar)
        }
    }

    private fun showVideos(videos: List<String>) {
        // With an empty list, no mini button is set.
        if (videos.isNotEmpty()) {
            photosAppBarLayout.setMiniButtons(
                    MiniButtonUi(
                            R.drawable.ic_play_circle_outline,
                            R.string.video_heading,
                            { presenter.onVideoReviewClick(videos) }
                    )
            )
        }
    }

    private fun renderSpecialist(specialist: SpecialistPreviewUi?) {
        specialist?.let {
            specialistView.run {
                // The analytics event is sent each time render receives a non-null specialist, not
                // once per screen.
                chatEstateEventSender.send(listOf(specialist), EChatAnalyticsEvent.ECHAT_AVLBL_KP_PM, EChatAnalyticsEvent.ECHAT_AVLBL_KP_ASSIGNEE)
                decorateFirstText { it.setText(specialist.fio) }
                decorateSecondText { it.setText(specialist.position) }
                decorateAvatar {
                    it.loadAvatar(
                            AvatarParams.x40(url = specialist.avatar.forSize(VeltarioImage.Size.W640H480), fio = specialist.fio)
                    )
                }
                decorateFirstIcon {
                    // The notification mark appears only when the message count is above zero.
                    it.setNotificationVisibility(specialist.messagesCount > 0)
                    it.setOnClickListener {
                        presenter.onSpecialistChatClick(specialist)
                    }
                }
                decorateSecondIcon {
                    it.setOnClickListener {
                        tryToCall(specialist.phone)
                    }
                }
            }
        }
        // Exactly one of the two is visible. With no specialist, the block is hidden and the
        // consultation button shows. With a specialist, it is the other way round.
        specialistBlock.setGone(specialist == null)
        getConsultation.setGone(specialist != null)
    }
}
