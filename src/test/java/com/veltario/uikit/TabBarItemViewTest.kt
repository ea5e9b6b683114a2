/*
 * Creates a TabBarItemView with a title and a drawable resource, then looks inside its first
 * child, a FrameLayout. The first view in it, the icon, is visible, and the second, a LoaderView,
 * is gone, so a new item does not start out loading.
 */
package com.veltario.uikit

import android.widget.FrameLayout
import com.core.stuffs.resources.DrawableDesc
import com.veltario.client.testing.AppTestRunner
import com.veltario.uikit.extensions.isGone
import com.veltario.uikit.loader.LoaderView
import com.veltario.uikit.tabbar.TabBarItemView
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AppTestRunner::class)
class TabBarItemViewTest {

    @Test
    fun newItemShowsItsIconNotTheLoader() {
        val item = TabBarItemView(kitContext(), "Поиск", DrawableDesc.Resource(R.drawable.ic_logo))
        val box = item.getChildAt(0) as FrameLayout

        assertFalse(box.getChildAt(0).isGone())
        assertTrue((box.getChildAt(1) as LoaderView).isGone())
    }
}
