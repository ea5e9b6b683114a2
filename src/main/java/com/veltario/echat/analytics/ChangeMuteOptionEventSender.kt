/*
 * Picks one analytics event from a mute option and the stage of the request that changes it
 * (start, success or error), then sends it through AnalyticsInteractor. Each stage has a
 * MuteOption overload and a Boolean overload. The Boolean overloads convert and delegate, so they
 * never produce the ONOFF events for FOR_CONTACTING_ONLY.
 */
package com.veltario.echat.analytics

import com.talmetec.AnalyticsInteractor
import com.core.models.data.chat.echat.ChatSettings.MuteOption

class ChangeMuteOptionEventSender {

    /**
     * The when has no else branch, so a new MuteOption value stops compilation until all three
     * MuteOption methods map it.
     */
    fun sendStartRequest(mute: MuteOption) {
        val event = when (mute) {
            MuteOption.ENABLE -> EChatAnalyticsEvent.ECHAT_CHAT_INFO_NTF_ON
            MuteOption.DISABLE -> EChatAnalyticsEvent.ECHAT_CHAT_INFO_NTF_OFF
            MuteOption.FOR_CONTACTING_ONLY -> EChatAnalyticsEvent.ECHAT_CHAT_INFO_NTF_ONOFF
        }
        AnalyticsInteractor.sendEvent(event)
    }

    fun sendSuccessRequest(mute: MuteOption) {
        val event = when (mute) {
            MuteOption.ENABLE -> EChatAnalyticsEvent.ECHAT_CHAT_INFO_NTF_ON_SUCCESS
            MuteOption.DISABLE -> EChatAnalyticsEvent.ECHAT_CHAT_INFO_NTF_OFF_SUCCESS
            MuteOption.FOR_CONTACTING_ONLY -> EChatAnalyticsEvent.ECHAT_CHAT_INFO_NTF_ONOFF_SUCCESS
        }
        AnalyticsInteractor.sendEvent(event)
    }

    fun sendErrorRequest(mute: MuteOption) {
        val event = when (mute) {
            MuteOption.ENABLE -> EChatAnalyticsEvent.ECHAT_CHAT_INFO_NTF_ON_ERROR
            MuteOption.DISABLE -> EChatAnalyticsEvent.ECHAT_CHAT_INFO_NTF_OFF_ERROR
            MuteOption.FOR_CONTACTING_ONLY -> EChatAnalyticsEvent.ECHAT_CHAT_INFO_NTF_ONOFF_ERROR
        }
        AnalyticsInteractor.sendEvent(event)
    }

    fun sendStartRequest(enabled: Boolean) {
        sendStartRequest(toMuteOption(enabled))
    }

    fun sendSuccessRequest(enabled: Boolean) {
        sendSuccessRequest(toMuteOption(enabled))
    }

    fun sendErrorRequest(enabled: Boolean) {
        sendErrorRequest(toMuteOption(enabled))
    }

    /**
     * True becomes ENABLE and false becomes DISABLE, so sendErrorRequest(false) sends
     * ECHAT_CHAT_INFO_NTF_OFF_ERROR.
     */
    private fun toMuteOption(enabled: Boolean): MuteOption {
        return if (enabled) MuteOption.ENABLE else MuteOption.DISABLE
    }
}
