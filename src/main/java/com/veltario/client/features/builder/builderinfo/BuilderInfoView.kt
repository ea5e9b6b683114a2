/*
 * Declares the builder info screen's view contract, adding nothing to BaseBuilderInfoView.
 */
package com.veltario.client.features.builder.builderinfo

import com.veltario.objectsui.builderold.BaseBuilderInfoView

interface BuilderInfoView : BaseBuilderInfoView
