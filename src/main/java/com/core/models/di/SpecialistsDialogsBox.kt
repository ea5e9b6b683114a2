/*
 * Qualifier annotation that tags one binding so injection tells it apart.
 */
package com.core.models.di

import javax.inject.Qualifier

@Qualifier
annotation class SpecialistsDialogsBox
