/*
 * A horizontally scrolling price chart. It inflates a layout holding a SeriesView, paints five
 * price grid lines with labels into a bitmap background once, maps each city, district and object
 * point to x by its day offset from today and to y by price, and hands the sorted points to
 * SeriesView. While the user scrolls, it turns the scroll offset into a date and into the points
 * matched near the viewport centre, and reports them through GraphCallbacks. Values from
 * drawStaticPrices feed draw(), which resets the layout fields that onDraw and drawCustomElements
 * then use, in that order.
 */
package com.veltario.objectsui.statisticsgraph

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.Typeface
import android.graphics.drawable.BitmapDrawable
import android.util.AttributeSet
import android.view.View
import android.widget.HorizontalScrollView

import com.talmetec.AnalyticsInteractor
import com.core.models.data.graphstatistics.Series
import com.core.models.data.graphstatistics.SeriesData
import com.core.models.data.graphstatistics.SourceGraph
import com.core.stuffs.resources.ColorDesc
import com.core.stuffs.string.empty
import com.veltario.objectsui.R
import com.veltario.objectsui.statisticsgraph.analytics.AnalyticGraphsEvents

import java.util.Calendar
import java.util.Calendar.DAY_OF_YEAR
import java.util.Date

class StaticAnalyticsView(context: Context, attrs: AttributeSet?) : HorizontalScrollView(context, attrs) {

    private val dottedPaint: Paint
    private val linePaint: Paint
    private val pricePaint: Paint
    /**
     * Y of the next grid line; draw() resets it to the top margin and drawCustomElements advances
     * it by one gap per line.
     */
    private var currentPosition: Float = 0F
    /**
     * Gap between the five grid lines, e.g. height 400 and margin 20 give (400 - 60) / 4 = 85, so
     * the lines sit at 20, 105, 190, 275, 360.
     */
    private var distanceBetweenLines: Float = 0F
    private var maxPrice = 0
    private var minPrice = 0
    /**
     * Step between grid labels; each line below the top shows maxPrice minus one more step.
     */
    private var difference = 0
    private var currency = String.empty()
    /**
     * Viewport width in pixels; sizes the background bitmap and gives the half-screen offsets used
     * for points and the scroll limit.
     */
    private var screenWidth = 0
    private var series: Series = Series()
    /**
     * One-shot flags: the initial right scroll, the analytics event and the background build each
     * happen at most once per view.
     */
    private var needScroll = true
    private var needSendEvent = true
    private var needDrawBack = true
    /**
     * Screen points in the same order as the matching series list, so an index found here also
     * indexes series.cityData, districtData or objectData.
     */
    private val cityList = arrayListOf<SourceGraph>()
    private val districtList = arrayListOf<SourceGraph>()
    private val objectList = arrayListOf<SourceGraph>()
    /**
     * Left scroll limit: the earliest point minus half a screen, or 0 when there are no points.
     */
    private var smallestRealPositionForScroll = 0

    private lateinit var callbacks: GraphCallbacks
    private var seriesView: SeriesView

    init {
        View.inflate(context, R.layout.view_statistics_block, this)
        seriesView = findViewById(R.id.series_view)

        dottedPaint = Paint().apply {
            alpha = 255
            style = Paint.Style.FILL_AND_STROKE
            strokeWidth = 2F
            color = ColorDesc.iconNormal.create(context)
            // Dashes 10 px long with 15 px gaps.
            pathEffect = DashPathEffect(floatArrayOf(10F, 15F), 0F)
        }

        linePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            alpha = 210
            style = Paint.Style.STROKE
            strokeWidth = 1.5F
            color = ColorDesc.uiDivider.create(context)
        }

        pricePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            textSize = resources.getDimension(R.dimen.text_size_l)
            style = Paint.Style.FILL
            color = ColorDesc.iconNormal.create(context)
            typeface = Typeface.create("Roboto", Typeface.NORMAL)
        }
    }

    /**
     * Stores the values and asks for a draw pass, which draws them. This must be called before
     * any scroll, since callbacks is lateinit.
     */
    fun drawStaticPrices(
        maxPrice: Int,
        minPrice: Int,
        difference: Int,
        currency: String,
        series: Series,
        screenWidth: Int,
        callbacks: GraphCallbacks
    ) {
        this.maxPrice = maxPrice
        this.minPrice = minPrice
        this.difference = difference
        this.currency = currency
        this.series = series
        this.screenWidth = screenWidth
        this.callbacks = callbacks
        // Triggers draw(), and through it onDraw, which builds the chart from the stored values.
        invalidate()
    }

    override fun draw(canvas: Canvas?) {
        // Reset on every pass, because drawCustomElements moves currentPosition down as it places
        // the lines.
        currentPosition = resources.getDimension(R.dimen.statistics_margins).toFloat()
        distanceBetweenLines = (height - resources.getDimension(R.dimen.statistics_margins) * 3) / 4
        super.draw(canvas)
    }

    override fun onDraw(canvas: Canvas?) {
        // Nothing is built until drawStaticPrices has supplied a nonzero maxPrice and difference.
        if (canvas != null && maxPrice != 0 && difference != 0) {
            // Runs only once, so the background and point lists survive later redraws; a new
            // drawStaticPrices call does not rebuild them.
            if (needDrawBack) {
                needDrawBack = false
                drawCustomElements()
            }
            if (needScroll) {
                needScroll = false
                // Starts at the right end, where today's points lie.
                this.fullScroll(FOCUS_RIGHT)
            }
        }
    }

    override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
        super.onScrollChanged(l, t, oldl, oldt)
        // Stops scrolling left of the earliest data.
        if (l < smallestRealPositionForScroll) {
            this.scrollTo(smallestRealPositionForScroll, 0)
        }

        // A leftward move (toward older dates) sends the event once.
        if (needSendEvent && oldl > l) {
            needSendEvent = false
            AnalyticsInteractor.sendEvent(AnalyticGraphsEvents.OBJECTS_VIEW_GRAPH)
        }

        // Maps the offset over the scrollable range to 0..365 days, e.g. seriesView 3000, screen
        // 1000, l 1000 gives 1000 * 365 / 2000 = 182.
        val values = l * 365 / (seriesView.width - screenWidth)
        val calendar = Calendar.getInstance()
        // Moves back 365 - values days, here 183; the lenient Calendar rolls a negative day of
        // year into the previous year.
        calendar.set(DAY_OF_YEAR, calendar.get(DAY_OF_YEAR) - (365 - values))
        val date = calendar.time
        callbacks.updateDate(date)

        // Content x under the viewport centre now and before this scroll.
        val firstCurrentValue = l + screenWidth / 2
        val secondCurrentValue = oldl + screenWidth / 2
        //calculate for current district
        val districtDataItem = districtList.findItemByValue(
            bottom = firstCurrentValue,
            top = secondCurrentValue
        )
        districtDataItem?.let {
            // Index is shared with series.districtData because both were filled in the same order.
            val index = districtList.indexOf(it)
            callbacks.updateDistrict(series.districtData[index].price.toLong())
        }

        //calculate for current object
        val objectDataItem = objectList.findItemByValue(
            bottom = firstCurrentValue,
            top = secondCurrentValue
        )
        objectDataItem?.let {
            val index = objectList.indexOf(it)
            callbacks.updateObject(series.objectData[index].price.toLong())
        }

        //calculate for current city
        val cityDataItem = cityList.findItemByValue(
            bottom = firstCurrentValue,
            top = secondCurrentValue
        )
        cityDataItem?.let {
            val index = cityList.indexOf(it)
            callbacks.updateCity(series.cityData[index].price.toLong())
        }
    }

    private fun drawCustomElements() {
        // The bitmap is only one screen wide: a View background is drawn at the visible area, so
        // the labels stay fixed while the series scrolls.
        val bitmap = Bitmap.createBitmap(screenWidth, height, Bitmap.Config.RGB_565)
        val canvas = Canvas(bitmap)
        canvas.drawColor(ColorDesc.bgContainer.create(context))

        var value = maxPrice

        // Five lines labelled from the top down, e.g. maxPrice 500 and difference 100 give 500,
        // 400, 300, 200, 100; each label sits just above its line.
        repeat(5) {
            canvas.drawLine(
                0F,
                currentPosition,
                width.toFloat(),
                currentPosition,
                linePaint
            )
            canvas.drawText(
                "${formatPrice(value)} $currency",
                resources.getDimension(R.dimen.spacing_h),
                currentPosition - resources.getDimension(R.dimen.statistics_prices_margin_bottom),
                pricePaint
            )

            currentPosition += distanceBetweenLines
            value -= difference
        }
        // Dashed vertical line at the middle, the place whose values onScrollChanged reports.
        canvas.drawLine(
            (width / 2).toFloat(),
            0F,
            (width / 2).toFloat(),
            height - resources.getDimension(R.dimen.statistics_dotted_bottom_margin),
            dottedPaint
        )

        background = BitmapDrawable(resources, bitmap)

        // calculate coordinates for the city graph
        series.cityData.forEach { item ->
            cityList.add(
                SourceGraph(
                    x = getWidthByDate(item.date),
                    y = getHeightByPrice(item.price)
                )
            )
        }

        series.districtData.forEach { item ->
            districtList.add(
                SourceGraph(
                    x = getWidthByDate(item.date),
                    y = getHeightByPrice(item.price)
                )
            )
        }

        series.objectData.forEach { item ->
            objectList.add(
                SourceGraph(
                    x = getWidthByDate(item.date),
                    y = getHeightByPrice(item.price)
                )
            )
        }

        // Smallest x over all three lists, with Float.MAX_VALUE meaning all are empty; e.g.
        // smallest 600 and screen 1000 give a limit of 600 - 500 = 100.
        val smallestDistrictPoint = districtList.map { it.x }.minOrNull()
        val smallestObjectPoint = objectList.map { it.x }.minOrNull()
        val smallestCityPoint = cityList.map { it.x }.minOrNull()
        var smallest = smallestDistrictPoint ?: Float.MAX_VALUE
        if (smallestObjectPoint != null && smallest > smallestObjectPoint) {
            smallest = smallestObjectPoint
        }
        if (smallestCityPoint != null && smallest > smallestCityPoint) {
            smallest = smallestCityPoint
        }

        smallestRealPositionForScroll = if (smallest != Float.MAX_VALUE) {
            (smallest - screenWidth / 2).toInt()
        } else {
            0
        }

        // Passes sorted copies so the member lists keep the series order their indices depend on.
        seriesView.drawGraphs(
            SeriesData(
                objectData = objectList.toList().sortedBy { it.x },
                districtData = districtList.toList().sortedBy { it.x },
                cityData = cityList.toList().sortedBy { it.x }
            ),
            maxPrice = maxPrice,
            minPrice = minPrice,
            screenWidth = screenWidth
        )
    }

    /**
     * Today maps to 365 days (right end); a later day of year gives its distance ahead, and an
     * earlier one gives 365 minus its distance back. E.g. today 200 and date 100 give 265, then
     * 265 * 100 / 365 = 72 (integer percent), 2000 * 72 / 100 = 1440 on a 2000 px range, plus half
     * a 1000 px screen gives 1940.
     */
    private fun getWidthByDate(date: Date): Float {
        val todayDate = getDayOfYear(Date())
        val requiredValue = getDayOfYear(date)
        val yearPercent = when {
            requiredValue == todayDate -> 365
            requiredValue > todayDate -> requiredValue - todayDate
            requiredValue < todayDate -> 365 - (todayDate - requiredValue)
            else -> 0
        } * 100 / 365
        val base = seriesView.width.toFloat() - screenWidth
        val result = base * yearPercent / 100
        return result + screenWidth / 2
    }

    private fun getHeightByPrice(price: Int): Float {
        // Longs keep the times-100 product from overflowing Int; e.g. min 100, max 500, price 300
        // give 50.
        val pricePercent =
            ((price.toLong() - minPrice)) * 100 / (maxPrice.toLong() - minPrice)
        val distance = (distanceBetweenLines * 4) * pricePercent / 100
        // With height 400, margin 20 and gap 85: 400 - 40 - 340 * 50 / 100 = 190, the middle line;
        // minPrice lands on the bottom line (360) and maxPrice on the top (20).
        return height - (resources.getDimension(R.dimen.statistics_margins) * 2) - distance
    }

    /**
     * Day of year in the device's default time zone.
     */
    private fun getDayOfYear(date: Date): Int =
        with(Calendar.getInstance()) {
            timeInMillis = date.time
            return@with get(DAY_OF_YEAR)
        }

    companion object
}
