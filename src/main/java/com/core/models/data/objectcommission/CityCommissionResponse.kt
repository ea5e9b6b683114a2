package com.core.models.data.objectcommission

import com.google.gson.annotations.SerializedName

class CityCommissionResponse {

    @SerializedName("id")
    var id: String? = null
        private set

    @SerializedName("city_id")
    var cityId: String? = null
        private set

    @SerializedName("active")
    var isActive: String? = null
        private set

    @SerializedName("maintenance_city_id")
    var maintenanceCityId: String? = null
        private set

    @SerializedName("class")
    var classEstate: String? = null
        private set

    @SerializedName("type")
    var type: String? = null
        private set

    @SerializedName("service")
    var service: String? = null
        private set

    @SerializedName("parameter")
    var parameter: String? = null
        private set

    @SerializedName("fix")
    var fix: String? = null
        private set

    @SerializedName("range")
    var range: String? = null
        private set

    @SerializedName("commission")
    var commission: String? = null
        private set

    @SerializedName("percent")
    var percent: String? = null
        private set

    @SerializedName("min")
    var min: String? = null
        private set

    @SerializedName("max")
    var max: String? = null
        private set

    @SerializedName("payment")
    var payment: String? = null
        private set

    @SerializedName("location")
    var location: String? = null
        private set

    @SerializedName("contract_type")
    var contractType: String? = null
        private set

    @SerializedName("date_end")
    var dateEnd: String? = null
        private set

    @SerializedName("date_start")
    var dateStart: String? = null
        private set

    @SerializedName("person_status")
    var personStatus: String? = null
        private set

    @SerializedName("builder_id")
    var builderId: String? = null
        private set

    /**
     * The plural key newhouses_id maps to newHouseId in the domain model.
     */
    @SerializedName("newhouses_id")
    var newhousesId: String? = null
        private set

    @SerializedName("date")
    var date: String? = null
        private set

    @SerializedName("max_commission")
    var maxCommission: String? = null
        private set

    /**
     * The key is spelled rent_comission to match the payload. Changing the annotation to another
     * spelling would leave this field null.
     */
    @SerializedName("rent_comission")
    var rentComission: String? = null
        private set

    @SerializedName("rent_duration")
    var rentDuration: String? = null
        private set

    @SerializedName("not_use_on_site")
    var notUseOnSite: String? = null
        private set

    @SerializedName("new_system_comm")
    var newSystemComm: String? = null
        private set

    /**
     * This is the only field typed Boolean. Unlike active, it goes to the domain model as is,
     * without fromAPItoBoolean.
     */
    @SerializedName("is_actual")
    var isActual: Boolean? = null
        private set

    @SerializedName("min_cost")
    var minCost: String? = null
        private set

    @SerializedName("max_cost")
    var maxCost: String? = null
        private set
}
