/*
 * javax.inject qualifier that selects one of several injected bindings of the same type.
 */
package com.core.models.data.common

import javax.inject.Qualifier

@Qualifier
annotation class FailFastHttp
