package com.veltario.coreandroid.recycler.simpleadapter.featurecard

import com.core.stuffs.android.recycler.EasyAdapter
import com.veltario.coreandroid.recycler.simpleadapter.featurecard.delegate.FeatureCardDelegate

/**
 * Feature cards (FeatureCardElement) drawn by the given delegates.
 */
class FeatureCardAdapter(vararg delegates: FeatureCardDelegate) : EasyAdapter<Any>(*delegates)
