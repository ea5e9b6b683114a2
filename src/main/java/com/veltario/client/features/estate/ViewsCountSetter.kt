/*
 * Hands each ObjectViewsCount it receives to the view's setViewsCount, without checking or
 * changing it.
 */
package com.veltario.client.features.estate

import com.quararo.objects.opa.viewscount.data.ObjectViewsCount

internal class ViewsCountSetter(private val view: EstateView) : (ObjectViewsCount) -> Unit {
    override fun invoke(viewsCount: ObjectViewsCount) {
        view.setViewsCount(viewsCount)
    }
}
