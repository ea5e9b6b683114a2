/*
 * Operation kinds, each carrying a numeric id from 1 to 4.
 */
package com.core.models.space.enums.objects

enum class ObjectOperationType(val id: Long) {
    SELL(1),   //"Продажа"
    BUY(2),
    RENT_OUT(3), //"Сдам"
    RENT(4)      //Аренда
}
