/*
 * Holds reflection and error helpers used by the network layer.
 */
package network

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.lang.reflect.WildcardType

internal inline fun throwIfFatal(t: Throwable) {
    // JVM-level errors are rethrown so callers that catch Throwable still let them propagate.
    if (t is VirtualMachineError) throw t
    if (t is ThreadDeath) throw t
    if (t is LinkageError) throw t
}

internal fun getParameterUpperBound(index: Int, type: ParameterizedType): Type {
  val paramType = type.actualTypeArguments[index]
  // A wildcard argument resolves to its first upper bound: for List<out Foo>, index 0 gives Foo.
  return if (paramType is WildcardType) paramType.upperBounds[0] else paramType
}
