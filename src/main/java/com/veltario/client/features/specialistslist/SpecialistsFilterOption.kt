/*
 * Enumerates the two filter choices for the specialists list.
 */
package com.veltario.client.features.specialistslist

enum class SpecialistsFilterOption {
    MY_SPECIALISTS, ALL_SPECIALISTS
}
