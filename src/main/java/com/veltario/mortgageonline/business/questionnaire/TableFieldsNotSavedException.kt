/*
 * Shared singleton exception; its stack trace records where it was first created.
 */
package com.veltario.mortgageonline.business.questionnaire

object TableFieldsNotSavedException : Exception()
