/*
 * Converts a Consultant model into ConsultantUi for display; JvmName sets the class name Java
 * callers see.
 */
@file:JvmName("ConsultantUiKt")

package com.veltario.client.features.onlineconsultantchat

import com.core.models.data.chat.omni.Consultant

/**
 * Each field is copied unchanged, matched by name.
 */
fun Consultant.toUi(): ConsultantUi = ConsultantUi(
    channelId = this.channelId,
    operatorName = this.operatorName,
    photoUrl = this.photoUrl,
    caption = this.caption
)
