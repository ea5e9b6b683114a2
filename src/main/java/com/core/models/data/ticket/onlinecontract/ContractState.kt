/*
 * Maps string state keys to contract states, and any unrecognised key resolves to UNKNOWN.
 */
package com.core.models.data.ticket.onlinecontract

enum class ContractState(val key: String) {
    ACTIVE("0"),
    INACTIVE("1"),
    UNKNOWN("-1");

    companion object {
        fun get(key: String): ContractState {
            return values().firstOrNull { it.key == key } ?: UNKNOWN
        }
    }
}
