/*
 * Shows the contacts screen through ContactsView. The presenter calls showProgress, showData,
 * showDataContainer or an error method, and the fragment switches the visible area between the
 * scroll content, the placeholder and the progress bar. showData rebuilds one OfficeView per
 * office plus a spacer, and it wires the website cell to the first office's site. Clicks on the
 * map block, the banner, the phones and the placeholder all go back to the presenter. The view
 * binding is built from requireView(), so map and banner calls need the fragment's view to exist.
 */
package com.veltario.client.features.contacts

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.ScrollView
import android.widget.Space
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.core.models.data.office.Office
import com.core.models.data.office.worktime.OfficeWorkingHours
import com.core.stuffs.android.throwable.isNetworkError
import com.core.stuffs.resources.ColorDesc
import com.veltario.basemvp.BaseMvpFragment
import com.veltario.client.R
import com.veltario.client.databinding.FragmentContactsBinding
import com.veltario.client.stuffs.android.intent.intentViewUri
import com.veltario.client.stuffs.java.string.empty
import com.veltario.client.views.OfficeView
import com.veltario.uikit.ViewSwitcher
import com.veltario.uikit.banner.ApplicationBanner
import com.veltario.uikit.cell.CellViewV2
import com.veltario.uikit.extensions.setBackgroundColor
import com.veltario.uikit.extensions.setGone
import com.veltario.uikit.extensions.setVisible
import com.veltario.uikit.placeholder.PlaceholderUi
import com.veltario.uikit.placeholder.PlaceholderUiData
import com.veltario.uikit.placeholder.PlaceholderView
import com.veltario.uikit.topbar.TopBarView
import com.quararo.map.ui.StaticMapBlockView
import com.quararo.map.view.YandexMapPoint

class ContactsFragment : BaseMvpFragment(), ContactsView {

    companion object {

        fun newInstance(): ContactsFragment {
            return ContactsFragment()
        }

    }

    @InjectPresenter
    lateinit var presenter: ContactsPresenter

    /**
     * The presenter is taken from the fragment's scope, so its dependencies come from there and
     * not from this class.
     */
    @ProvidePresenter
    fun providePresenter(): ContactsPresenter = scope.getInstance(ContactsPresenter::class.java)

    private val topBar: TopBarView by bind(R.id.topBar)
    private val officesContainer: LinearLayout by bind(R.id.officesContainer)
    private val website: CellViewV2 by bind(R.id.website)
    private val dataContainer: ScrollView by bind(R.id.scrollView)
    private val placeholder: PlaceholderView by bind(R.id.placeholder)
    private val progress: ProgressBar by bind(R.id.progress)
    /**
     * The three views given here are the only ones passed to display below: the content, the
     * placeholder and the progress bar.
     */
    private val switcher: ViewSwitcher by bind.stuff {
        ViewSwitcher(dataContainer, placeholder, progress)
    }
    /**
     * requireView() throws when called before onCreateView or after the view is destroyed.
     */
    private val contactsBinding: FragmentContactsBinding by bind.stuff {
        FragmentContactsBinding.bind(requireView())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_contacts, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        topBar.setOnNavigationClickListener {
            // The map block is hidden before the back click is handed to the presenter.
            contactsBinding.mapBlock.setVisible(false)
            presenter.onBackClick()
        }
    }

    /**
     * This only fills the content. Making it visible is left to showDataContainer.
     */
    override fun showData(offices: List<Office>) {
        // Clearing first means a repeated call replaces the offices instead of appending
        // duplicates.
        officesContainer.removeAllViews()

        val size = offices.size
        offices.forEach {
            officesContainer.addView(
                OfficeView(requireContext()).apply {
                    setBackgroundColor(ColorDesc.bgContainer)
                    address = it.address.orEmpty()
                    // Only OfficeWorkingHours entries are kept. Other entries in workingHours are
                    // dropped.
                    workingHours = it.workingHours.filterIsInstance<OfficeWorkingHours>()
                    phones = it.officePhones
                    // This is true only when the list holds exactly one office; for example, two
                    // offices give false for both views.
                    isSingle = size == 1
                    onPhoneClick = { phone ->
                        presenter.onPhoneNumberOfficeClick(phone)
                    }
                }
            )
            // A spacer of spacing_m height follows every office, including the last one.
            officesContainer.addView(
                Space(requireContext()).apply {
                    layoutParams = FrameLayout.LayoutParams(
                        width,
                        resources.getDimensionPixelSize(R.dimen.spacing_m)
                    )
                }
            )
        }

        // The site comes from the first office only, and it is null when the list is empty.
        val siteUrl = offices.firstOrNull()?.website

        website.decorateTextFirst {
            setText(siteUrl)
        }

        website.setOnClickListener {
            // A missing site is sent to the presenter as an empty string, not as null.
            presenter.onWebsiteClick(siteUrl ?: String.empty())
        }
    }

    override fun showError(error: Throwable) {
        switcher.display(placeholder)
        // Network failures get the network placeholder, and every other throwable gets the service
        // one. The presenter is handed to the placeholder data in both cases.
        if (error.isNetworkError()) {
            placeholder.fill(PlaceholderUiData.NetworkError(presenter))
        } else {
            placeholder.fill(PlaceholderUiData.ServiceError(presenter))
        }
    }

    override fun showEmptyError() {
        switcher.display(placeholder)
        // An empty result shows a placeholder with only the not-found title.
        placeholder.fill(PlaceholderUi(titleRes = R.string.contacts_office_not_found))
    }

    override fun showProgress() {
        switcher.display(progress)
    }

    override fun openUrl(url: String) {
        // intentViewUri can return null, and in that case nothing is started.
        val intent = requireContext().intentViewUri(Uri.parse(url))
        intent?.let {
            startActivity(it)
        }
    }

    override fun setBanner(banner: ApplicationBanner) {
        contactsBinding.applicationBanner.setBanner(banner, presenter)
    }

    override fun showOfficesOnMap(markers: List<YandexMapPoint>) {
        contactsBinding.mapBlock.apply {
            showMarkers(markers)
            setVisible()
            // Each call sets the map click handler again, so repeated calls keep pointing at the
            // same presenter.
            onMapClick {
                presenter.onMapClick()
            }
        }
    }

    override fun hideMap() {
        contactsBinding.mapBlock.setGone()
    }

    override fun showDataContainer() {
        switcher.display(dataContainer)
    }

    override fun fitBounds(size: Int) {
        // The zoom value of 14 is fixed, and the flag is true only for more than one point; for
        // example, size 1 passes false.
        contactsBinding.mapBlock.fitBounds(14f, size > 1)
    }

}
