package com.veltario.uikit.flickdismisslayout

enum class InterceptResult {
    INTERCEPTED,
    IGNORED
}
