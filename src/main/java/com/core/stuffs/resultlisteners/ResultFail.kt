/*
 * Runtime-retained injection qualifier that marks one binding apart from others of its type.
 */
package com.core.stuffs.resultlisteners

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention.RUNTIME

@Qualifier
@Retention(RUNTIME)
annotation class ResultFail
