package com.veltario.uikit

import android.content.Context
import androidx.appcompat.view.ContextThemeWrapper
import org.junit.Assume.assumeTrue
import org.robolectric.RuntimeEnvironment

/**
 * The application themed with the kit's theme, whose colours the kit's views read.
 */
internal fun kitContext(): Context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_Uikit)

/**
 * Views that load an asset (Lottie loaders, phone metadata) run only where the build packages
 * assets into the resources Robolectric reads.
 */
internal fun assumeAsset(path: String) {
    val present = runCatching { RuntimeEnvironment.getApplication().assets.open(path).close() }.isSuccess
    assumeTrue("asset $path is not packaged for Robolectric", present)
}
