/*
 * Gson deserializer that turns a JSON element into a FlexibleField whose value is built by
 * reflection: it takes the generic argument of the requested type, resolves it to a class, and
 * calls that class's public constructor taking a JsonElement. Errors raised while building the
 * value are logged with Timber and leave it null. A null element or type makes the whole result
 * null.
 */
package com.core.stuffs.network.deserializers

import com.core.stuffs.network.deserializers.flexibleTypes.FlexibleField
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import timber.log.Timber
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.lang.reflect.WildcardType

class FlexibleFieldDeserializer : JsonDeserializer<FlexibleField<FlexibleField.RawValue>> {

    /**
     * typeOfT is the declared field type, e.g. FlexibleField<Foo>, from which Foo is taken; with a
     * raw FlexibleField no argument is found and the value stays null.
     */
    override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?):FlexibleField<FlexibleField.RawValue>?  {
        if (json != null && typeOfT != null) {
            val actualType = extractActualTypeArg(typeOfT)
            val actualClass = actualType?.let { toClass(it) }
            return object: FlexibleField<FlexibleField.RawValue> {

                val valueClass = actualClass
                val jsonElement = json
                /**
                 * getConstructor throws NoSuchMethodException when the class has no public
                 * JsonElement constructor, which the catch turns into null; an instance that isn't
                 * a RawValue becomes null through the safe cast.
                 */
                val value: FlexibleField.RawValue? = try {
                    var instance: Any? = null
                    actualClass?.getConstructor(JsonElement::class.java)?.newInstance(json)?.let {
                        instance = it
                    }

                    instance as? FlexibleField.RawValue
                } catch (e: Exception) {
                    Timber.e(e, "Failed to deserialize FlexibleField")
                    null
                }

                /**
                 * Prints the resolved class name and the raw JSON, e.g. Foo(json={"a":1}).
                 */
                override fun toString(): String {
                    return "${valueClass?.simpleName}(json=$jsonElement)"
                }
            }

        } else {
            Timber.e("Failed to deserialize FlexibleField: json or type is null")
            return null
        }
    }

    // Утилитарный метод для извлечения типа из параметризованного типа
    private fun extractActualTypeArg(typeArg: Type): Type? {
        return when (typeArg) {
            is ParameterizedType -> typeArg.actualTypeArguments.firstOrNull()
            is WildcardType -> {
                // A wildcard is replaced by its first upper bound, whose own first type argument
                // is then taken.
                typeArg.upperBounds.firstOrNull()?.let { extractActualTypeArg(it) }
            }
            else -> null
        }
    }

    private fun toClass(type: Type): Class<*>? {
        return when (type) {
            is Class<*> -> type
            is ParameterizedType -> type.rawType as? Class<*>
            else -> null
        }
    }

}
