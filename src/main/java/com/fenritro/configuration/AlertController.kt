/*
 * Declares a memberless interface; Configuration only stores one when attached.
 */
package com.fenritro.configuration

interface AlertController
