/*
 * Shows one company name per row in the bonus search results and reports taps with the row
 * position and company id. Rows are drawn in the secondary text colour. When searchTerm is
 * non-empty, the first match within the name is recoloured to the primary colour. searchTerm is
 * read at bind time, so rows already bound keep their old highlight until they are bound again.
 */
package com.veltario.client.features.bonus.list

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.core.stuffs.android.recycler.EasyDelegate
import com.core.stuffs.resources.ColorDesc
import com.core.stuffs.string.lowCase
import com.veltario.client.R
import com.veltario.client.features.bonus.entities.BonusCompanySearchPreviewUi
import com.veltario.uikit.extensions.setTextColor

class BonusSearchDelegate(private val context: Context,
						  private val listener: Listener?)
	: EasyDelegate<Any, BonusCompanySearchPreviewUi, BonusSearchDelegate.BonusSearchViewHolder>() {

	/**
	 * Set from outside before rows are bound. An empty value turns highlighting off and shows the
	 * plain name.
	 */
	var searchTerm: String = ""

	override fun isForViewType(item: Any): Boolean {
		return item is BonusCompanySearchPreviewUi
	}

	override fun onCreateViewHolder(parent: ViewGroup): BonusSearchViewHolder {
		val view = LayoutInflater.from(parent.context).inflate(R.layout.item_plain_text, parent, false)
		// The secondary colour is applied once per created holder. Binding changes only the text,
		// so every non-highlighted character keeps this colour.
		view.findViewById<TextView>(R.id.text).setTextColor(ColorDesc.textSecondary)

		return BonusSearchViewHolder(view)
	}

	override fun onBindViewHolder(
		item: BonusCompanySearchPreviewUi,
		holder: BonusSearchViewHolder,
		payloads: List<Any>
	) {
		holder.itemName.setOnClickListener {
			// adapterPosition is read when the tap happens, not when the row is bound, so it
			// reflects later list changes. With a null listener the tap does nothing.
			listener?.onItemClick(holder.adapterPosition, item.id)
		}

		if (searchTerm.isNotEmpty()) {
			val text = item.name
			val builder = SpannableStringBuilder(text)
			// Only the first occurrence is found, and both strings pass through lowCase before
			// comparing. The offset is then applied to the original name, so this relies on
			// lowCase keeping string lengths. Example: name "Coffee House" and term "house" give
			// index 7, and the span covers 7 until 12.
			val termIndex = text.lowCase().indexOf(searchTerm.lowCase())
			if (termIndex != -1) {
				// The colour is resolved against the row's own context each time a match is found.
				val highlightColor = ColorDesc.textPrimary.create(holder.itemView.context)
				builder.setSpan(
					ForegroundColorSpan(highlightColor),
					termIndex, termIndex + searchTerm.length,
					Spanned.SPAN_EXCLUSIVE_INCLUSIVE
				)
			}
			holder.itemName.text = builder
		} else {
			// The else branch resets the text to the plain name, which clears any highlight left
			// from a previous bind of this recycled holder.
			holder.itemName.text = item.name
		}
	}

	class BonusSearchViewHolder(view: View) : RecyclerView.ViewHolder(view) {
		val itemName: TextView = view.findViewById(R.id.text)
	}

	interface Listener {
		fun onItemClick(position: Int, id: Long)
	}
}
