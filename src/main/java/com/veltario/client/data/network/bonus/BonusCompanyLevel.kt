/*
 * Gives each company level an integer code: federal 1, local 0.
 */
package com.veltario.client.data.network.bonus

enum class BonusCompanyLevel(val value: Int) {
    FEDERAL(1),
    LOCAL(0)
}
