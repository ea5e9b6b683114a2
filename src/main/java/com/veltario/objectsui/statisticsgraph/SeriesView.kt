/*
 * Draws up to three price series as lines across a view wider than its parent, with month labels
 * along the bottom. drawGraphs only stores the series and the screen width. onDraw draws the
 * labels first and then the district, object and city series, so each later series paints over the
 * earlier ones. Point x and y are used directly as canvas pixels, and the horizontal tails of the
 * object line and of multi-point lines end screenWidth/2 short of the right edge.
 */
package com.veltario.objectsui.statisticsgraph

import android.content.Context
import android.graphics.Canvas
import android.graphics.CornerPathEffect
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import android.widget.HorizontalScrollView
import com.core.models.data.graphstatistics.SeriesData
import com.core.models.data.graphstatistics.SourceGraph
import com.core.stuffs.resources.ColorDesc
import com.veltario.objectsui.R
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

class SeriesView(context: Context, attr: AttributeSet): HorizontalScrollView(context, attr) {

    private var series: SeriesData? = null
    private var maxPrice: Int = 0
    private var minPrice: Int = 0

    private var screenWidth = Int.MIN_VALUE

    private val colorObject = ColorDesc.graphObject.create(context)
    private val colorDistrict = ColorDesc.graphDistrict.create(context)
    private val colorCity = ColorDesc.graphCity.create(context)

    private val titlePaint =
        Paint(Paint.ANTI_ALIAS_FLAG).apply {
        textSize = resources.getDimension(R.dimen.text_size_xl)
        style = Paint.Style.FILL_AND_STROKE
        color = ColorDesc.iconNormal.create(context)
    }


    /**
     * The three line paints differ only in colour.
     */
    private val objectPaint =
        Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = 6f
        color = colorObject
        pathEffect = CornerPathEffect(radius)
    }

    private val districtPaint =
        Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = 6f
        color = colorDistrict
        pathEffect = CornerPathEffect(radius)
    }

    private val cityPaint =
        Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.STROKE
            strokeWidth = 6f
            color = colorCity
            pathEffect = CornerPathEffect(radius)
        }

    /**
     * This paint is shared: drawCircle sets its colour before every dot, so the colour given here
     * is always overwritten.
     */
    private val circlePaint =
        Paint(Paint.ANTI_ALIAS_FLAG).apply {
            strokeWidth = 10f
            color = colorObject
        }

    /**
     * Ignores both measure modes: the width is the statistics_graph_width dimension plus half the
     * offered width (an offer of 300 px adds 150 px), and the height is the fixed main-height
     * dimension.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        setMeasuredDimension((resources.getDimension(R.dimen.statistics_graph_width) + (View.MeasureSpec.getSize(widthMeasureSpec) / 2)).toInt(),
                            resources.getDimension(R.dimen.statistics_graph_main_height).toInt())
    }

    /**
     * Only stores the values and does not invalidate, so they show on the next onDraw; while
     * series is null, onDraw draws nothing.
     */
    fun drawGraphs(
        series: SeriesData,
        maxPrice: Int,
        minPrice: Int,
        screenWidth: Int
    ) {
        this.series = series
        this.maxPrice = maxPrice
        this.minPrice = minPrice
        this.screenWidth = screenWidth
    }

    private fun onDrawGraph(
        canvas: Canvas,
        source: List<SourceGraph>,
        paint: Paint
    ) {
        // With n points this draws n-1 segments (4 points give 3), then a flat tail at the last y
        // out to canvas.width - screenWidth/2; callers pass only non-empty lists, because last()
        // throws on an empty one.
        for (i in 0 until source.size-1) {
            val startX = source[i].x
            val startY = source[i].y
            val stopX = source[i+1].x
            val stopY = source[i+1].y
            canvas.drawLine(startX, startY, stopX, stopY, paint)
        }

        canvas.drawLine(
            source.last().x,
            source.last().y,
            (canvas.width - (screenWidth/2)).toFloat(),
            source.last().y,
            paint)
    }

    override fun onDraw(canvas: Canvas?) {
        val data = series
        if (canvas != null && data != null) {
            drawTitles(canvas)

            // A single district or city point is drawn only as a dot with no line, while two or
            // more points become lines without a dot.
            if (data.districtData.isNotEmpty()) {
                if (data.districtData.size != 1) {
                    onDrawGraph(canvas, data.districtData, districtPaint)
                } else {
                    drawCircle(canvas, data.districtData.first().x, data.districtData.first().y, colorDistrict)
                }
            }

            // The object series always gets a dot at its first point; with one point, a flat line
            // runs from it to width - screenWidth/2, using the view width where onDrawGraph uses
            // canvas.width.
            if (data.objectData.isNotEmpty()) {
                if (data.objectData.size != 1) {
                    drawCircle(canvas, data.objectData.first().x, data.objectData.first().y, colorObject)
                    onDrawGraph(canvas, data.objectData, objectPaint)
                } else {
                    drawCircle(canvas, data.objectData.first().x, data.objectData.first().y, colorObject)
                    canvas.drawLine(data.objectData.first().x,
                        data.objectData.first().y,
                        (width - (screenWidth / 2)).toFloat(),
                        data.objectData.first().y,
                        objectPaint)
                }
            }

            if (data.cityData.isNotEmpty()) {
                if (data.cityData.size != 1) {
                    onDrawGraph(canvas, data.cityData, cityPaint)
                } else {
                    drawCircle(canvas, data.cityData.first().x, data.cityData.first().y, colorCity)
                }
            }
        }
    }

    private fun drawCircle(canvas: Canvas, x: Float, y: Float, color: Int) {
        circlePaint.color = color
        canvas.drawCircle(x, y, 10f, circlePaint)
    }

    /**
     * Labels are right-aligned because each x has the text width subtracted. The next month's
     * label goes past the right limit canvas.width - screenWidth/2. Then twelve labels run
     * backwards from the current month, each placed at dayPosition/365 of canvas.width -
     * screenWidth and shifted right by screenWidth/2.
     */
    private fun drawTitles(canvas: Canvas) {
        val y = height - resources.getDimension(R.dimen.statistics_month_bottom_margin)


        val c = Calendar.getInstance()
        c.add(Calendar.MONTH, 1)
        var dayOfMonth = c.get(Calendar.DAY_OF_MONTH)
        /** взять кол-во дней в этом месяце */
        val percent = ((c.getActualMaximum(Calendar.DAY_OF_MONTH) - c.get(Calendar.DAY_OF_MONTH)) * 100) / 365
        val pOfPx = ((canvas.width - (screenWidth / 2)) * percent) / 100
        val pxPos = canvas.width - (screenWidth / 2) + pOfPx
        canvas.drawText(getCorrectDate(c.time),
                        pxPos.toFloat() - titlePaint.measureText(getCorrectDate(c.time)),
                        y,
            titlePaint)
        // Steps back so that the loop's first label is the current month.
        c.add(Calendar.MONTH, -1)
        /** помним дату данного месяца */
        /** рисуем с предыдущих месяцев от (cm365 - текущий день) дельту */
        var dayPosition = 365
        // In the same example, the first pass subtracts 10 to get 355, so p = 97 and March is
        // drawn. dayOfMonth then becomes February's length, for example 28, which gives 327 and p
        // = 89 for February.
        for (month in 1..12) {
            dayPosition -= dayOfMonth
            val p = (dayPosition * 100) / 365
            val pp = ((canvas.width - screenWidth) * p) / 100
            val pxp = pp + (screenWidth / 2)
            canvas.drawText(getCorrectDate(c.time),
                pxp - titlePaint.measureText(getCorrectDate(c.time)),
                y,
                titlePaint)
            c.add(Calendar.MONTH, -1)
            dayOfMonth = c.getActualMaximum(Calendar.DAY_OF_MONTH)
        }
    }

    /** Получаем строку вида мм гг + форматируем её */
    private fun getCorrectDate(date: Date): String {
        // The pattern comes from a string resource and uses the default locale; a new formatter is
        // built on every call, and drawTitles calls this twice per label.
        val month = SimpleDateFormat(resources.getString(R.string.shared_month_year)).format(date)

        // Every dot is removed, whether it comes from the pattern or from the month name.
        return month.replace(".", "")
    }

    companion object {
        /**
         * Corner radius used by the CornerPathEffect of the three line paints.
         */
        const val radius = 10f
    }
}
