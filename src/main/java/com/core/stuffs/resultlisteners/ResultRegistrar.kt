package com.core.stuffs.resultlisteners

import com.core.stuffs.collections.sparseArrayOf

object ResultRegistrar {
    private val resultCodes = sparseArrayOf<List<Int>>()
    private val listenerCodes = HashMap<ResultListener, Int>()

    /**
     * Gives the listener a free result code and keeps it for its owner until unregisterResults.
     */
    fun registerResult(owner: Any, listener: ResultListener): Int {
        val code = ResultBroadcasters.getFreeCode()
        ResultBroadcasters.setResultListener(code, listener)
        val key = owner.hashCode()
        resultCodes.put(key, resultCodes[key].orEmpty() + code)
        listenerCodes[listener] = code
        return code
    }

    /**
     * The code a registered listener answers to; a listener never registered is an error.
     */
    fun getResultCodeByListener(listener: ResultListener): Int =
        listenerCodes[listener] ?: throw IllegalStateException("Result listener is not registered")

    fun sendResult(resultCode: Int, result: Any): Boolean = ResultBroadcasters.sendResult(resultCode, result)

    /*
    * Удаляет Result listeners, зарегистрированные для данного object'а
    * */
    fun unregisterResults(owner: Any) {
        // Entries are keyed by hashCode, so owners with equal hash codes share one list of codes.
        val key = owner.hashCode()
        resultCodes[key]?.forEach { code ->
            ResultBroadcasters.removeResultListener(code)
            listenerCodes.values.remove(code)
        }
        resultCodes.remove(key)
    }
}
