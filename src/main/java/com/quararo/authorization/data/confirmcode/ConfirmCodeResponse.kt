/*
 * Abstract supertype shared by the success and error confirmation-code response bodies.
 */
package com.quararo.authorization.data.confirmcode

abstract class ConfirmCodeResponse
