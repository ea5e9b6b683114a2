/*
 * Lists mortgage block advantages, and ServiceCostBenefitsDelegate draws each row through
 * EasyAdapter.
 */
package com.veltario.client.features.servicecost.servicecostbenefits

import com.core.stuffs.android.recycler.EasyAdapter
import com.veltario.client.buisness.servicecost.servicecostbenefits.MortgageBlockAdvantages

class ServiceCostBenefitsAdapter : EasyAdapter<MortgageBlockAdvantages>(ServiceCostBenefitsDelegate())
