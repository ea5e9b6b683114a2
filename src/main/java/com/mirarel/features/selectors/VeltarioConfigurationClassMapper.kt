/*
 * Maps a configuration params object to its configuration class and returns null for any params
 * type it does not know.
 */
package com.mirarel.features.selectors

import com.veltario.client.features.chats.newchat.NewChatConfiguration
import com.veltario.client.features.chats.newchat.NewChatParams
import com.fenritro.configuration.ChildConfigurationClassMapper
import com.fenritro.configuration.Configuration
import com.fenritro.configuration.ConfigurationParams

class VeltarioConfigurationClassMapper: ChildConfigurationClassMapper {

    override fun get(params: ConfigurationParams): Class<out Configuration<out ConfigurationParams>>? {
        // The is check tests the runtime type, so subclasses of NewChatParams also resolve to
        // NewChatConfiguration.
        return when(params) {
            is NewChatParams -> NewChatConfiguration::class.java

            else -> null
        }
    }
}
