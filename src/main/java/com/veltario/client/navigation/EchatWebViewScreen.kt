package com.veltario.client.navigation

import androidx.fragment.app.Fragment

import com.veltario.client.features.echatwebview.EchatWebViewFragment
import com.veltario.client.smartnavigation.FragmentScreen

object EchatWebViewScreen : FragmentScreen() {

    /**
     * Both chatArg and estateParamArg are passed as explicit nulls, because this entry point never
     * supplies them.
     */
    override fun create(): Fragment = EchatWebViewFragment.newInstance(
        chatArg = null,
        estateParamArg = null
    )
}
