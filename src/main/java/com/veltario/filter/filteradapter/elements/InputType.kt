package com.veltario.filter.filteradapter.elements

/** What a text row accepts. */
enum class InputType { TEXT, TEXT_NO_SUGGESTIONS, NUMERIC, NUMERIC_LIST, TIME }
