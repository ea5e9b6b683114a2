package com.quararo.chatriesui.di

import javax.inject.Qualifier

/**
 * Names one binding of the chat screens' scopes; kept at runtime.
 */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class ChatId
