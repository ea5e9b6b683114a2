package com.fenritro.base

/**
 * How a selector takes clicks: one pick that closes it, one pick handed to the configuration,
 * several checks, or checks in groups under headers.
 */
enum class ChoiceMode {
    SINGLE_WITH_EXIT,
    SINGLE_WITH_CONTINUATION,
    MULTI,
    GROUP
}
