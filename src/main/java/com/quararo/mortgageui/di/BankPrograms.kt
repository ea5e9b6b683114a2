package com.quararo.mortgageui.di

import javax.inject.Qualifier

/**
 * Names one binding of the mortgage screens' scopes; kept at runtime.
 */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class BankPrograms
