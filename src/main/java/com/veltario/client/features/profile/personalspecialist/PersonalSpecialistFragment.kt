/*
 * Shows a modal dialog where the owner searches for a personal specialist by numeric code, and
 * where the assigned specialist can be viewed or refused. The fragment is a passive MVP view.
 * Query edits, IME search, button and card clicks go to the presenter, which calls back methods
 * such as showFoundSpecialist, showError or showSpecialist. The outer switcher toggles between the
 * search area and the assigned-specialist area. The inner switcher toggles among the found card,
 * the start layout and the placeholder. Bindings are built from requireView, so they can only be
 * used after onCreateView has returned a view.
 */
package com.veltario.client.features.profile.personalspecialist

import android.app.Dialog
import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.core.models.data.specialist.SpecialistPreviewUi
import com.core.stuffs.resources.DrawableDesc
import com.core.stuffs.text.EmptyTextWatcher
import com.veltario.basemvp.BaseMvpDialogFragment
import com.veltario.client.R
import com.veltario.client.databinding.FragmentPersonalSpecialistBinding
import com.veltario.coreandroid.mvpdialog.configureNavIcon
import com.veltario.glide.VeltarioImage
import com.veltario.uikit.ViewSwitcher
import com.veltario.uikit.alert.AlertUi
import com.veltario.uikit.cards.people.CardPeopleView
import com.veltario.uikit.extensions.hideSoftKeyboard
import com.veltario.uikit.extensions.setGone
import com.veltario.uikit.extensions.setVisible
import com.veltario.uikit.extensions.showSoftKeyboard
import com.veltario.uikit.help.AvatarParams
import com.veltario.uikit.placeholder.PlaceholderUi
import com.veltario.uikit.placeholder.PlaceholderUiData
import com.veltario.uikit.topbar.TopBarItem
import com.veltario.uikit.topbar.TopBarMode

class PersonalSpecialistFragment : BaseMvpDialogFragment(), PersonalSpecialistView {

    @InjectPresenter
    lateinit var presenter: PersonalSpecialistPresenter

    /**
     * Built from the inflated root through requireView, so the first access must come after
     * onCreateView. Both switchers below read their views from this binding.
     */
    private val specialistBinding: FragmentPersonalSpecialistBinding by bind.stuff {
        FragmentPersonalSpecialistBinding.bind(requireView())
    }

    /**
     * Outer switcher that shows either the search area or the assigned-specialist area.
     */
    private val viewSwitcher: ViewSwitcher by bind.stuff {
        with(specialistBinding) {
            ViewSwitcher(searchSpecialistLayout, specialistLayout)
        }
    }

    /**
     * Inner switcher inside the search area that shows the found card, the start layout or the
     * placeholder.
     */
    private val searchViewSwitcher: ViewSwitcher by bind.stuff {
        with(specialistBinding) {
            ViewSwitcher(foundSpecialistView, startLayout, placeholder)
        }
    }

    /**
     * The top bar becomes a numeric search field only when isOwner is true; otherwise it stays
     * unchanged here. Every text change is sent to presenter.onQueryChanged as a string, and the
     * clear icon sends the empty string.
     */
    override fun configureTopBar(isOwner: Boolean) {
        if (isOwner) {
            specialistBinding.topBar.run {
                configureNavIcon(this)
                changeMode(TopBarMode.SEARCH)
                search.run {
                    hint = getString(R.string.profile_personal_specialist_code)
                    inputType = InputType.TYPE_CLASS_NUMBER
                    addTextChangedListener(object : EmptyTextWatcher() {
                        override fun afterTextChanged(s: Editable?) {
                            presenter.onQueryChanged(s.toString())
                        }
                    })
                }
                // Starts with a clear icon; changeTopBar later replaces these items as the query
                // becomes empty or non-empty.
                setSearchItems(TopBarItem.ClearSearchIcon {
                    presenter.onQueryChanged("")
                })
                setOnSearchNavigationClickListener {
                    presenter.onBackPress()
                }
            }
        }
    }

    @ProvidePresenter
    fun providePresenter(): PersonalSpecialistPresenter =
        scope.getInstance(PersonalSpecialistPresenter::class.java)

    /**
     * Uses a plain Dialog with the modal theme instead of the default dialog from the base class.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        Dialog(requireContext(), R.style.ModalThemeV2)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View =
        inflater.inflate(R.layout.fragment_personal_specialist, container, false)

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        // Starts on the search area with the start layout, before any presenter callback changes
        // what is shown.
        with(specialistBinding) {
            // initialize
            viewSwitcher.display(searchSpecialistLayout)
            searchViewSwitcher.display(startLayout)

            // bind listeners
            refuseSpecialist.setOnClickListener { presenter.onRefuseClick() }
            searchButton.setOnClickListener { presenter.loadPersonalSpecialist() }
            topBar.run {
                setOnNavigationClickListener {
                    presenter.onBackPress()
                }
                search.run {
                    // Handles only the soft keyboard's search action, where event is null.
                    // Returning true consumes it; any other action or key event returns false and
                    // starts no search.
                    setOnEditorActionListener { _, actionId, event ->
                        val action = event == null && actionId == EditorInfo.IME_ACTION_SEARCH

                        if (action) {
                            presenter.loadPersonalSpecialist()
                        }

                        return@setOnEditorActionListener action
                    }
                }
            }
        }
    }

    /**
     * An empty query removes all search items, which hides the clear icon. A non-empty query
     * installs a fresh clear icon that resets the query to "".
     */
    override fun changeTopBar(emptySearch: Boolean) {
        specialistBinding.topBar.run {
            if (emptySearch) {
                setSearchItems()
            } else {
                setSearchItems(TopBarItem.ClearSearchIcon {
                    presenter.onQueryChanged("")
                })
            }
        }
    }

    override fun showKeyboard() {
        specialistBinding.topBar.search.showSoftKeyboard()
    }

    override fun hideKeyboard() {
        requireView().hideSoftKeyboard()
    }

    /**
     * An empty result keeps the search button visible so the user can search again. showError, by
     * contrast, hides the button.
     */
    override fun showEmptyView() {
        specialistBinding.run {
            searchButton.setVisible()
            placeholder.fill(PlaceholderUi(
                titleRes = R.string.shared_nothing_found,
                textRes = R.string.errors_empty_request
            ))
            searchViewSwitcher.display(placeholder)
        }
    }

    override fun showError(placeholderUi: PlaceholderUiData) {
        specialistBinding.run {
            searchButton.setGone()
            placeholder.fill(placeholderUi.ui)
            searchViewSwitcher.display(placeholder)
        }
    }

    /**
     * A null specialist or a blank fio still switches to foundSpecialistView, but no new card is
     * built. Whatever that container already held stays in place.
     */
    override fun showFoundSpecialist(specialist: SpecialistPreviewUi?) {
        specialistBinding.run {
            searchButton.setVisible()
            searchViewSwitcher.display(foundSpecialistView)

            if (specialist != null && specialist.fio.isNotBlank()) {
                configurePersonalManagerCard(specialist, true)
            }
        }
    }

    /**
     * Switches the outer switcher to the assigned area and builds a card with no click handler.
     */
    override fun showSpecialist(specialist: SpecialistPreviewUi) {
        specialistBinding.run {
            searchButton.setGone()
            viewSwitcher.display(specialistLayout)
            configurePersonalManagerCard(specialist, false)
        }
    }

    /**
     * A null alert leaves the current alert content untouched.
     */
    override fun fillAlert(ui: AlertUi?) {
        ui?.let(specialistBinding.alert::fill)
    }

    override fun toggleSearchButtonState(
        enabled: Boolean
    ) {
        specialistBinding.searchButton.isEnabled = enabled
    }

    /**
     * Builds a new card on every call. The target container is emptied before the card is added,
     * so it never holds more than one card.
     */
    private fun configurePersonalManagerCard(specialist: SpecialistPreviewUi, isFoundSpecialist: Boolean) {
        val requireContext = requireContext()

        val cardView = CardPeopleView.Builder(
            requireContext,
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            R.style.CardPeople_Slim
        ).build { card ->
            card.background = DrawableDesc.selectableBackground.create(requireContext)
            card.decorateAvatar {
                it.loadAvatar(
                    AvatarParams.x40(
                        url = specialist.avatar.forSize(VeltarioImage.Size.W160H160),
                        fio = specialist.fio
                    )
                )
            }
            card.decorateFirstText {
                it.setText(specialist.fio)
            }
            card.decorateSecondText {
                it.setText(specialist.position)
            }

            if (isFoundSpecialist) {
                // Only found cards are clickable; the click reports the fio and the id converted
                // to a string.
                card.setOnClickListener { presenter.onSpecialistClick(specialist.fio, specialist.id.toString()) }
            }
        }
        // The flag selects the container: search results go into foundSpecialistView, and the
        // assigned specialist goes into specialistView.
        val specialistCardLayout =
            if (isFoundSpecialist) {
                specialistBinding.foundSpecialistView
            } else {
                specialistBinding.specialistView
            }

        specialistCardLayout.run {
            removeAllViews()
            addView(cardView)
        }
    }

    companion object {

        /**
         * Takes no arguments, so the fragment needs no arguments bundle.
         */
        fun newInstance(): PersonalSpecialistFragment =
            PersonalSpecialistFragment()
    }
}
