/*
 * Stores one ad as an ObjectBox record: its upload, publication period, prices, premium placement,
 * auction details, photo and layout ids, description and integration errors. Every field except
 * uplexrId and isEditLock is nullable and defaults to null, so a record can be built from partial
 * data.
 */
package com.core.models.data.ads

import com.core.models.converters.AdsIntegrationErrorsConverter
import com.core.models.converters.StringListConverter
import io.objectbox.annotation.Convert
import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id
import java.util.Date

/**
 * uplexrId is the key and is assignable, so the store keeps a nonzero id as given. The three list
 * fields are each kept in one String column through a converter: photoIds and layoutIds use
 * StringListConverter, and integrationError uses AdsIntegrationErrorsConverter.
 */
@Entity
data class AdsEntity(
    @Id(assignable = true) var uplexrId: Long = 0,
    val uploadId: Long? = null,
    val uploadLink: String? = null,
    val uploadName: String? = null,
    val startPublication: Date? = null,
    val endPublication: Date? = null,
    val totalPrice: Float? = null,
    val isEditLock: Boolean = false,
    val premiumId: Long? = null,
    val premiumPrice: Float? = null,
    val premiumStatusId: Int? = null,
    val premiumStatus: String? = null,
    val premiumStatusName: String? = null,
    val premiumTitle: String? = null,
    val premiumPeriod: Int? = null,
    val premiumDateStart: Date? = null,
    val premiumDateStop: Date? = null,
    val type: String? = null,
    val tillToDeposit: Boolean? = null,
    val statusInfo: Boolean? = null,
    val auctionId: Long? = null,
    val objectStatus: String? = null,
    val auctionObjectId: Long? = null,
    val auctionAgentId: Long? = null,
    val auctionUploadId: Long? = null,
    val auctionStatus: String? = null,
    val auctionDateStart: Date? = null,
    val auctionDateStop: Date? = null,
    val auctionBet: Int? = null,
    val shouldHaveAuctionIcon: Boolean? = null,
    @Convert(converter = StringListConverter::class, dbType = String::class) val photoIds: List<String>? = null,
    @Convert(converter = StringListConverter::class, dbType = String::class) val layoutIds: List<String>? = null,
    val description: String? = null,
    @Convert(converter = AdsIntegrationErrorsConverter::class, dbType = String::class) val integrationError: List<Any>? = null,
    val agentId: Long? = null
)
