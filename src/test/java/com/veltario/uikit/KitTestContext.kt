package com.veltario.uikit

import android.content.Context
import androidx.appcompat.view.ContextThemeWrapper
import org.robolectric.RuntimeEnvironment

/**
 * The application themed with the kit's theme, whose colours the kit's views read.
 */
internal fun kitContext(): Context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_Uikit)
