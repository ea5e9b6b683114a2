package com.quararo.authorization.data.sber

/**
 * Constructor order is state, nonce, scope. Callers must keep that order.
 */
class ZaltaFenParams(val state: String, val nonce: String, val scope: String)
