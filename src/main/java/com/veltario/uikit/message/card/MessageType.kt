/*
 * Lists message card kinds, each keyed by an integer id.
 */
package com.veltario.uikit.message.card

enum class MessageType(val id: Int) {
	SIMPLE(id = 0),
	WITH_SENDER(id = 1),
	DRAFT(id = 2),
	OWN(id = 3),
	TYPING(id = 4);

	companion object {
		/**
		 * Unknown ids fall back to SIMPLE.
		 */
		fun get(id: Int) = values().firstOrNull { it.id == id } ?: SIMPLE
	}
}
