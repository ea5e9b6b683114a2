// Stand-in for toothpick-ktx's reified Scope.getInstance (not served for Toothpick 1.x): the same
// lookup as Scope.getInstance(Class, name), with the class taken from the expected type.
package toothpick.ktx

import toothpick.Scope

inline fun <reified T : Any> Scope.getInstance(name: String? = null): T = getInstance(T::class.java, name)
