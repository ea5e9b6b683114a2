/*
 * Gives a named list type for ObjectCompareResponse items on top of ArrayList; every override
 * forwards straight to ArrayList, so its behaviour is the same as a plain list.
 */
package com.veltario.client.data.objectcompare.response

import java.util.ArrayList

class CompareList() : ArrayList<ObjectCompareResponse>() {

    override fun contains(element: ObjectCompareResponse): Boolean = super.contains(element)


    override fun lastIndexOf(element: ObjectCompareResponse): Int = super.lastIndexOf(element)

    override val size: Int
        get() = super.size


    override fun remove(element: ObjectCompareResponse): Boolean = super.remove(element)
    override fun indexOf(element: ObjectCompareResponse) = super.indexOf(element)

}
