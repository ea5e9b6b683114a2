package com.core.stuffs.network

/**
 * A list the server sends as `{"list": [...]}` (read by DataListDeserializer).
 */
class DataList<T> : ArrayList<T>()

/**
 * A map the server sends as a JSON object (read by DataMapDeserializer).
 */
class DataMap<T> : LinkedHashMap<String, T>()
