package com.core.models.data.specialist

/**
 * Declares no properties, so instances carry no state.
 */
class ShortContact
