package com.fenritro.configuration

/**
 * No Configuration class serves these params: neither a branch of ConfigurationClassMapper.get nor
 * a registered child mapper knows their type.
 */
class NotFoundConfiguration(val params: ConfigurationParams) :
    IllegalArgumentException("No configuration for ${params.javaClass.name}")
