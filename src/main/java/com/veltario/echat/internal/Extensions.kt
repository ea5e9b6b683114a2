/*
 * Chat helpers that collect member ids, split long texts and file lists into pieces to send, merge
 * typing statuses into chat lists, and build an outgoing message from text, files, a location or
 * compilation data.
 */
package com.veltario.echat.internal

import android.content.Context
import android.net.Uri
import com.anggrayudi.storage.file.DocumentFileCompat
import com.anggrayudi.storage.file.baseName
import com.anggrayudi.storage.file.extension
import com.core.models.data.chat.echat.Chat
import com.core.models.data.chat.echat.ChatMessage
import com.core.models.data.chat.echat.FileData
import com.core.models.data.chat.echat.GeolocationData
import com.core.models.data.chat.echat.UserActivityStatus
import com.core.models.data.chat.echat.UserInfo
import com.core.models.data.specialist.SpecialistChatInfo
import com.core.stuffs.numbers.orZero
import com.core.stuffs.string.empty
import io.reactivex.Observable
import io.reactivex.rxkotlin.Observables
import java.util.Date

internal fun UserInfo.toChatInfo(): SpecialistChatInfo {
	return SpecialistChatInfo(
		isAvailable = isAvailable,
		userId = id
	)
}

/**
 * Merges the members of all chats into one list with each id kept once. A chat without member ids
 * adds nothing.
 */
internal fun List<Chat>.getUsersIds() = map { it.getUsersIds().toMutableSet() }.run {
	if (isNotEmpty()) flatten().distinct()
	else emptyList()
}

internal fun Chat.getUsersIds() = chatMembersInnerIds ?: emptyList()

/**
 * Groups the uris by 10: for example, 25 uris give batches of 10, 10 and 5.
 */
internal fun List<Uri>.splitMessage() = chunked(10)

internal fun String.splitMessage(): List<String> {
	var message = this
	val result = mutableListOf<String>()
	if (length > 2000) {
		// Cut into parts of at most 2000 chars, preferring to break at the last space
		while (message.isNotEmpty()) {
			// While more than 2000 chars remain, the cut goes at the last space within the first
			// 2000. With no space past index 0, or with 2000 chars or fewer left, the cut is at
			// 2000.
			var index = if (message.length > 2000) message.take(2000).lastIndexOf(" ") else -1
			if (index <= 0) {
				index = 2000
			}
			result.add(message.take(index))
			// Trimming drops the space at the break and any whitespace at the edges, so a part
			// never starts with blanks.
			message = message.drop(index).trim()
		}
		return result
	} else {
		result.add(message)
		return result
	}
}

/**
 * Emits only after both streams have emitted, then again on each new value from either. Each chat
 * gets only the statuses that carry its id.
 */
fun Observable<List<Chat>>.combineChatsWithUsersTypingStatuses(
	usersStatusesRelay: Observable<List<UserActivityStatus>>
) = Observables.combineLatest(
	this, usersStatusesRelay
) { chats, typingStatuses ->
	chats.map { chat ->
		chat.copy(
			userStatuses = typingStatuses.filter { it.chatId == chat.id }
		)
	}
}


internal fun Context.createMessage(
	chatId: Long,
	ownerId: Long,
	messageText: String = String.empty(),
	localFiles: List<Uri> = emptyList(),
	linkedUsers: List<Long>?,
	messageRelation: ChatMessage.MessageRelation?,
	geolocation: GeolocationData? = null,
	compData: ChatMessage.CompilationData? = null,
): ChatMessage {
	val preparedFiles = localFiles.map {
		DocumentFileCompat.fromUri(this, it)
	}
	return ChatMessage(
		0L,
		0L,
		chatId,
		when {
			geolocation != null -> ChatMessage.MessageType.GEO
			compData != null -> ChatMessage.MessageType.COMPILATION
			preparedFiles.isEmpty() -> ChatMessage.MessageType.TEXT
			else -> ChatMessage.MessageType.MEDIA
		},
		ownerId,
		Date(),
		ChatMessage.MessageState.ACTIVE,
		messageText,
		files = preparedFiles.map {
			// An unresolved uri gives an empty name and type, size 0 and a null localUri.
			FileData(
				name = it?.baseName ?: "",
				size = (it?.length()).orZero(),
				extension = it?.extension ?: "",
				localUri = it?.uri
			)
		},
		linkedUsers = linkedUsers,
		geolocation = geolocation,
		compilation = compData,
		messageRelation = messageRelation
	)
}
