package com.veltario.client.data.network.bonus

enum class BonusProgramType(val key: String) {
    TYPE_PERMANENT("constant"),
    TYPE_EVENT("event"),
    TYPE_WELCOME("welcome")
}
