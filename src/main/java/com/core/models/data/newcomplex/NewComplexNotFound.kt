package com.core.models.data.newcomplex

/**
 * The requested new complex is neither stored nor returned by the server.
 */
class NewComplexNotFound : NoSuchElementException("new complex not found")
