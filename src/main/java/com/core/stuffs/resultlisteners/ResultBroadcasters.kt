package com.core.stuffs.resultlisteners

import android.util.SparseArray

/*
 * Контейнер Result-listener'ов.
 * */
object ResultBroadcasters {
    private val resultListeners = SparseArray<List<ResultListener>>()

    /*
    * Устанавливает слушатель с переданным int кодом. Лучше всего использовать getFreeCode для
    * получения кода.
    * */
    fun setResultListener(resultCode: Int, listener: ResultListener) =
        resultListeners.put(resultCode, listOf(listener))

    /*
    * Добавляет слушатель к уже установленным на этот код.
    * */
    fun addResultListener(resultCode: Int, listener: ResultListener) =
        resultListeners.put(resultCode, resultListeners[resultCode].orEmpty() + listener)

    fun removeResultListener(resultCode: Int) =
        resultListeners.remove(resultCode)

    /*
    * Передает все аргументы(результаты) всем listeners зарегистрированным на данный код resultCode.
    * Возвращает true если найден listener для переданного resultCode
    * */
    fun sendResult(resultCode: Int, result: Any) =
        resultListeners[resultCode]?.let {
            it.forEach { it.onResult(result) }
            true
        } ?: false

    /*
    * Предоставляет int-код, который можно использовать как resultCode
    * */
    fun getFreeCode(): Int {
        val usedCodes = List(resultListeners.size()) { resultListeners.keyAt(it) }
        // keyAt walks keys in ascending order, so last() is the largest code; with no codes
        // registered the first code is 1000.
        var newInt = if (usedCodes.isEmpty()) 1000 else usedCodes.last() + 1
        while (usedCodes.contains(newInt)) {
            ++newInt
            newInt %= Int.MAX_VALUE
        }
        return newInt
    }
}
