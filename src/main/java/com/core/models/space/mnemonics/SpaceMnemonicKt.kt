/*
 * Maps mnemonic lists to their ids for requests, giving null for an empty list.
 */
@file:JvmName("SpaceMnemonicKt")

package com.core.models.space.mnemonics

fun List<SpaceMnemonic>.toRequest(): List<Long>? = map {
    it.id
}.takeIf { it.isNotEmpty() }

/**
 * The entry equal to minValue is sent as mapOf("min" to id).
 */
fun List<SpaceMnemonic>.toRequestWithMinValue(minValue: SpaceMnemonic): List<Any>? = map {
    if (it == minValue) mapOf("min" to it.id)
    else it.id
}.takeIf { it.isNotEmpty() }
