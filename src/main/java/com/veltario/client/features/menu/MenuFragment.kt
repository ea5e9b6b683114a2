/*
 * Builds the main menu screen as a Moxy view. onViewCreated wires each menu row to a presenter
 * callback, a URL or a local handler. The MenuView overrides let the presenter show or hide rows,
 * set the city, the unread counter and the banner, and adjust row dividers to match. Most row
 * listeners keep their own two-second guard against repeated taps, while a few forward every tap.
 * Adding a listing goes through a two-option bottom sheet whose chosen index maps to an estate
 * class.
 */
package com.veltario.client.features.menu

import android.os.Bundle
import android.os.SystemClock
import android.view.View
import android.widget.Space
import android.widget.TextView
import androidx.core.view.children
import com.talmetec.AnalyticsInteractor
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.core.models.mnemonics.estate.EstateClass
import com.core.stuffs.android.fragment.tryOpenPlayMarket
import com.core.stuffs.resources.ColorDesc
import com.veltario.basemvp.BaseMvpFragment
import com.veltario.client.R
import com.veltario.client.buisness.analytics.common.CommonAnalyticEvent
import com.veltario.client.buisness.analytics.deal.DealAnalyticsEvent
import com.veltario.client.buisness.analytics.news.NewsAnalyticsEvent
import com.veltario.client.databinding.FragmentMenuBinding
import com.veltario.client.stuffs.android.fragments.tryToOpenUrl
import com.veltario.coreandroid.dialogs.alertdialog.CustomAlertDialogBuilder
import com.veltario.coreandroid.sheets.selector.items.SheetSelectorParamsItem
import com.veltario.coreandroid.sheets.showSingleCellSelectSheet
import com.veltario.uikit.banner.ApplicationBanner
import com.veltario.uikit.cell.CellV2Item
import com.veltario.uikit.cell.CellViewV2
import com.veltario.uikit.extensions.setGone
import com.veltario.uikit.indicators.counter.CounterStyle
import com.veltario.uikit.topbar.TopBarItem
import com.veltario.uikit.topbar.TopBarView

/**
 * Основной экран приложения. Меню
 */
internal class MenuFragment : BaseMvpFragment(R.layout.fragment_menu), MenuView {

    companion object

    /**
     * Assigned by MenuFragment$$PresentersBinder.bind with the instance from providePresenter.
     * Because it is lateinit, reading it before that assignment throws
     * UninitializedPropertyAccessException.
     */
    @InjectPresenter
    lateinit var presenter: MenuPresenter

    /**
     * The presenter is taken from scope rather than constructed here, so its dependencies come
     * from that scope.
     */
    @ProvidePresenter
    fun providePresenter(): MenuPresenter = scope.getInstance(MenuPresenter::class.java)

    private val toolbar: TopBarView by bind(R.id.toolbar)
    private val cityView: CellViewV2 by bind(R.id.city)
    private val uiBtnBonus by bind<CellViewV2>(R.id.bonus)
    private val specialistsView by bind<CellViewV2>(R.id.contactSpecialist)
    private val counterTransactionsView by bind<CellViewV2>(R.id.menuCounterTransactionsLine)
    private val estimateFlatView by bind<CellViewV2>(R.id.estimateFlat)
    private val addListingView by bind<CellViewV2>(R.id.menuAddListingLine)
    private val electronicRegistrationView by bind<CellViewV2>(R.id.menuElectronicRegistrationLine)
    private val giftFlatView by bind<CellViewV2>(R.id.giftFlat)
    private val serviceCost by bind<CellViewV2>(R.id.menuServiceCost)
    private val usefulDocuments by bind<CellViewV2>(R.id.menuUsefulDocuments)
    private val taxDeduction by bind<CellViewV2>(R.id.TaxDeductionItemView)
    private val rulesView by bind<CellViewV2>(R.id.termsOfUse)
    private val space by bind<Space>(R.id.space)
    private val labelVersionApp by bind<TextView>(R.id.label_version)
    /**
     * The block calls requireView(), so it can only succeed while the fragment has a view.
     */
    private val menuBinding by bind.stuff { FragmentMenuBinding.bind(requireView()) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        configureToolbar()

        // Clicks repeated within 2 seconds of the last handled one are ignored
        cityView.setOnClickListener(object : View.OnClickListener{
            // Each listener keeps its own timestamp, so the guard works per row: tapping city and
            // then add listing in quick succession still handles both. Starting at 0 lets the
            // first tap through once the device has been up for more than two seconds.
            private var mLastClickTime: Long = 0
            override fun onClick(view: View) {
                // With the last handled tap at 10000 ms, a tap at 11500 gives 1500 < 2000 and
                // returns without updating the time. A tap at 12100 gives 2100, so it is handled
                // and becomes the new reference.
                if (SystemClock.elapsedRealtime() - mLastClickTime < 2000L) return
                mLastClickTime = SystemClock.elapsedRealtime()
                presenter.onCityClick()
            }
        })
        addListingView.setOnClickListener(object : View.OnClickListener{
            private var mLastClickTime: Long = 0
            override fun onClick(view: View) {
                if (SystemClock.elapsedRealtime() - mLastClickTime < 2000L) return
                mLastClickTime = SystemClock.elapsedRealtime()
                presenter.onAddDealClick()
            }
        })
        electronicRegistrationView.setOnClickListener(object : View.OnClickListener{
            private var mLastClickTime: Long = 0
            override fun onClick(view: View) {
                if (SystemClock.elapsedRealtime() - mLastClickTime < 2000L) return
                mLastClickTime = SystemClock.elapsedRealtime()
                presenter.onElectronicRegistrationClick()
            }
        })

        // The label is filled from two fixed values passed as the format arguments of
        // menu_version_app.
        labelVersionApp.text = resources.getString(
            R.string.menu_version_app,
            "2.56.5.20240213",
            50606671.toString()
        )
        // These three rows have no repeat guard, so every tap reaches the presenter.
        uiBtnBonus.setOnClickListener { presenter.onBonusClick() }
        specialistsView.setOnClickListener { presenter.onContactSpecialistClick() }
        counterTransactionsView.setOnClickListener { presenter.onCounterTransactionsClick() }
        // Inside apply the binding is the innermost implicit receiver, so any name it defines
        // resolves to the binding's view before a fragment property with the same name.
        menuBinding.apply {


            mortgageOnline.setOnClickListener(object : View.OnClickListener{
                private var mLastClickTime: Long = 0
                override fun onClick(view: View) {
                    if (SystemClock.elapsedRealtime() - mLastClickTime < 2000L) return
                    mLastClickTime = SystemClock.elapsedRealtime()
                    presenter.onMortgageOnlineClick()
                }
            })
            estimateFlat.setOnClickListener(object : View.OnClickListener{
                private var mLastClickTime: Long = 0
                override fun onClick(view: View) {
                    if (SystemClock.elapsedRealtime() - mLastClickTime < 2000L) return
                    mLastClickTime = SystemClock.elapsedRealtime()
                    presenter.onEstimateEstateClick()
                }
            })
            news.setOnClickListener(object : View.OnClickListener{
                private var mLastClickTime: Long = 0
                override fun onClick(view: View){
                    if (SystemClock.elapsedRealtime() - mLastClickTime < 2000L) return
                    mLastClickTime = SystemClock.elapsedRealtime()
                    // The news event is sent after the call whatever tryToOpenUrl did, because its
                    // result is not checked.
                    tryToOpenUrl("https://news.example")
                    AnalyticsInteractor.sendEvent(NewsAnalyticsEvent.NEWS_OPEN)
                }
            })
            vacancyItemView.setOnClickListener(object : View.OnClickListener{
                private var mLastClickTime: Long = 0
                override fun onClick(view: View) {
                    if (SystemClock.elapsedRealtime() - mLastClickTime < 2000L) return
                    mLastClickTime = SystemClock.elapsedRealtime()
                    presenter.onVacancyClick()
                }
            })
            TaxDeductionItemView.setOnClickListener(object : View.OnClickListener{
                private var mLastClickTime: Long = 0
                override fun onClick(view: View) {
                    if (SystemClock.elapsedRealtime() - mLastClickTime < 2000L) return
                    mLastClickTime = SystemClock.elapsedRealtime()
                    presenter.onTaxDeductionClick()
                }
            })
            feedbackItemView.setOnClickListener(object : View.OnClickListener{
                private var mLastClickTime: Long = 0
                override fun onClick(view: View) {
                    if (SystemClock.elapsedRealtime() - mLastClickTime < 2000L) return
                    mLastClickTime = SystemClock.elapsedRealtime()
                    presenter.onFeedbackClick()
                }
            })
            contacts.setOnClickListener(object : View.OnClickListener{
                private var mLastClickTime: Long = 0
                override fun onClick(view: View) {
                    if (SystemClock.elapsedRealtime() - mLastClickTime < 2000L) return
                    mLastClickTime = SystemClock.elapsedRealtime()
                    presenter.onContactsClick()
                }
            })
            // Gift-flat taps are not guarded, unlike the surrounding rows.
            giftFlat.setOnClickListener { presenter.onGiftFlatClick() }
            estimateApp.setOnClickListener(object : View.OnClickListener{
                private var mLastClickTime: Long = 0
                override fun onClick(view: View){
                    if (SystemClock.elapsedRealtime() - mLastClickTime < 2000L) return
                    mLastClickTime = SystemClock.elapsedRealtime()
                    // This goes through onEstimateApp, which handles a failed store open in the
                    // fragment instead of in the presenter.
                    onEstimateApp()
                }
            })
            menuUsefulDocuments.setOnClickListener(object : View.OnClickListener{
                private var mLastClickTime: Long = 0
                override fun onClick(view: View){
                    if (SystemClock.elapsedRealtime() - mLastClickTime < 2000L) return
                    mLastClickTime = SystemClock.elapsedRealtime()
                    presenter.onUsefulDocumentsClick()
                }
            })
            serviceCost.setOnClickListener(object : View.OnClickListener{
                private var mLastClickTime: Long = 0
                override fun onClick(view: View){
                    if (SystemClock.elapsedRealtime() - mLastClickTime < 2000L) return
                    mLastClickTime = SystemClock.elapsedRealtime()
                    presenter.onServiceCostClick()
                }
            })
            rulesView.setOnClickListener(object : View.OnClickListener{
                private var mLastClickTime: Long = 0
                override fun onClick(view: View){
                    if (SystemClock.elapsedRealtime() - mLastClickTime < 2000L) return
                    mLastClickTime = SystemClock.elapsedRealtime()


                    presenter.onRulesClick()
                }
            })
        }
        // The whole top bar has its own click handler, separate from the settings icon that
        // configureToolbar wires.
        toolbar.setOnClickListener { presenter.onToolbarClick() }
    }


    /**
     * The flag is inverted because setGone takes a hidden flag, not a visible one.
     */
    override fun changeBonusItemVisibility(isVisible: Boolean) {
        uiBtnBonus.setGone(!isVisible)
    }

    override fun showCity(city: String) {
        cityView.decorateTextFirst {
            setText(city)
        }
    }

    /**
     * Only a positive count sets the counter. A count of zero or below leaves the right item
     * unchanged.
     */
    override fun showUnreadedMessagesCount(count: Int) {
        if (count > 0) {
            specialistsView.setItemRightFirst(CellV2Item.Counter(count, CounterStyle.Normal24))
        }
    }

    override fun setEstimateRowVisibility(isGone: Boolean) {
        estimateFlatView.setGone(isGone)
    }

    override fun setBanner(applicationBanner: ApplicationBanner) {
        // The presenter is handed to the banner view together with the banner data.
        menuBinding.applicationBannerView.setBanner(applicationBanner, presenter)
    }

    override fun setGiftFlatGone(isGone: Boolean) {
        giftFlatView.setGone(isGone)
    }

    override fun showBottomSheetDialog() {
        val list = listOf(
            SheetSelectorParamsItem(
                textRes = R.string.estate_type_flat,
                leftIcon = R.drawable.ic_newbuilding,
                leftIconColor = ColorDesc.iconNormal
            ),
            SheetSelectorParamsItem(
                textRes = R.string.shared_house_plot,
                leftIcon = R.drawable.ic_country_house,
                leftIconColor = ColorDesc.iconNormal
            )
        )

        showSingleCellSelectSheet(
            title = R.string.menu_add_listing,
            options = list
        ) {
            // The indices follow the order of list: 0 is the flat option and 1 the house-and-plot
            // option. Any other index does nothing, so reordering list means changing these
            // branches too. Each branch logs its analytics event before telling the presenter.
            when (it) {
                0 -> {
                    AnalyticsInteractor.sendEvent(DealAnalyticsEvent.ADD_ADVERT_FLAT)
                    presenter.onAddAdClick(EstateClass.FLATS)
                }
                1 -> {
                    AnalyticsInteractor.sendEvent(DealAnalyticsEvent.ADD_ADVERT_COTTAGE)
                    presenter.onAddAdClick(EstateClass.COTTAGES)
                }
            }
        }
    }

    /**
     * The first two flags mean hidden and the last two mean visible, so the last two are negated
     * before being passed to setGone.
     */
    override fun changeSpecialistsAndDocumentsList(
        isSpecialistsGone: Boolean,
        isServiceCostGone: Boolean,
        isUsefulDocumentsVisible: Boolean,
        isRulesVisible: Boolean
    ) {
        menuBinding.apply {
            specialistsView.setGone(isSpecialistsGone)
            serviceCost.setGone(isServiceCostGone)
            usefulDocuments.setGone(!isUsefulDocumentsVisible)
            rulesView.setGone(!isRulesVisible)
            // This must run after the setGone calls, because the filter reads the visibility they
            // have just set. An empty result is harmless, since forEach then never calls last().
            val views = specialistsAndDocuments.children.toList().filter { it.visibility == View.VISIBLE }
            views.forEach {
                // Every visible child of the container must be a CellViewV2, otherwise this cast
                // throws ClassCastException.
                val viewV2 = it as CellViewV2
                // Only the last visible row loses its divider. For example, with four rows and
                // rules hidden, the first two visible rows get a divider and the third does not.
                viewV2.setDividerEnabled(viewV2 != views.last())
            }
        }
    }

    override fun changeItemsVisibility(
        isCounterTransactionsGone: Boolean,
        isElectronicRegistrationVisible: Boolean,
        isTaxDeductionVisible: Boolean
    ) {
        counterTransactionsView.setGone(isCounterTransactionsGone)
        // The divider is on when the counter row is hidden or tax deduction is visible. With the
        // counter shown and tax deduction hidden, this divider and the electronic registration
        // divider are both off.
        counterTransactionsView.setDividerEnabled(
            isCounterTransactionsGone || isTaxDeductionVisible
        )
        electronicRegistrationView.setGone(!isElectronicRegistrationVisible)
        electronicRegistrationView.setDividerEnabled(isTaxDeductionVisible)
        taxDeduction.setGone(!isTaxDeductionVisible)
        // The spacer is hidden only when all three rows are hidden. Any one visible row keeps it
        // shown.
        space.setGone(
            isCounterTransactionsGone && !isElectronicRegistrationVisible && !isTaxDeductionVisible
        )
    }

    override fun changeMortgageOnlineVisibility(isGone: Boolean) {
        menuBinding.apply {
            mortgageOnline.setGone(isGone)
            // The add-listing divider is on only while the mortgage row is shown.
            addListingView.setDividerEnabled(!isGone)
        }
    }


    private fun configureToolbar() {
        // The top bar holds a single settings icon, which forwards its clicks to the presenter.
        toolbar.setItems(TopBarItem.Icon(R.drawable.ic_settings, onClickListener = { presenter.onSettingsClick()}))
        // Index 0 refers to the settings icon only because it is the sole item set above. Adding
        // items before it would shift this tint to another icon.
        toolbar.decorateItemIcon(0) {
            it.setTint(ColorDesc.iconTool)
        }
    }


    /**
     * The rate event is sent before the attempt, so it is logged even when the store cannot be
     * opened. A false result from tryOpenPlayMarket shows an error dialog whose OK button only
     * dismisses it.
     */
    private fun onEstimateApp() {
        AnalyticsInteractor.sendEvent(CommonAnalyticEvent.MORE_RATE_APP)
        if (!tryOpenPlayMarket()) {
            CustomAlertDialogBuilder(requireContext())
                .setTitle(R.string.shared_error)
                .setMessage(R.string.evaluation_cannot_open_in_play_market)
                .setPositiveButton(R.string.shared_ok){ dialog, _ -> dialog.dismiss() }
                .show()
        }
    }

}
