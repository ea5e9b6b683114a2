/*
 * Navigation dialog screen that builds a new area-selection fragment on each create().
 */
package com.veltario.selectarea

import androidx.fragment.app.DialogFragment
import com.veltario.client.smartnavigation.DialogScreen

object SearchSelectAreaFilterScreen : DialogScreen() {
    override fun create(): DialogFragment = SearchSelectAreaFilterFragment()
}
