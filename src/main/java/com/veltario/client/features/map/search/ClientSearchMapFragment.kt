/*
 * A client version of the search map screen. It supplies the client mini-estate adapter, wired to
 * the presenter, and adds a subscribe button to the top bar. Its arguments are packed by
 * SearchMapFragment.applyArguments, so the base screen reads them in its own format.
 */
package com.veltario.client.features.map.search

import android.os.Bundle
import com.core.models.data.estate.list.EstateListParametersParcelable
import com.veltario.client.features.map.search.adapter.ClientMiniEstatesAdapter
import com.veltario.objectsui.miniestate.adapter.MiniEstatesAdapter
import searchmap.old.ui.SearchMapFragment

class ClientSearchMapFragment : SearchMapFragment() {

    override val estatesAdapter: MiniEstatesAdapter by bind.stuff {
        ClientMiniEstatesAdapter(presenter, presenter, presenter) { firstPosition, lastPosition -> presenter.onBind(firstPosition, lastPosition) }
    }

    /**
     * Calls the base setup first, then replaces the menu with the subscribe icon, whose click
     * calls presenter.onSubscribeClick.
     */
    override fun configureTopBar() {
        super.configureTopBar()
        mapBinding.topBar.setMenu(ClientSearchMapMenu {
            presenter.onSubscribeClick()
        })
    }

    companion object {

        fun newInstance(params: EstateListParametersParcelable): ClientSearchMapFragment {
            return ClientSearchMapFragment().apply {
                // The parent's applyArguments writes the bundle, so the keys match what
                // SearchMapFragment expects.
                arguments = Bundle().apply { SearchMapFragment.applyArguments(this, params) }
            }
        }
    }
}
