/*
 * An RxJava function that builds a new list holding only the elements that pass the filter, in
 * input order; empty input gives an empty list.
 */
package com.veltario.client.features.newcomplex

import io.reactivex.functions.Function

class NewComplexPresenterFilterList<T>(
  private val filter: Function1<T, Boolean>
) : Function<Iterable<T>, List<T>> {
  override fun apply(it: Iterable<T>): List<T> {
    val list = mutableListOf<T>()
    for (element in it) {
      val add = filter(element)
      if (add) {
        list.add(element)
      }
    }
    return list
  }
}
