/*
 * Declares SortTypes as an interface with no members.
 */
package com.veltario.filter.space.business

interface SortTypes
