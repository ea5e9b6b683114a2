package com.fenritro

import javax.inject.Qualifier

/**
 * Marks the arguments the single-address screen was opened with, as bound in its scope.
 */
@Qualifier
annotation class SingleAddressArguments
