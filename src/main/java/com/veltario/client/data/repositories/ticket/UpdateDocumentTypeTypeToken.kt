/*
 * Type token for a Single emitting one SuccessData value after the type update.
 */
package com.veltario.client.data.repositories.ticket

import com.veltario.client.data.network.common.SuccessData

import io.reactivex.Single

import network.types.TypeToken

private class UpdateDocumentTypeTypeToken : TypeToken<Single<SuccessData>>()
