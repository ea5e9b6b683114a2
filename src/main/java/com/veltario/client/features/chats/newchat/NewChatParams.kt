/*
 * Parcelable arguments for the new-chat picker, carrying the preselected ids and result code that
 * ConfigurationParams requires.
 */
package com.veltario.client.features.chats.newchat

import android.os.Parcelable
import com.fenritro.configuration.ConfigurationParams
import kotlinx.parcelize.Parcelize

@Parcelize
class NewChatParams(
    private val id: Long,
    override val selectedIds: List<Long>,
    override val resultCode: Int,
    override val onQueryChangedEventName: String =
        ""
) : ConfigurationParams, Parcelable
