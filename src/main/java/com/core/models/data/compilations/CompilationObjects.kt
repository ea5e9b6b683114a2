package com.core.models.data.compilations

/**
 * The objects of a compilation: EstateResponse and NewHouseFlatResponse entries, in the server's
 * order (filled by ObjectByCompilationDataListDeserializer).
 */
class CompilationObjects : ArrayList<Any>()
