package com.quararo.catalogs.deniedaction

/**
 * Declares no members; the implementation holds the box of denied actions.
 */
interface DeniedActionRepository
