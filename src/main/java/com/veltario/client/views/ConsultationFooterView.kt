/*
 * Footer holding a single consultation cell: setNumber shows an office phone number in the cell.
 * It also makes a tap on the cell log an analytics event and then start a call to that number.
 */
package com.veltario.client.views

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.talmetec.AnalyticsInteractor
import com.core.models.data.office.OfficePhone
import com.core.stuffs.android.fragment.tryToCall
import com.veltario.client.R
import com.veltario.client.buisness.analytics.usefuldocuments.UsefulDocumentAnalyticEvent
import com.veltario.uikit.cell.CellViewV2

class ConsultationFooterView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val consultationView: CellViewV2

    init {
        inflate(context, R.layout.view_consultation_footer, this)
        orientation = VERTICAL
        consultationView = findViewById(R.id.consultationView)
    }

    /**
     * Shows phone.phoneString but dials phone.phone; calling this again replaces both the text and
     * the click listener.
     */
    fun setNumber(phone: OfficePhone) {
        consultationView.decorateTextSecond {
            setText(phone.phoneString)
        }
        consultationView.setOnClickListener {
            onCallClick(phone.phone)
        }
    }

    /**
     * The DOCUMENTS_CALL event is sent before the call attempt, so it is logged even if the call
     * cannot be placed.
     */
    private fun onCallClick(phone: String) {
        AnalyticsInteractor.sendEvent(UsefulDocumentAnalyticEvent.DOCUMENTS_CALL)
        context.tryToCall(phone)
    }
}
