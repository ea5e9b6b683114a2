/*
 * Builds an analytics map of a screen's fields by reflection, keyed by field name.
 * constructorParams pairs each parameter of the constructor with the most parameters with the
 * declared field at the same index. getMapFields turns each field into a string: simple values
 * directly, other objects as a Name(key=value, ...) string built by recursing into their fields.
 * Any throwable is logged and yields null.
 */
package com.veltario.client.smartnavigation.analytics

import android.util.Log
import com.veltario.client.smartnavigation.Screen
import java.lang.reflect.Field
import kotlin.Function
import kotlin.jvm.javaPrimitiveType
import kotlin.jvm.kotlin

/**
 * Dark magic and reflection combine as one.
 * It's all for analytics.
 *
 * Extract params from all constructor parameters.
 */
fun Screen.constructorParams(): Map<String, String>? = try {
    // Fields are matched to parameters by position, so a screen with three parameters reads its
    // first three declared fields; an index with no field gives an empty map.
    javaClass.constructors
            .maxByOrNull { it.parameterCount }
            ?.parameters.orEmpty()
            .mapIndexed { i, _ ->
                val field = javaClass.declaredFields.getOrNull(i)
                field?.getMapFields(this).orEmpty().toMutableMap()
            }
            .takeIf { it.isNotEmpty() }
            ?.reduce { acc, map -> acc.apply { putAll(map) } }
            ?: emptyMap()
} catch (e: Throwable) {
    Log.e("Navigation", "Cannot get screen params for ${javaClass.simpleName}", e)
    null
}

private fun Field.getMapFields(parent: Any, deep: Int = 0): Map<String, String> {
    isAccessible = true
    val value = get(parent)

    return when {
        value != null && isSimple(value) -> mapOf(name to value?.toString().orEmpty())
        // Depth 2 is reached on fields of a screen field's value's fields; values there are
        // printed with toString instead of being opened further.
        deep >= 2 -> mapOf(name to value?.toString().orEmpty())
        value != null -> value
                .javaClass
                .declaredFields
                .map {
                    it.getMapFields(value, deep = deep + 1)
                }
                .joinToString(
                        separator = ", ",
                        prefix = "${value.getName()}(",
                        postfix = ")",
                        transform = { fields -> fields.entries.joinToString { "${it.key}=${it.value}" } }
                )
                .let { mapOf(name to it) }
        else -> emptyMap()
    }
}

private fun isSimple(obj: Any): Boolean = try {
    when {
        obj.javaClass.isAnonymousClass -> false
        else -> {
            // Boxed numbers, booleans and chars have a javaPrimitiveType and count as simple;
            // otherwise only strings, functions and data classes do.
            obj.javaClass.kotlin.javaPrimitiveType?.isPrimitive
                    ?: (obj is String
                    || obj is Function<*>
                    || obj.javaClass.kotlin.isData)
        }
    }
} catch (e: Exception) {
    false
}

private fun Any.getName(): String = javaClass.kotlin.simpleName ?: "Anonym"
