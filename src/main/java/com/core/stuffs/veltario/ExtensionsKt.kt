package com.core.stuffs.veltario

// Evaluates to Unit for any receiver.
val Any.safe: Unit get() = Unit
