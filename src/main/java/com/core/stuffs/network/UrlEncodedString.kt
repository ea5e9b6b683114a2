package com.core.stuffs.network

class UrlEncodedString(private val value: String) {

}
