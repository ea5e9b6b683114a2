package com.core.models.data.objects.`object`.veltario

import com.core.models.mnemonics.estate.EstateClass

/**
 * Every subclass must supply a non-null id and class type.
 */
abstract class EstateObject{
    abstract val id: Long
    abstract val classType: EstateClass //тип объекта для разделения на классы объектов
}
