package com.core.models.data.chat

import java.io.FileNotFoundException

/**
 * A file chosen for sending no longer exists; fileName names it.
 */
class NonExistentFileException(val fileName: String) : FileNotFoundException(fileName)
