/*
 * Keeps one Socket.IO connection to the omni-chat consultant service and relays its events to and
 * from ConsultantChatRepository. connectToChat pairs a chat token derived from the profile with
 * city changes, and each pair where both values are non-empty replaces the socket and registers
 * handlers. The server's auth event triggers authInChat, and successAuth caches the consultant and
 * flushes queued outgoing messages. Message, history and delivered events are parsed and cached.
 * The send methods build JSON from the cached profile and the stored widget id. The socket and
 * chatToken are shared state set only inside connectToChat, so the other methods do nothing useful
 * until it has emitted.
 */
package com.veltario.client.buisness.chat.onlineconsultant

import android.content.Context
import android.net.Uri
import android.net.wifi.WifiManager
import android.provider.Settings
import android.util.Base64
import com.core.models.data.chat.omni.Consultant
import com.core.stuffs.locale.LocaleInteractor
import com.core.stuffs.resources.ResourceManager
import com.veltario.client.R
import com.veltario.client.data.repositories.chat.onlineconsultant.ConsultantChatRepository
import com.veltario.client.data.repositories.chat.onlineconsultant.JsonObjectDeliveredToMessageMapper
import com.veltario.client.data.repositories.chat.onlineconsultant.JsonObjectToMessageMapper
import com.veltario.client.data.repositories.chat.onlineconsultant.Payload
import com.veltario.client.features.onlineconsultantchat.messengers.MessageType
import com.veltario.client.stuffs.java.string.empty
import com.quararo.chat.ConnectionStatus
import com.quararo.chat.omnichat.OmniChatEvent
import com.quararo.chat.omnichat.OmniEncoder
import com.quararo.profile.client.ProfileInteractorClient
import com.quararo.profile.client.analytic.AnalyticClientProfileInteractor
import com.quararo.profile.client.data.Profile
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.dratatix.KeyValueStorage
import com.dratatix.crypto.Hasher
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Function3
import io.reactivex.rxkotlin.subscribeBy
import io.socket.client.IO
import io.socket.client.Socket
import timber.log.Timber
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

class ConsultantChatObserver (
	private val profileInteractor: ProfileInteractorClient,
	private val keyValueStorage: KeyValueStorage,
	private val consultantChatRepository: ConsultantChatRepository,
	private val analyticClientProfileInteractor: AnalyticClientProfileInteractor,
	private val resourceManager: ResourceManager,
	private val context: Context,
) {

	/**
	 * Replaced on each valid emission in connectToChat; the previous instance has its listeners
	 * removed and is disconnected first.
	 */
	private var socket: Socket? = null
	/**
	 * Stays empty until connectToChat emits; it is sent as the auth token and checked by connect.
	 */
	private var chatToken: String = String.empty()

	/**
	 * Outgoing dates are rendered in UTC whatever the device time zone, so every message uses the
	 * same zone.
	 */
	private val dateFormat: SimpleDateFormat = SimpleDateFormat(
		"yyyy-MM-dd HH:mm:ss",
		LocaleInteractor.locale
	).apply {
		timeZone = TimeZone.getTimeZone("UTC")
	}

	/**
	 * Changed only by the socket's connect, disconnect and connect-error callbacks.
	 */
	var connectionStatus: ConnectionStatus = ConnectionStatus.NONE
		private set

	/**
	 * Parses the first event argument as a JSON string and caches the mapped delivery status. It
	 * runs synchronously on the socket's event thread because no scheduler is applied. Cast or
	 * parse failures are only logged.
	 */
	fun addDelivered(data: Array<Any>) {
		Completable.fromAction {
			val parser = JsonParser()
			val delivered = parser.parse(data[0] as String).asJsonObject

			JsonObjectDeliveredToMessageMapper()
				.transform(delivered)
				.let { consultantChatRepository.putMessageInCache(it) }
		}.subscribeBy(onError = { Timber.e(it) })
	}

	fun addMessage(data: Array<Any>) {
		Completable.fromAction {
			val parser = JsonParser()
			val mapper = JsonObjectToMessageMapper()

			// Events without an id and greeting messages of type HELLO are dropped; a null at any
			// step skips caching entirely.
			parser.parse(data[0] as String).asJsonObject
				.takeIf { it.get("id") != null }
				?.let(mapper::transform)
				?.takeIf { it.msgType != HELLO }
				?.run {
					// Operator fields present on the message overwrite the cached consultant and
					// absent ones keep their current values. For example, a message carrying only
					// opName keeps the old photo and caption.
					val currentCc = consultantChatRepository.getConcultant()
					val consultant = currentCc.copy(
						operatorName = this.opName ?: currentCc.operatorName,
						photoUrl = this.opPhoto ?: currentCc.photoUrl,
						caption = this.opCaption ?: currentCc.caption
					)

					consultantChatRepository.putConsultantInCache(consultant)
					consultantChatRepository.putMessageInCache(this)
				}
		}.subscribeBy(onError = { Timber.e(it) })
	}

	fun authInChat(): Disposable = Completable.fromAction {

		// The stored widget id falls back to the literal undefined when nothing has been saved.
		val widgetId = keyValueStorage.getString(CHAT_CITY_TOKEN) ?: UNDEFINED

		socket?.emit(AUTH, JsonObject().apply {
			addProperty("token", chatToken)
			addProperty("hostname", getHostname())
			addProperty("widgetId", widgetId)
		})
	}.subscribeBy(onError = { Timber.e(it) })

	/**
	 * The flush of queued messages is subscribed separately, so a failure there is logged without
	 * failing the caching done here.
	 */
	fun onSuccessAuth(data: Array<Any>): Disposable = Completable.fromAction {

		val authEvent = OmniChatEvent.SuccessAuth(data)

		consultantChatRepository.putConsultantInCache(authEvent.consultant)
		consultantChatRepository.putLinks(authEvent.messengers)
		consultantChatRepository.setChannelCityExists(true)

		sendMessagesFromStack().subscribeBy(onError = { Timber.e(it) })

	}.subscribeBy(onError = { Timber.e(it) })

	fun saveHistory(data: Array<Any>) {
		Completable.fromAction {
			val parser = JsonParser()
			val mapper = JsonObjectToMessageMapper()

			// The history arrives as an object whose values are arrays of messages; all arrays are
			// flattened into one list in the object's entry order.
			val history = parser.parse(data[0] as String).asJsonObject

			val chatHistory = history.entrySet().flatMap { jsonEntry ->
				jsonEntry.value.asJsonArray.map {
					mapper.transform(it.asJsonObject)
				}
			}

			// Consultant keyboard messages already in the cache are collected before the history
			// is stored and are passed along with it.
			val keyboardMessage = consultantChatRepository.getMessagesFromCache().filter {
				!it.fromUser && it.msgType == MessageType.KEYBOARD.type
			}

			consultantChatRepository.putHistoryInCache(chatHistory, keyboardMessage)
		}.subscribeBy(onError = { Timber.e(it) })
	}

	fun connectToChat(): Observable<Completable> {

		// The chat token is recomputed only when the profile's token changes; updates to other
		// profile fields do not trigger a reconnect.
		val profileSub = profileInteractor.observe()
			.distinctUntilChanged { profile -> profile.token }
			.flatMapSingle(::getChatToken)

		// Emits nothing until both the token stream and the city stream have produced a value,
		// then re-emits when either changes.
		return Observable.combineLatest(
			profileSub,
			consultantChatRepository.observeChangeCityType(),
			BiFunction { tokenFromPrf: String, changedCity: String ->
				tokenFromPrf to changedCity
			}
		)
			.map { (tokenFromPrf, changedCity) ->
				chatToken = tokenFromPrf

				// The socket work is a side effect of this map. The returned Completable only
				// reports the outcome, so the caller must subscribe to the Observable for any
				// connection to happen.
				if (tokenFromPrf.isNotEmpty() && changedCity.isNotEmpty()) {
					val url = getUrl()

					// forceNew gives each rebuild its own connection manager. Reconnection is
					// retried without a practical limit, and each attempt times out after 20
					// seconds.
					val options = IO.Options.builder()
						.setForceNew(true)
						.setTransports(arrayOf("websocket", "polling"))
						.setPath("/omni-lead/front/socket.io/")
						.setReconnection(true)
						.setReconnectionAttempts(Int.MAX_VALUE)
						.setTimeout(20_000L)
						.build()

					// Outgoing packets are encoded with OmniEncoder instead of the default
					// encoder.
					options.encoder = OmniEncoder()

					// Listeners are removed before disconnecting, so the old socket's disconnect
					// event cannot overwrite connectionStatus for the new socket.
					socket?.off()
					socket?.disconnect()

					socket = IO.socket(url, options)

					socket?.on(Socket.EVENT_CONNECT) {
						connectionStatus = ConnectionStatus.OPENED
					}

					socket?.on(Socket.EVENT_DISCONNECT) {
						connectionStatus = ConnectionStatus.CLOSED
					}

					socket?.on(Socket.EVENT_CONNECT_ERROR) {
						connectionStatus = ConnectionStatus.FAILED
					}

					// The server requests credentials with auth, and authInChat sends the reply.
					socket?.on(AUTH) {
						authInChat()
					}

					socket?.on(SUCCESS_AUTH) {
						onSuccessAuth(it)
					}

					socket?.on(MESSAGE) {
						addMessage(it)
					}

					socket?.on(HISTORY) {
						saveHistory(it)
					}

					socket?.on(DELIVERED) {
						addDelivered(it)
					}

					socket?.on(CHANNEL_NOT_FOUND) {
						channelNotFound()
					}

					socket?.disconnect()

					socket?.connect()

					Completable.complete()
				} else {
					// The error is returned, not thrown, so the Observable keeps running and a
					// later valid pair rebuilds the socket.
					socket?.disconnect()
					Completable.error(IllegalStateException("User is not authorized"))
				}
			}

	}

	fun connect() {
		// A null socket gives null, which is not equal to false, so nothing happens before
		// connectToChat has built a socket.
		if (socket?.connected() == false && chatToken.isNotBlank()) {
			socket?.connect()
		}
	}

	fun disconnect() {
		if (socket?.connected() == true) {
			socket?.disconnect()
		}
	}

	/**
	 * Marks the city channel as missing and replaces the cached consultant with an empty
	 * Consultant.
	 */
	fun channelNotFound() {
		consultantChatRepository.setChannelCityExists(false)
		consultantChatRepository.putConsultantInCache(Consultant())
	}

	/**
	 * Sends a keyboard message whose payload is a nested rateOperator object, serialised to a
	 * string before it is added.
	 */
	fun sendRatingMessage(text: String, payload: Payload): Completable = Completable.fromAction {
		val profile = profileInteractor.getFromCache()
		val chatToken = keyValueStorage.getString(CHAT_CITY_TOKEN) ?: UNDEFINED

		socket?.emit(MESSAGE, JsonObject().apply {
			addProperty("type", "keyboard")
			addProperty("widget_id", chatToken)
			addProperty("date", dateFormat.format(Date()))
			addProperty("clientId", getClientChatId(profile))
			// For anonymous profiles these ids are null, which Gson writes as JSON null.
			addProperty("riesId", getRiesChatId(profile))
			addProperty("firstName", getUserName(profile))
			addProperty("middleName", profile.fio.surname)
			addProperty("lastName", profile.fio.patronymic)
			addProperty("content", text)

			addProperty("payload", JsonObject().apply {
				addProperty("type", "rateOperator")
				addProperty("value", payload.value)
				addProperty("text", payload.text)
			}.toString())
		})
	}

	/**
	 * Completes as soon as the packet is emitted, without waiting for an acknowledgement. When
	 * there is no socket, the emit is skipped and the Completable still completes.
	 */
	fun sendMessage(text: String): Completable = Completable.fromAction {
		val profile = profileInteractor.getFromCache()
		val chatToken = keyValueStorage.getString(CHAT_CITY_TOKEN) ?: UNDEFINED

		socket?.emit(MESSAGE, JsonObject().apply {
			addProperty("type", "text")
			addProperty("widget_id", chatToken)
			addProperty("content", text)
			addProperty("date", dateFormat.format(Date()))
			addProperty("clientId", getClientChatId(profile))
			addProperty("riesId", getRiesChatId(profile))
			addProperty("firstName", getUserName(profile))
			addProperty("middleName", profile.fio.surname)
			addProperty("lastName", profile.fio.patronymic)
		})
	}

	/**
	 * Sends the same fields as sendMessage but under the incompleteMessage event.
	 */
	fun sendIncompleteMessage(text: String): Completable = Completable.fromAction {
		val profile = profileInteractor.getFromCache()
		val chatToken = keyValueStorage.getString(CHAT_CITY_TOKEN) ?: UNDEFINED

		socket?.emit(INCOMPLETE_MESSAGE, JsonObject().apply {
			addProperty("type", "text")
			addProperty("widget_id", chatToken)
			addProperty("content", text)
			addProperty("date", dateFormat.format(Date()))
			addProperty("clientId", getClientChatId(profile))
			addProperty("riesId", getRiesChatId(profile))
			addProperty("firstName", getUserName(profile))
			addProperty("middleName", profile.fio.surname)
			addProperty("lastName", profile.fio.patronymic)
		})
	}

	/**
	 * Reports the given ids as read; an empty list sends an empty messageIds array.
	 */
	fun readedMessages(messagesIds: List<Long>): Completable = Completable.fromAction {
		val profile = profileInteractor.getFromCache()
		val chatToken = keyValueStorage.getString(CHAT_CITY_TOKEN) ?: UNDEFINED

		socket?.emit(READED, JsonObject().apply {
			addProperty("type", "text")
			addProperty("widget_id", chatToken)
			add("messageIds", JsonArray().apply {
				messagesIds.forEach { add(it) }
			})
			addProperty("date", dateFormat.format(Date()))
			addProperty("clientId", getClientChatId(profile))
			addProperty("riesId", getRiesChatId(profile))
			addProperty("firstName", getUserName(profile))
			addProperty("middleName", profile.fio.surname)
			addProperty("lastName", profile.fio.patronymic)
		})
	}

	/**
	 * Queued messages with a payload go out as rating messages and the rest as plain text. All are
	 * sent concurrently through merge, and the queue is cleared only after every send completes,
	 * so any failure leaves it intact.
	 */
	fun sendMessagesFromStack(): Completable = consultantChatRepository.getMessagesFromStack()
		.flatMapCompletable { messages ->
			messages.map {
				if (it.payload != null) {
					sendRatingMessage(it.text, it.payload!!)
				} else {
					sendMessage(it.text)
				}
			}.let(Completable::merge)
		}
		.andThen(consultantChatRepository.clearMessagesStack())

	private fun getUrl(): String {
		val isReleaseBuild = "release".lowercase(Locale.getDefault()).contains("release")
		val omniHostTag = if (isReleaseBuild) OMNI_RELEASE_HOST else OMNI_DEBUG_HOST
		// The host is read from Firebase Remote Config on every call, under the selected key.
		return FirebaseRemoteConfig.getInstance().getString(omniHostTag)
	}

	private fun getHostname(): String {
		val url = Uri.parse(getUrl())

		// Only the first label of the host is kept, so chat.example.com gives chat; a URL without
		// a host gives an empty string.
		return url.host?.split(".")?.firstOrNull() ?: ""
	}

	private fun getChatToken(profile: Profile): Single<String> {

		// Authorized users get the Base64 of their id's decimal text; for example, id 42 encodes
		// the two characters 4 and 2.
		return if (profile.isAuthorized) {
			Single.fromCallable {
				Base64.encodeToString(profile.id.toString().toByteArray(), Base64.DEFAULT)
			}

		} else {
			// The device hash joins the AppMetrica id, then the MAC, then the Android id, which is
			// not the order of the zip arguments. Changing that order changes the id of every
			// anonymous user.
			getUniqueDeviceId()
		}
	}

	private fun getUserName(profile: Profile): String {
		return if (profile.isAuthorized) {
			profile.fio.name

		} else {
			// Anonymous users are sent a localized generic name instead of a real one.
			resourceManager.getString(R.string.shared_user)
		}
	}

	// Anonymous users are identified by a hash of the AppMetrica id, Wi-Fi MAC and Android id
	private fun getUniqueDeviceId(): Single<String> = Single.zip(
		analyticClientProfileInteractor.getAppMetricaProfileId()
			.onErrorReturn { String.empty() },
		getSecureId(),
		getWiFiMac(),
		Function3 { appMetricaId: String, secureId: String, wiFiMac: String ->
			Hasher.sha256(appMetricaId + wiFiMac + secureId)
		}
	)

	/**
	 * A failure reading the Android id yields an empty string, so the zip in getUniqueDeviceId
	 * still succeeds.
	 */
	private fun getSecureId(): Single<String> = Single.fromCallable {
		Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
	}.onErrorReturn { String.empty() }

	/**
	 * Any failure, such as the cast or service lookup failing, yields an empty string instead of
	 * failing the hash.
	 */
	private fun getWiFiMac(): Single<String> = Single.fromCallable {
		(context.getSystemService(Context.WIFI_SERVICE) as WifiManager).connectionInfo.macAddress
	}.onErrorReturn { String.empty() }

	/**
	 * Anonymous profiles send no client id.
	 */
	private fun getClientChatId(profile: Profile) = if (!profile.isAuthorized) null else profile.id

	private fun getRiesChatId(profile: Profile) = if (!profile.isAuthorized) null else profile.riesId

	private companion object {
		/**
		 * Storage key of the widget id; UNDEFINED is sent in its place when the key is missing.
		 */
		const val CHAT_CITY_TOKEN = "CHAT_CITY_TOKEN"
		const val UNDEFINED = "undefined"

		/**
		 * Socket event names, used both to register listeners and to emit.
		 */
		const val AUTH = "auth"
		const val SUCCESS_AUTH = "successAuth"
		const val MESSAGE = "message"
		const val HISTORY = "history"
		const val DELIVERED = "delivered"
		const val CHANNEL_NOT_FOUND = "channelNotFound"
		const val INCOMPLETE_MESSAGE = "incompleteMessage"
		const val READED = "readed"

		/**
		 * Message type that addMessage drops.
		 */
		const val HELLO = "hello"

		/**
		 * Remote Config keys that hold the chat host URL.
		 */
		const val OMNI_RELEASE_HOST = "omni_release_host"
		const val OMNI_DEBUG_HOST = "omni_debug_host"
	}

}
