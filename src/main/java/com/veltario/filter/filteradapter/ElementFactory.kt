package com.veltario.filter.filteradapter

/**
 * интерфейс фабрика на сознание нужной модели, единственный метод обязывает реализовать перегрузку из ключа, внутри
 * меняем словах только на те, что используем
 * @see FilterElementKey
 */
interface ElementFactory {

    /**
     * FilterFactory.create calls this once for each key, in list order.
     */
    fun createFromKey(key: FilterElementKey): FilterElement
}
