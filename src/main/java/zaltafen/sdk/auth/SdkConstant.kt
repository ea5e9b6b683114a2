/*
 * Holds a package name that any code can read but only this class can reassign.
 */
package zaltafen.sdk.auth

class SdkConstant {

    companion object {
        var PACKAGE_SBOL: String = "ru.sberbankmobile"
            private set

    }
}
