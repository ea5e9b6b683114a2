/*
 * Extends a PDF pager adapter so that every bitmap its pool hands out is scaled to the display
 * metrics and filled with white, and so that taps on a page image reach a caller callback. init
 * swaps the bitmap pool after the base setup, and instantiateItem adds the click listener to each
 * page view the base class creates.
 */
package com.veltario.coreandroid.pdf

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import com.core.stuffs.android.blur.scaledByDisplayMetrics
import com.veltario.coreandroid.R
import es.voghdev.pdfviewpager.library.adapter.PDFPagerAdapter
import es.voghdev.pdfviewpager.library.adapter.PdfRendererParams
import es.voghdev.pdfviewpager.library.adapter.SimpleBitmapPool
import es.voghdev.pdfviewpager.library.subscaleview.SubsamplingScaleImageView

class ExtraPDFPagerAdapter(
    context: Context,
    pdfPath: String,
    private val onPageClick: (View) -> Unit
) : PDFPagerAdapter(context, pdfPath) {
    class CustomBitmapPool(context: Context, params: PdfRendererParams) :
        SimpleBitmapPool(params) {
        private val context = context
        override fun get(i: Int): Bitmap {
            // eraseColor fills the whole scaled bitmap with white before it is returned.
            return super.get(i).scaledByDisplayMetrics(context).apply {
                eraseColor(Color.WHITE)
            }
        }
    }

    override fun init() {
        super.init()
        // If building the params from the first page throws, the trace is printed and
        // bitmapContainer keeps what super.init left.
        try {
            bitmapContainer = CustomBitmapPool(context, extractPdfParamsFromFirstPage(
                renderer, renderQuality
            ))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val v = super.instantiateItem(container, position)
        (v as? View)?.let {
            // If a page view has no view with this id, no listener is set. Otherwise the tapped
            // image view is passed to onPageClick.
            it.findViewById<SubsamplingScaleImageView>(R.id.subsamplingImageView)?.apply {
                setOnClickListener {
                    onPageClick.invoke(it)
                }
            }
        }
        return v
    }

}
