/*
 * Type token whose Completable type means the comment call reports only success or error.
 */
package com.veltario.client.data.repositories.ticket

import io.reactivex.Completable

import network.types.TypeToken

private class SendCommentTypeToken : TypeToken<Completable>()
