package com.veltario.client.network

/**
 * Bound once in the application scope by VeltarioModule (and listed in FactoryRegistry); no member
 * of it is called in this code.
 */
class ErrorHandler
