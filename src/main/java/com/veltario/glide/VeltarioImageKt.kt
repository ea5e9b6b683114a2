package com.veltario.glide

/**
 * Removes only one slash, so "//a" becomes "/a".
 */
internal val String.withoutFirstSlash: String
    get() {
        // Убираем ведущий слеш, чтобы он не продублировался
        return if (!isNullOrEmpty() && this[0] == '/') {
            substring(1)
        } else this
    }

/**
 * "img" and "/img" both become "img/", and "/" becomes "".
 */
internal val String.asValidPath: String
    get() {
        // путь должен заканчиваться слешом, если не пустая строка
        return (if (isNotEmpty() && last() != '/') "$this/" else this).withoutFirstSlash
    }

/**
 * Anything starting with "http" counts as full and skips the base URL.
 */
internal val String.isFullUrl: Boolean
    get() = startsWith("http") || startsWith("https")
