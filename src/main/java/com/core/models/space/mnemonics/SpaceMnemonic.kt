/*
 * Gives enums a numeric id and a resource value. Get scans the constants in declaration order and
 * returns the first match, or null.
 */
package com.core.models.space.mnemonics

interface SpaceMnemonic {
    val id: Long

    val res: Int

    companion object {
        inline fun <reified T> get(id: Long): T?
            where T : SpaceMnemonic, T : Enum<T> = enumValues<T>().find { mnemonic -> mnemonic.id == id }
    }
}
