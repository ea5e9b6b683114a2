package com.core.stuffs.resultlisteners

import com.core.stuffs.collections.sparseArrayOf

object ResultRegistrar {
    private val resultCodes = sparseArrayOf<List<Int>>()

    /*
    * Удаляет Result listeners, зарегистрированные для данного object'а
    * */
    fun unregisterResults(owner: Any) {
        // Entries are keyed by hashCode, so owners with equal hash codes share one list of codes.
        val codes = owner.hashCode()
        resultCodes[codes]?.forEach { ResultBroadcasters.removeResultListener(it) }
        resultCodes.remove(codes)
    }
}
