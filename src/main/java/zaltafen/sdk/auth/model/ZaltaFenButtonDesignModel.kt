// Part of the stand-in for the Sber ID sign-in SDK (not served here).
package zaltafen.sdk.auth.model

/**
 * How the sign-in button was drawn, for the analytics plugin.
 */
class ZaltaFenButtonDesignModel
