package com.veltario.echat.di

import javax.inject.Qualifier

/**
 * The UserInfo.MemberType this app signs in to the e-chat as.
 */
@Qualifier
@kotlin.annotation.Retention(AnnotationRetention.RUNTIME)
annotation class EChatMemberType
