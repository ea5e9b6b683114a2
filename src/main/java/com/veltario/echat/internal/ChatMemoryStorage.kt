/*
 * Keeps user infos, per-city chat settings and typing statuses in memory, each in a relay that
 * starts with an empty list. Every write merges into the current value and pushes the result, so
 * observers get the whole updated list, while getters read the latest snapshot.
 */
package com.veltario.echat.internal

import com.core.models.data.chat.echat.Chat
import com.core.models.data.chat.echat.ChatUser
import com.core.models.data.chat.echat.UserActivityStatus
import com.core.models.data.chat.echat.UserInfo
import com.veltario.echat.chats.ChatCitySettings
import com.veltario.echat.user.GetUserAvailable
import com.jakewharton.rxrelay2.BehaviorRelay
import io.reactivex.Observable
import io.reactivex.Single

internal class ChatMemoryStorage {

	private val usersInfoRelay = BehaviorRelay.createDefault<List<UserInfo>>(emptyList())
	private val chatCitySettingsRelay = BehaviorRelay.createDefault<List<ChatCitySettings>>(emptyList())
	private var usersTypingStatusesRelay = BehaviorRelay.createDefault<MutableList<UserActivityStatus>>(mutableListOf())
	private val freshPages = mutableMapOf<Long, Long>()

	fun setFreshPage(chatId: Long, page: Long) = freshPages.put(chatId, page)

	fun observeUsersTypingStatuses() = usersTypingStatusesRelay.map<List<UserActivityStatus>> { it }

	fun observeUsersTypingStatusesByChatId(chatId: Long) =
		usersTypingStatusesRelay.map { statuses -> statuses.filter { it.chatId == chatId } }

	fun clearUsersTypingStatuses() {
		usersTypingStatusesRelay.accept(mutableListOf())
	}

	/**
	 * Does nothing when userId is not in users. Otherwise it keeps one entry per userId and chatId
	 * pair, either changing its status or adding a new entry with the user's name.
	 */
	fun setUserTypingStatus(users: List<ChatUser>, userId: Long, typingStatus: Int, chatId: Long) {
		val user = users.find { user -> user.id == userId } ?: return
		// The current list is updated in place and re-emitted
		val state = usersTypingStatusesRelay.value!!

		val cur = state.firstOrNull { it.userId == userId && it.chatId == chatId }

		if (cur != null) {
			state[state.indexOf(cur)] = cur.copy(userStatus = typingStatus)
		} else {
			state.add(UserActivityStatus(chatId, user.id, user.name, typingStatus))
		}
		usersTypingStatusesRelay.accept(state)
	}

	/**
	 * Each request is matched on the id field chosen by its from value. If any request stays
	 * unmatched, the stream fails with NeedLoadUserInfoException: for example, 3 requests with 2
	 * matches give ready of 2 and needLoad of 1.
	 */
	fun observeUserInfo(users: List<GetUserAvailable>): Observable<List<UserInfo>> = usersInfoRelay.map { usersInfo ->
		users.mapNotNull { getUserAvailable ->
			usersInfo.find { userInfo -> userInfo.idByType(getUserAvailable.from) == getUserAvailable.id }
		}
	}.doOnNext { userInfoList ->
		if (userInfoList.size < users.size) {
			throw NeedLoadUserInfoException(userInfoList, users.filter { availableUser -> userInfoList.none { it.idByType(availableUser.from) == availableUser.id } })
		}
	}

	fun getUserInfo(userFrom: UserInfo.UserFrom, id: Long): UserInfo {
		// Compares id against the field that matches userFrom, and throws when no stored info has
		// it.
		return usersInfoRelay.value!!.firstOrNull { userInfo ->
			when (userFrom) {
				UserInfo.UserFrom.INNER_CHAT -> userInfo.id == id
				UserInfo.UserFrom.CLIENT -> userInfo.lkId == id
				UserInfo.UserFrom.REALTOR -> userInfo.riesId == id
			}
		} ?: throw Exception("User not found")
	}

	/**
	 * Stored entries with an incoming id are replaced and the incoming ones are appended: for
	 * example, old [1, 2] plus [2', 3] gives [1, 2', 3].
	 */
	fun putUsersInfo(info: List<UserInfo>) {
		val oldValue = usersInfoRelay.value!!.toMutableList()
		val ids = info.map { it.id }
		oldValue.removeAll { it.id in ids }
		oldValue.addAll(info)

		usersInfoRelay.accept(oldValue)
	}

	/**
	 * Entries are keyed by cityId and type, so an incoming entry replaces any stored one with the
	 * same pair.
	 */
	fun setSettings(settings: List<ChatCitySettings>) {
		val tmp = chatCitySettingsRelay.value!!.toMutableList()
		tmp.removeAll { old -> settings.any { it.cityId == old.cityId && it.type == old.type } }
		tmp.addAll(settings)

		chatCitySettingsRelay.accept(tmp)
	}

	fun observeSettings(cityId: Long, chatTypes: List<Chat.ChatType>) =
		chatCitySettingsRelay.map { settings -> settings.filter { it.cityId == cityId && it.type in chatTypes } }

	/**
	 * Reads the relay when the Single is subscribed, not when this method is called.
	 */
	fun getSettings(cityId: Long, chatTypes: List<Chat.ChatType>) = Single.fromCallable {
		chatCitySettingsRelay.value!!.filter { it.cityId == cityId && it.type in chatTypes }
	}
}
