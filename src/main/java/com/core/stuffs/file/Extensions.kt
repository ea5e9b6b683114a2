package com.core.stuffs.file

import java.io.File

/**
 * Gets file size in kilobytes
 * (/ 1000 not / 1024)
 */
val File.sizeKb: Long
    get() = length() / 1000L
