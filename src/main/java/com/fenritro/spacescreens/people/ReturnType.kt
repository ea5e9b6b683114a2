package com.fenritro.spacescreens.people

/**
 * What the contacts selector hands back: the chosen ids, or the chosen user.
 */
enum class ReturnType {
    ID,
    USER
}
