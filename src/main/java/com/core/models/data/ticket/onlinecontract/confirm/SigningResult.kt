/*
 * Signing result keys, with a string-to-constant lookup that falls back to UNKNOWN.
 */
package com.core.models.data.ticket.onlinecontract.confirm

enum class SigningResult(val key: String) {

    SUCCESS("success"),
    ERROR("error"),
    UNKNOWN("unknown");

    companion object {

        /**
         * Linear scan matching exact, case-sensitive keys, so "Success" returns UNKNOWN.
         */
        fun  get(key: String) : SigningResult {

            for(item in values()) {
                if(item.key == key){
                    return item
                }
            }
            return UNKNOWN
        }

    }
}
