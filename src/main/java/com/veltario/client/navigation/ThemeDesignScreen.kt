/*
 * A singleton dialog destination; since it holds no state, one object serves every navigation and
 * create calls ThemeDesignFragment.newInstance.
 */
package com.veltario.client.navigation

import androidx.fragment.app.DialogFragment
import com.veltario.client.features.menu.settings.themedesign.ThemeDesignFragment
import com.veltario.client.smartnavigation.DialogScreen

object ThemeDesignScreen: DialogScreen() {
    override fun create(): DialogFragment {
        return ThemeDesignFragment.newInstance()
    }
}
