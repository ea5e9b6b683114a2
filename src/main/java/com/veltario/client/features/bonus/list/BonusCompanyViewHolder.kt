/*
 * Holds the views of one bonus company card and fills them from a BonusCompanyPreviewUi. showData
 * sets name, category, logo, labels and the favorite state, then calls updateDateTime, which picks
 * the promotion timing text and color. Because holders are recycled, every path sets each view's
 * visibility or text explicitly. The logo loads through Glide and, if loading fails, the company
 * name text takes its place.
 */
package com.veltario.client.features.bonus.list

import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.text.format.DateUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.core.stuffs.date.betweenDays
import com.core.stuffs.date.betweenHours
import com.core.stuffs.resources.ColorDesc
import com.veltario.client.R
import com.veltario.client.features.bonus.entities.BonusCompanyPreviewUi
import com.veltario.glide.VeltarioGlide
import com.veltario.uikit.extensions.isNotBlank
import com.veltario.uikit.extensions.setGone
import com.veltario.uikit.extensions.setTextColor
import com.veltario.uikit.extensions.setVisible
import java.util.Date

class BonusCompanyViewHolder constructor(
        view: View
) : RecyclerView.ViewHolder(view) {

    val favorite: View = view.findViewById(R.id.btn_fave)
    val companyName: TextView = view.findViewById(R.id.fld_name_company)
    val logotype: ImageView = view.findViewById(R.id.fld_pic)

    private val labelUnavailable: LinearLayout = view.findViewById(R.id.unavailable_label)
    private val labelNew: TextView = view.findViewById(R.id.fld_label_new)

    private val title: TextView = view.findViewById(R.id.fld_title)
    val description: TextView = view.findViewById(R.id.fld_desc)

    private val date: TextView = view.findViewById(R.id.fld_date)
    private val dateIcon: ImageView = view.findViewById(R.id.fld_date_icon)
    private val dateContainer: View = view.findViewById(R.id.container_time)

    private val iconWelcome: View = view.findViewById(R.id.icon_welcome)

    val discountView: TextView = view.findViewById(R.id.fld_discount)

    /**
     * Called from the delegate's bind for each item; it resets all state it touches, so it is safe
     * to run on a recycled holder.
     */
    fun showData(item: BonusCompanyPreviewUi) {

        // Starts from logo shown and name text hidden, the opposite of the failed-load state that
        // a recycled holder may still carry.
        companyName.visibility = View.INVISIBLE
        logotype.visibility = View.VISIBLE

        title.text = item.name

        item.categoryName?.run {
            description.setVisible()
            description.text = this
        } ?: description.setGone()

        // The listener swaps logo and name only on failure; a successful load keeps the layout set
        // above.
        VeltarioGlide.with(logotype.context)
                .load(item.logo)
                .transition(DrawableTransitionOptions.withCrossFade())
                .listener(object : RequestListener<Drawable> {
                    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean): Boolean {
                        companyName.visibility = View.VISIBLE
                        logotype.visibility = View.INVISIBLE
                        // Returning true tells Glide the failure is handled, so it does not apply
                        // its own error handling to the ImageView target.
                        return true
                    }

                    override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
                        // Returning false lets Glide put the drawable into the logo view as usual.
                        return false
                    }
                })
                .into(logotype)
        companyName.text = item.name

        labelNew.setGone(!item.hasNewDiscount)
        labelUnavailable.setGone(item.isUnavailable)

        updateDateTime(item)
        iconWelcome.setGone(!item.hasWelcomeDiscount)

        favorite.isSelected = item.isFavorite

    }

    /**
     * Shows timing only for stock items that have a start or end date, and colors the date text
     * and clock icon together. Example: an active stock ending in three hours gives a days count
     * of 0, so the hours plural is used with the default blue color.
     */
    private fun updateDateTime(ui: BonusCompanyPreviewUi) {
        val resources = date.resources
        val context = date.context

        if (ui.isStock && (ui.stockDateStart != null || ui.stockDateEnd != null)) {
            var color: ColorDesc = ColorDesc.companiesBlueTelegram
            var visibilityDate = View.VISIBLE
            when {
                ui.isActive -> {
                    when {
                        ui.existsStartOrEnd -> {

                            val now = System.currentTimeMillis()
                            // A missing date becomes the epoch, so a null start never passes the
                            // first check and a null end never passes the second, which sends the
                            // item to the completed or endless branch.
                            val start = ui.stockDateStart ?: Date(0L)
                            val end = ui.stockDateEnd ?: Date(0L)
                            when {
                                // Within the last hour before the start the countdown to the end is shown
                                now + DateUtils.HOUR_IN_MILLIS < start.time -> {
                                    val days = start.betweenDays(now).toInt()
                                    val hours = start.betweenHours(now).toInt()
                                    date.text = if (days > 0) {
                                        resources.getString(R.string.bonus_before_the_promotion,
                                                resources.getQuantityString(R.plurals.plural_x_days, days, days))
                                    } else {
                                        resources.getString(R.string.bonus_before_the_promotion,
                                                resources.getQuantityString(R.plurals.plural_x_hours, hours, hours))
                                    }
                                }
                                // Reached when the start is near or past; it counts down to the
                                // end with the same days-then-hours choice.
                                now < end.time -> {
                                    val days = end.betweenDays(now).toInt()
                                    val hours = end.betweenHours(now).toInt()
                                    date.text = if (days > 0) {
                                        resources.getString(R.string.bonus_before_the_end_promotion,
                                                resources.getQuantityString(R.plurals.plural_x_days, days, days))
                                    } else {
                                        resources.getString(R.string.bonus_before_the_end_promotion,
                                                resources.getQuantityString(R.plurals.plural_x_hours, hours, hours))
                                    }
                                }
                                else -> if (!ui.isStockEndless) {
                                    date.setText(R.string.bonus_promotion_completed)
                                    color = ColorDesc.textDisable
                                } else {
                                    // An endless stock past its dates gets empty text, which the
                                    // blank check below turns into a hidden container.
                                    date.text = ""
                                }
                            }

                        }
                        else -> {
                            // Without dates, an active item shows its discount term; a null or
                            // blank term hides the container instead.
                            ui.discountTerm?.takeUnless { it.isBlank() }?.let { date.text = it }
                                    ?: run { visibilityDate = View.GONE }
                        }
                    }
                }
                // An inactive item that has dates is shown as completed in the disabled color.
                ui.existsStartOrEnd -> {
                    date.setText(R.string.bonus_promotion_completed)
                    color = ColorDesc.textDisable
                }
                else -> visibilityDate = View.GONE
            }

            // Both conditions are needed: the branch must allow visibility and the text must be
            // non-blank, otherwise the container is gone.
            dateContainer.visibility = if (date.isNotBlank()) visibilityDate else View.GONE
            // Color is applied only to a visible container; the icon tint is resolved from the
            // same ColorDesc, so text and icon always match.
            if (dateContainer.visibility == View.VISIBLE) {
                date.setTextColor(color)
                dateIcon.imageTintList = ColorStateList.valueOf(color.create(context))
            }
        } else {
            // Non-stock items and stock without dates always hide the container, clearing any
            // state left from a recycled row.
            dateContainer.visibility = View.GONE
        }
    }
}
