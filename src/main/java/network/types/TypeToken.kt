package network.types

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

/**
 * Subclass it with the full generic type, e.g. `object : TypeToken<Single<List<X>>>() {}`, to keep
 * that type at run time.
 */
abstract class TypeToken<T> {
    val type: Type = (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[0]
}
