/*
 * Fallback lookup for ConfigurationClassMapper: return a configuration class, or null to pass.
 */
package com.fenritro.configuration

interface ChildConfigurationClassMapper {
    fun get(params: ConfigurationParams): Class<out Configuration<out ConfigurationParams>>?
}
