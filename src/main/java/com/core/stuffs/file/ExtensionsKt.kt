/*
 * Gives file size in decimal kilobytes, truncated: 1999 bytes gives 1.
 */
package com.core.stuffs.file

import java.io.File

val File.sizeKb: Long
    get() = length() / 1000
