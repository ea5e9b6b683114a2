/*
 * Maps each liquidity table index to the string key that identifies it.
 */
package com.veltario.client.data.mnemonics

/**
 * Индексы таблицы ликвидности
 */
enum class LiquidityType(val key: String)  {

    /**
     * Constant names differ from their keys, so name and key are not interchangeable.
     */
    LIQUIDITY_DEMAND("likvid_demand"),

    DISTRICT("district"),

    PRICE("price"),

    SQUARE("square"),

    FIRST_LAST_FLOOR("first_last_floor"),

    LIQUIDITY_PRICE("likvid_price"),

    DEVIATION_PRICE("deviation_price"),

    TOTAL_LIQUIDITY("summ_likvid"),

    COMPILATION("compilation"),

    SITE_VIEWS("site_views")
}
