/*
 * Empty interface that declares no members, so the type itself exposes no operations.
 */
package com.veltario.filter.space.newhouses

interface NewHouseFilterInteractor
