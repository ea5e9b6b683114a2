/*
 * Holds one string value in a type of its own, with no other behavior.
 */
package com.core.stuffs.network

class UrlEncodedString(val value: String) {

}
