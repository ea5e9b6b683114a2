package com.veltario.client.data.bonus

/**
 * The type takes part in BonusCard equality and hashing.
 */
enum class BonusCardType {
    VIRTUAL, //Виртуальная
    REAL, //Пластиковая
    ENVELOPE //Конверт
}
