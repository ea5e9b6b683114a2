/*
 * Shows the mortgage bank list screen on top of a shared base list fragment. It gets its presenter
 * from the DI scope and supplies the list adapter. When the presenter's view state asks, it places
 * banners into that adapter. A tap on the mortgage online banner is passed back to the presenter,
 * which handles the navigation.
 */
package com.veltario.client.features.mortgage.banklist

import android.os.Bundle

import com.veltario.coreandroid.recycler.easypagination.EasyPaginationAdapter
import com.veltario.coreandroid.recycler.paginationadapter.PaginationAdapter
import com.veltario.uikit.banner.ApplicationBannerItemData
import com.veltario.uikit.promobanner.PromoBannerView
import com.veltario.uikit.promobanner.createMortgageOnlineBanner
import com.quararo.mortgageui.banklist.BaseMortgageBankListFragment
import com.quararo.mortgageui.banklist.BaseMortgageBankListPresenter

class MortgageBankListFragment : BaseMortgageBankListFragment() {

    companion object {
        /**
         * Puts the arguments into a fresh Bundle through applyArguments, so they are kept as the
         * fragment's arguments when the system re-creates it.
         */
        fun newInstance(data: BaseMortgageBankListFragment.Arguments): MortgageBankListFragment {
            return MortgageBankListFragment().apply {
                arguments = Bundle().also {
                    applyArguments(it, data)
                }
            }
        }
    }

    override fun providePresenterFromChild(): BaseMortgageBankListPresenter =
        scope.getInstance(MortgageBankListPresenter::class.java)

    override val mortgageBanksAdapter: PaginationAdapter by bind.stuff {
        MortgageBanksListAdapter(presenter)
    }

    /**
     * Built only on first use, because requireContext() throws while the fragment is not attached.
     */
    private val mortgageOnlineBanner: PromoBannerView by lazy {
        createMortgageOnlineBanner(requireContext()) {
            onMortgageOnlineBannerClick()
        }
    }

    /**
     * Relies on the adapter being an EasyPaginationAdapter; with any other adapter the cast below
     * throws ClassCastException.
     */
    override fun setApplicationBanner(bannerItemData: ApplicationBannerItemData) {
        (mortgageBanksAdapter as EasyPaginationAdapter).setApplicationBanner(bannerItemData)
    }

    override fun showBanner() {
        mortgageBanksAdapter.setInListBanner(mortgageOnlineBanner)
    }

    internal fun onMortgageOnlineBannerClick() {
        presenter.goToMortgageOnlineFragment()
    }
}
