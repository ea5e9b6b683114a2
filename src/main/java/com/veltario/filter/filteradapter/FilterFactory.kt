package com.veltario.filter.filteradapter

/**
 * базовый класс фабркики, передает всю логику на нижний уровень, в фильтре позволяет сначала добавить все ключи, а уже потом начать пользоваться,
 * за счет Лист<FilterElementKey> даже позволяет их добавлять и удалять
 */
abstract class FilterFactory {

    abstract val filterElements : MutableList<FilterElementKey>
    abstract val factory : ElementFactory

    @Suppress("unused")
    fun removeByKey(key : FilterElementKey) : Boolean {
        // Removes only the first occurrence of the key.
        return filterElements.remove(key)
    }

    @Suppress("unused")
    fun removeByIndex(index : Int) : FilterElementKey {
        // Throws IndexOutOfBoundsException outside 0 until size.
        return filterElements.removeAt(index)
    }

    @Suppress("unused")
    fun getByKey(key : FilterElementKey) : Int {
        // Returns -1 when the key is absent, otherwise its first index.
        return filterElements.indexOf(key)
    }

    /**
     * One element per key in list order; a repeated key gives repeated elements, and an empty list
     * gives an empty result.
     */
    fun create() : List<FilterElement> {
        return filterElements.map { factory.createFromKey(it) }
    }

    @Suppress("unused")
    fun contains(key : FilterElementKey) : Boolean {
        return filterElements.contains(key)
    }
}
