/*
 * A LinearLayout that shows price analytics for an object, its district and its city: the latest
 * price of each, a chart drawn by StaticAnalyticsView, the percent change for the city and
 * district, and the current date. init() chooses between hideAnalytic and showAnalytic. Both run
 * initViewActions first, which wires the info icon and sale cell and animates the container into a
 * collapsed constraint set. showAnalytic sets currencySymbol, which every price label reads,
 * before it draws the chart or fills any text. The view passes itself to the chart as
 * GraphCallbacks, so the chart can later overwrite the price and date labels through the update
 * methods.
 */
package com.veltario.objectsui.statisticsgraph

import android.content.Context
import android.os.Build
import android.text.Html
import android.text.Spanned
import android.util.AttributeSet
import android.view.View
import android.view.animation.AnticipateOvershootInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Space
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.transition.ChangeBounds
import androidx.transition.Transition
import androidx.transition.TransitionManager
import com.talmetec.AnalyticsInteractor
import com.core.models.data.analytics.AnalyticsUi
import com.core.models.data.currency.Currency
import com.core.models.data.graphstatistics.GraphStatistics
import com.core.models.data.graphstatistics.Series
import com.core.stuffs.string.empty
import com.veltario.objectsui.R
import com.veltario.objectsui.statisticsgraph.analytics.AnalyticGraphsEvents
import com.veltario.uikit.DividerView
import com.veltario.uikit.ProgressBar
import com.veltario.uikit.cell.CellViewV2
import com.veltario.uikit.extensions.setGone
import com.veltario.uikit.extensions.setVisible
import com.google.android.material.button.MaterialButton
import java.text.NumberFormat
import java.text.SimpleDateFormat
import java.util.Date

class StatisticGraphView(
    context: Context,
    attrs: AttributeSet?,
) : LinearLayout(context, attrs),
    GraphCallbacks {

    /**
     * Appended after every formatted price by setPrice. It is empty until showAnalytic runs, and
     * also when the currency has no symbol.
     */
    private var currencySymbol: String = String.empty()
    /**
     * Read only in initViewActions, so it must be set before init() is called. When false the icon
     * is left at whatever visibility it already has, because nothing here hides it.
     */
    var shouldShowReferenceButton = true
    private lateinit var city: TextView
    private lateinit var cityView: TextView
    private lateinit var progress: ProgressBar
    private lateinit var district: TextView
    private lateinit var priceCity: TextView
    private lateinit var priceTitle: TextView
    private lateinit var refreshBtn: MaterialButton
    private lateinit var staticView: StaticAnalyticsView
    private lateinit var sellInHouse: CellViewV2
    private lateinit var currentDate: TextView
    private lateinit var priceObject: TextView
    private lateinit var districtView: TextView
    private lateinit var priceDistrict: TextView
    private lateinit var referenceIcon: ImageView
    private lateinit var dividerSeries: DividerView
    private lateinit var containerCity: LinearLayout
    private lateinit var progressLoader: ProgressBar
    private lateinit var errorContainer: LinearLayout
    private lateinit var containerTittle: ConstraintLayout
    private lateinit var containerObject: LinearLayout
    private lateinit var analyticTopSpace: Space
    private lateinit var containerAnalytic: ConstraintLayout
    private lateinit var containerDistrict: LinearLayout
    private lateinit var progressContainer: FrameLayout
    private lateinit var analyticBottomSpace: Space
    private lateinit var analyticBetweenStatSpace: Space

    /**
     * Inflates with this view as the root, so the layout's views become its children. It then
     * binds every lateinit field, so all later methods can use them right after construction.
     */
    init {
        inflate(context, R.layout.full_graph_view, this)
        city = findViewById(R.id.by_city)
        cityView = findViewById(R.id.city)
        progress = findViewById(R.id.progress_analytics)
        district = findViewById(R.id.by_district)
        priceCity = findViewById(R.id.price_city)
        priceTitle = findViewById(R.id.price_title)
        refreshBtn = findViewById(R.id.retry_btn_analytics)
        staticView = findViewById(R.id.graph_view)
        sellInHouse = findViewById(R.id.sellInHouse)
        currentDate = findViewById(R.id.current_date)
        priceObject = findViewById(R.id.price_object)
        districtView = findViewById(R.id.district)
        priceDistrict = findViewById(R.id.price_district)
        referenceIcon = findViewById(R.id.reference_icon)
        dividerSeries = findViewById(R.id.dividerSeries)
        containerCity = findViewById(R.id.container_city)
        progressLoader = findViewById(R.id.progress_loader)
        errorContainer = findViewById(R.id.error_container)
        containerTittle = findViewById(R.id.container_title)
        containerObject = findViewById(R.id.container_object)
        analyticTopSpace = findViewById(R.id.analytic_top_space)
        containerAnalytic = findViewById(R.id.constraintLayout)
        containerDistrict = findViewById(R.id.container_residential)
        progressContainer = findViewById(R.id.progress_container)
        analyticBottomSpace = findViewById(R.id.analytic_bottom_space)
        analyticBetweenStatSpace = findViewById(R.id.analytic_between_stat_text)
    }

    /**
     * The analytics hide only when all three hold: the object series has exactly one point, that
     * point's price is 0, and both the city and district series are null or empty. A single zero
     * point together with some city data still goes through showAnalytic.
     */
    fun init(
        analytics: AnalyticsUi,
        countRooms: Int,
        callback: StatisticView,
    ) {
        // Nothing to show when the only object price is zero and there is no city or district data
        val shouldHide = analytics.analyticData.objectData.size == 1 &&
                analytics.analyticData.objectData.first().price == 0
        if (shouldHide && analytics.analyticData.cityData.isNullOrEmpty()
            && analytics.analyticData.districtData.isNullOrEmpty()
        ) {
            hideAnalytic(analytics, callback)
        } else {
            showAnalytic(analytics, countRooms, callback)
        }
    }

    /**
     * Each call replaces the retry listener. A tap asks the callback to refresh, hides the error
     * block and shows the spinner; the loaders stay hidden until then.
     */
    fun showError(callback: StatisticView) {
        refreshBtn.setOnClickListener {
            callback.refreshAnalytics()
            errorContainer.setGone()
            progress.setVisible()
        }
        progressLoader.setGone()
        progress.setGone()
        errorContainer.setVisible()
    }

    /**
     * initViewActions still runs here, so the container, the info icon and the sale cell stay
     * visible and clickable. Only the title, prices, chart, spacers and change texts are hidden.
     */
    private fun hideAnalytic(
        analyticsData: AnalyticsUi,
        callback: StatisticView,
    ) {
        initViewActions(analyticsData, callback)
        containerTittle.setGone()
        priceTitle.setGone()
        containerObject.setGone()
        containerDistrict.setGone()
        containerCity.setGone()
        currentDate.setGone()
        staticView.setGone()
        analyticBottomSpace.setGone()
        analyticBetweenStatSpace.setGone()
        city.setGone()
        district.setGone()
        dividerSeries.setGone()
        analyticTopSpace.setGone()
    }

    /**
     * Everything is made visible first. After that, initialData and setAnalyticsChanges hide the
     * rows and texts that have no data, so reversing these steps would undo their hiding. The
     * chart uses the countRooms argument, while the title and change texts use
     * analyticsData.countRooms.
     */
    private fun showAnalytic(
        analyticsData: AnalyticsUi,
        countRooms: Int,
        callback: StatisticView,
    ) {
        initViewActions(analyticsData, callback)
        currencySymbol = analyticsData.currency.symbol ?: String.empty()
        val isDataAnalysed = drawAnalyticsView(
            analyticsData.analyticData,
            analyticsData.currency,
            countRooms,
        )
        if (isDataAnalysed.not()) {
            hideAnalytic(analyticsData, callback)
        } else {
            listOf(
                containerTittle, priceTitle, containerObject, containerDistrict, containerCity, currentDate, staticView,
                analyticBottomSpace, analyticBetweenStatSpace, city, district, dividerSeries, analyticTopSpace,
            ).forEach { it.setVisible() }
            initialData(analyticsData.analyticData)
            showDate(Date())
            priceTitle.text = resources.getString(R.string.analytics_price_per_metr, analyticsData.countRooms.toString())
            // Keeps only the text before the first comma, or the whole name when there is no
            // comma.
            districtView.text = analyticsData.districtName.split(",").first()
            cityView.text = analyticsData.cityName.split(",").first()
            setAnalyticsChanges(city, analyticsData.analyticData.cityData, R.string.analytics_by_city_increase, R.string.analytics_by_city_drop, analyticsData.countRooms)
            setAnalyticsChanges(district, analyticsData.analyticData.districtData, R.string.analytics_by_district_increase, R.string.analytics_by_district_drop, analyticsData.countRooms)
        }
    }

    /**
     * beginDelayedTransition has to run before applyTo so that the bounds change is captured and
     * animated over 600 ms with a slight overshoot. Otherwise the container would jump to the
     * layout cloned from full_graph_view_hidden.
     */
    private fun initViewActions(
        analyticsData: AnalyticsUi,
        callback: StatisticView,
    ) {
        containerAnalytic.setVisible()
        if (shouldShowReferenceButton) referenceIcon.setVisible()
        containerTittle.setPadding(0, resources.getDimension(R.dimen.spacing_h).toInt(), 0, 0)
        referenceIcon.setOnClickListener {
            AnalyticsInteractor.sendEvent(AnalyticGraphsEvents.OBJECTS_VIEW_INFO)
            callback.showInfoMessage()
        }
        sellInHouse.setOnClickListener {
            AnalyticsInteractor.sendEvent(AnalyticGraphsEvents.OBJECTS_VIEW_SALE)
            // With no other objects on sale, the callback shows an explanation instead of the
            // listing.
            if (analyticsData.countOtherObjects > 0) {
                callback.showMoreHomeSales()
            } else {
                callback.showInfoByZeroSales()
            }
        }
        progressContainer.setGone()
        progressLoader.setGone()

        // Animate the analytics container into the collapsed constraint layout
        val constraintSet = ConstraintSet()
        constraintSet.clone(context, R.layout.full_graph_view_hidden)
        val transition: Transition = ChangeBounds()
        transition.setInterpolator(AnticipateOvershootInterpolator(1.0f))
        transition.setDuration(600L)
        TransitionManager.beginDelayedTransition(containerAnalytic, transition)
        constraintSet.applyTo(containerAnalytic)
    }

    /**
     * Returns false without drawing when the series has no min or max, which makes the caller hide
     * the analytics.
     */
    private fun drawAnalyticsView(
        series: Series,
        currency: Currency,
        countRooms: Int,
    ): Boolean {
        val (min, max) = series.boundaries()
        if (min != null && max != null) {
            // Pad the price range by 5% on both sides and split it into equal steps
            val range = if (max != min) max - min else max
            val dif = range * 0.05
            // The bottom of the axis is clamped to 0 when the padding would reach below it.
            // Example: min 1000, max 2000 gives dif 50, yLow 950, yHigh 2050 and yStep 1100 / 4 =
            // 275, with integer division dropping any remainder.
            val yLow = if (dif < min) (min - dif).toInt() else 0
            val yHigh = (max + dif).toInt()
            val yStep = (yHigh - yLow) / DIVISIONS
            staticView.drawStaticPrices(
                yHigh,
                yLow,
                yStep,
                currency.symbol ?: String.empty(),
                series,
                countRooms,
                this,
            )
        } else {
            return false
        }
        return true
    }

    /**
     * Compares the first and last points of the series; when they are equal or the series is
     * empty, the text is hidden. Both titles are formatted with the percent and the room count and
     * parsed as HTML.
     */
    private fun setAnalyticsChanges(
        view: TextView,
        data: List<GraphStatistics>,
        titleRes: Int,
        dropRes: Int,
        countRooms: Int,
    ) {
        if (data.isNotEmpty()) {
            val diff = data.last().price - data.first().price
            if (diff > 0) {
                // Example: first 100000, last 110000 gives diff 10000, and 10000 * 100.0 / 100000
                // = 10, shown as "10".
                view.text = getTitle((diff * 100.0 / data.first().price).toInt().toString(), countRooms.toString(), titleRes)
            } else if (diff < 0) {
                // The earliest price is passed first. Example: 100000 then 93000 gives 100 -
                // 9300000 / 100000 = 100 - 93 = "7".
                view.text = getTitle(getPriceChange(data.first().price, data.last().price), countRooms.toString(), dropRes)
            } else {
                view.setGone()
            }
        } else {
            view.setGone()
        }
    }

    /**
     * For each series, a null or empty list hides its row; otherwise the row shows the price of
     * the last point.
     */
    private fun initialData(series: Series) = with(series) {
        if (objectData.isNullOrEmpty()) {
            containerObject.setGone()
        } else {
            setPrice(priceObject, objectData.last().price.toLong())
        }
        if (districtData.isNullOrEmpty()) {
            containerDistrict.setGone()
        } else {
            setPrice(priceDistrict, districtData.last().price.toLong())
        }
        if (cityData.isNullOrEmpty()) {
            containerCity.setGone()
        } else {
            setPrice(priceCity, cityData.last().price.toLong())
        }
    }

    /**
     * The pattern comes from a string resource and is applied in the default locale, and every dot
     * is removed from the result.
     */
    private fun showDate(date: Date) {
        currentDate.text = SimpleDateFormat(resources.getString(R.string.shared_last_next_year)).format(date).replace(".", String.empty())
    }

    private fun getTitle(
        increase: String,
        count: String,
        @StringRes res: Int,
    ): Spanned = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        Html.fromHtml(resources.getString(res, increase, count), Html.FROM_HTML_MODE_COMPACT)
    } else {
        @Suppress("DEPRECATION")
        Html.fromHtml(resources.getString(res, increase, count))
    }

    /**
     * Integer math, so the percent is truncated: 100000 then 93500 gives 9350000 / 100000 = 93, so
     * "7".
     */
    private fun getPriceChange(
        priceNew: Int,
        priceOld: Int,
    ) = (100 - (priceOld * 100 / priceNew)).toString()

    private fun setPrice(
        view: TextView,
        price: Long,
    ) {
        // Grouped in the default locale, for example 1234567 with "€" gives "1,234,567 €" in an
        // English locale.
        view.text = NumberFormat.getInstance().format(price) + " " + currencySymbol
    }

    /**
     * This method, updateCity, updateObject and updateDate let the chart view, which gets this
     * instance in drawStaticPrices, replace the labels. They use the same formatting as the
     * initial values.
     */
    override fun updateDistrict(districtPrice: Long) {
        setPrice(priceDistrict, districtPrice)
    }

    override fun updateCity(cityPrice: Long) {
        setPrice(priceCity, cityPrice)
    }

    override fun updateObject(objectPrice: Long) {
        setPrice(priceObject, objectPrice)
    }

    override fun updateDate(
        date: Date,
    ) {
        showDate(date)
    }

    companion object {
        /**
         * The number of equal steps the padded price axis is divided into.
         */
        private const val DIVISIONS = 4
    }
}
