/*
 * Three singleton variants in a sealed hierarchy, so when expressions over them can be exhaustive.
 */
package com.core.models.mnemonics.costlocation

sealed class CostLocation {
  object City : CostLocation()
  object NotCity : CostLocation()
  object Common : CostLocation()
}
