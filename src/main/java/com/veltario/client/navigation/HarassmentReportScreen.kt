/*
 * Dialog destination for a harassment report; the source string given at construction is passed to
 * the dialog's factory on create.
 */
package com.veltario.client.navigation

import androidx.fragment.app.DialogFragment
import com.veltario.client.features.harassmentreport.HarassmentReportFragment
import com.veltario.client.smartnavigation.DialogScreen

class HarassmentReportScreen(private val source: String) : DialogScreen() {
    override fun create(): DialogFragment = HarassmentReportFragment.newInstance(source)
}
