/*
 * Holds one evaluation record that Gson parses from JSON. Each field is filled from the key in its
 * SerializedName annotation, not from its Kotlin name. Every field is a nullable String except the
 * nested bank object, so a key that is absent stays null.
 */
package com.core.models.data.ticket.ries.evaluation

import com.core.models.data.bank.BankResponse
import com.google.gson.annotations.SerializedName

class EvaluationResponse {
    @SerializedName("customer")
    private var clientName: String? = null

    @SerializedName("object_type")
    private var propertyType: String? = null

    /**
     * The JSON key object_type fills propertyType, while val_objective fills objectType, so the
     * Kotlin names do not match the keys they read.
     */
    @SerializedName("val_objective")
    private var objectType: String? = null

    @SerializedName("val_type_analytical")
    private var subType: String? = null

    @SerializedName("val_extra_number")
    private var additionalPhone: String? = null

    @SerializedName("valuer_id")
    private var evaluatorId: String? = null

    @SerializedName("borrower_number")
    private var mainPhone: String? = null

    @SerializedName("photo_id")
    private var photoPhone: String? = null

    @SerializedName("val_cost")
    private var desiredCost: String? = null

    @SerializedName("bank_id")
    private var bankId: String? = null

    @SerializedName("mortgage_sum")
    private var mortgageAmount: String? = null

    @SerializedName("summ_under_contract")
    private var contractAmount: String? = null

    @SerializedName("overstat")
    private var overstatement: String? = null

    @SerializedName("relayout")
    private var replanning: String? = null

    @SerializedName("report_cost")
    private var reportCost: String? = null

    /**
     * The nested bank JSON object is parsed into a BankResponse rather than kept as a string.
     */
    @SerializedName("bank")
    private var bank: BankResponse? = null

}
