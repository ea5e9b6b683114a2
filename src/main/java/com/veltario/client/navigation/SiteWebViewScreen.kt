/*
 * Describes a parameterless full-fragment destination whose create delegates entirely to the site
 * web view fragment's newInstance factory.
 */
package com.veltario.client.navigation

import androidx.fragment.app.Fragment
import com.veltario.client.features.clientwebview.SiteWebViewFragment
import com.veltario.client.smartnavigation.FragmentScreen

class SiteWebViewScreen : FragmentScreen() {
    override fun create(): Fragment {
        return SiteWebViewFragment.newInstance()
    }
}
