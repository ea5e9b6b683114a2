/*
 * Type token for a Completable result, which signals only completion or error and carries no
 * value.
 */
package com.veltario.client.data.repositories.ticket

import io.reactivex.Completable

import network.types.TypeToken

private class SaveDemandsTypeToken : TypeToken<Completable>()
