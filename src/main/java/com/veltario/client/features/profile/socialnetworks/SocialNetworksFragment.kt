/*
 * Shows the social networks linked to the profile in a dialog and forwards row clicks to
 * SocialNetworksPresenter. The SocialNetworkParams from the arguments are bound into the
 * fragment's Toothpick scope, and the presenter is taken from that scope, so it receives them. The
 * presenter calls back through SocialNetworksView to rebuild the rows, toggle the loader, fill the
 * alert, show snackbars or open a URI.
 */
package com.veltario.client.features.profile.socialnetworks

import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.os.bundleOf
import client.veltario.com.android.toothpick.injector.ToothpickInjector
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.quararo.profile.client.data.socialnetworks.SocialNetworkUi
import com.veltario.basemvp.BaseMvpDialogFragment
import com.veltario.client.R
import com.veltario.client.di.SocialNetworkParamsQualifier
import com.veltario.uikit.alert.AlertUi
import com.veltario.uikit.alert.AlertView
import com.veltario.uikit.extensions.setGone
import com.veltario.uikit.topbar.TopBarView
import toothpick.config.Module

/** Привязанные к профилю соцсети: строка на каждую, нажатие привязывает или отвязывает. */
class SocialNetworksFragment : BaseMvpDialogFragment(), SocialNetworksView {

    @InjectPresenter
    lateinit var presenter: SocialNetworksPresenter

    @ProvidePresenter
    fun providePresenter(): SocialNetworksPresenter = scope.getInstance(SocialNetworksPresenter::class.java)

    /**
     * Read lazily from the arguments that newInstance sets; if the entry is missing, the first
     * read throws NullPointerException.
     */
    private val params: SocialNetworkParams by lazy {
        requireArguments().getParcelable<SocialNetworkParams>(PARAMS)
            ?: throw NullPointerException("No argument for key [$PARAMS] in ${javaClass.simpleName}")
    }

    /**
     * Binds the params under SocialNetworkParamsQualifier so the presenter fetched from this scope
     * can inject them. Evaluating the module reads params, so the arguments must already be set.
     */
    override val injector: ToothpickInjector = ToothpickInjector {
        installModules(Module().apply {
            bind(SocialNetworkParams::class.java).withName(SocialNetworkParamsQualifier::class.java).toInstance(params)
        })
    }

    private val topBar by bind<TopBarView>(R.id.topBar)
    private val alert by bind<AlertView>(R.id.alert)
    private val networks by bind<LinearLayout>(R.id.socialNetworks)
    private val loader by bind<View>(R.id.loader)

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        Dialog(requireContext(), R.style.ModalThemeV2)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_social_networks, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        topBar.setOnNavigationClickListener { presenter.onNavigationIconClick() }
    }

    override fun showSocialNetworks(socialNetworks: List<SocialNetworkUi>) {
        // Old rows are cleared first, so each call replaces the list instead of adding to it.
        networks.removeAllViews()
        socialNetworks.forEach { network ->
            val row = layoutInflater.inflate(R.layout.item_social_network, networks, false) as TextView
            row.setText(network.nameResource)
            row.setCompoundDrawablesRelativeWithIntrinsicBounds(network.logoResource, 0, 0, 0)
            row.isSelected = network.isAdded
            row.setOnClickListener {
                val id = network.id
                // Unlinking needs the stored id. A linked network with a null id falls through to
                // the add branch, as does any network that is not linked.
                if (network.isAdded && id != null) presenter.onDeleteSocialNetworkClick(id, network.providerId)
                else presenter.onAddSocialNetworkClick(network.providerId)
            }
            networks.addView(row)
        }
    }

    /**
     * requireView throws if this is called while the fragment has no view.
     */
    override fun showUnlinkSocialNetworkSuccess() =
        presenter.showSnackbarShort(requireView(), R.string.profile_social_network_unlinked)

    override fun showAddSocialNetworkSuccess() =
        presenter.showSnackbarShort(requireView(), R.string.profile_social_network_linked)

    override fun fillAlert(ui: AlertUi) = alert.fill(ui)

    /**
     * Hands the URI to whatever activity handles ACTION_VIEW.
     */
    override fun openSber(uri: Uri) = startActivity(Intent(Intent.ACTION_VIEW, uri))

    /**
     * setGone(false) makes the loader visible; hideLoader passes true to hide it.
     */
    override fun showLoader() = loader.setGone(false)

    override fun hideLoader() = loader.setGone(true)

    companion object {
        // The key shared by newInstance and the params reader.
        private const val PARAMS = "PARAMS"

        fun newInstance(params: SocialNetworkParams) = SocialNetworksFragment().apply {
            arguments = bundleOf(PARAMS to params)
        }
    }
}
