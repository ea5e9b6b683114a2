/*
 * A predicate on a new house that is true only when flatsValidCount.orZero() is above zero.
 */
package com.veltario.client.features.newcomplex

import com.core.models.data.newhouses.NewHouseInNewComplex
import com.core.stuffs.numbers.orZero

internal object NewComplexPresenterHasFlats : Function1<NewHouseInNewComplex, Boolean> {
  override fun invoke(it: NewHouseInNewComplex): Boolean =
      it.flatsValidCount.orZero() > 0
}
