/*
 * Holds one class row's className and position, with value equality on both fields. Two instances
 * with the same pair compare equal and hash alike.
 */
package com.veltario.client.features.servicecost.classservicecostdetails

class ServiceCostClassUi(val className: String, val position: Int) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ServiceCostClassUi) return false

        if (className != other.className) return false
        if (position != other.position) return false

        return true
    }

    override fun hashCode(): Int {
        var result = className.hashCode()
        // Example: className hash h with position 2 gives 31*h + 2; Int overflow wraps.
        result = 31 * result + position
        return result
    }

    override fun toString(): String {
        return "ServiceCostClassUi(className=$className, position=$position)"
    }

}
