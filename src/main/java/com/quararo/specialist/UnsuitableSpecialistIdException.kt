/*
 * Singleton error the specialist repository emits for ids 0 and -1.
 */
package com.quararo.specialist

object UnsuitableSpecialistIdException : Exception()
