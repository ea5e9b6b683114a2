package com.core.models.data.chat

/**
 * The sender or recipient of a chat message, stored in MessageEntity through ParticipantConverter.
 */
class ParticipantChat
