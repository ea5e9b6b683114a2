/*
 * Adapter that shows FilterParameter lists, drawing each row through a
 * SubscriptionParameterDelegate.
 */
package com.veltario.client.features.subscription.parameters

import com.core.stuffs.android.recycler.EasyAdapter
import com.veltario.filter.parameters.FilterParameter

internal class SubscriptionParametersAdapter :
    EasyAdapter<FilterParameter>(SubscriptionParameterDelegate())
