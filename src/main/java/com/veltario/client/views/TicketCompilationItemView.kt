/*
 * Shows one ticket compilation as a row. The layout with a TwoLineView is inflated at
 * construction, and updateWithTicketCompilation fills it with the formatted date, a pluralised
 * object count plus a delivery note, and a "new" label. The date formatter is built lazily on
 * first format, using the current LocaleInteractor locale. Callers may also store the compilation
 * as the view's tag.
 */
package com.veltario.client.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import com.core.stuffs.locale.LocaleInteractor
import com.veltario.client.R
import com.veltario.client.data.tickets.TicketCompilation
import com.veltario.uikit.TwoLineView
import java.text.SimpleDateFormat

open class TicketCompilationItemView : FrameLayout {

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, -1)

    constructor(
            context: Context,
            attrs: AttributeSet?,
            defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr)

    private val dateFormatter by lazy {
        SimpleDateFormat(
                resources.getString(R.string.pattern_date_ddMMYYYY_HHmm), LocaleInteractor.locale
        )
    }

    init {
        View.inflate(context, R.layout.view_item_ticket_compilation, this)
    }

    /**
     * Kotlin runs initializers in textual order, so this lookup happens after the init block above
     * has inflated the layout; moved above it, findViewById would find nothing.
     */
    private val compilationView: TwoLineView = findViewById(R.id.compilation_row)

    //тут тег или нет
    fun updateWithTicketCompilation(compilation: TicketCompilation, setTag: Boolean) {
        // The count is both the plural selector and the format argument, so a count of 3 picks the
        // matching plural form and inserts 3.
        var message = resources.getQuantityString(
                R.plurals.plural_x_objects, compilation.count, compilation.count
        )

        val view = compilationView
        view.title = dateFormatter.format(compilation.date)

        // An email address takes precedence over the messenger flag; with neither, the count text
        // is shown alone.
        message = if (compilation.email != null) {
            "$message  ${view.resources.getString(R.string.tickets_compilation_on_email)}"
        } else if (compilation.inMessenger) {
            "$message  ${view.resources.getString(R.string.compilations_on_messenger)}"
        } else message

        view.text = message

        // The label is set here for a compilation that is new and unread, and cleared otherwise.
        if (compilation.isNew && !compilation.isRead) {
            compilationView.labelText = (
                    view.resources.getString(R.string.shared_new_simple)
            )
        } else {
            compilationView.labelText = null
        }

        // When setTag is false, any earlier tag on the view is left as it was.
        if (setTag) {
            tag = compilation
        }
    }
}
