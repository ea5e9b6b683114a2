/*
 * Holds the set of chat sockets in a relay and merges their previews into one list, sorted newest
 * first. Uploads and sends documents, and stores any that fail in the repository. As the sockets'
 * error listener, it resends a channel's stored messages and files. Each send looks up the socket
 * for its channel in the current list at that moment.
 */
package com.quararo.chat.omnichat

import android.net.Uri

import com.talmetec.AnalyticsInteractor
import com.core.models.data.chat.ChatPreviewUi
import com.core.models.data.chat.NonExistentFileException
import com.core.models.data.chat.omni.errorfile.OmniErrorFile
import com.core.models.data.chat.omni.message.OmniMessageContent
import com.core.models.di.BuildTypeName
import com.core.stuffs.android.throwable.isNetworkError
import com.core.stuffs.io.reactivex.schedulers.SchedulersProvider
import com.core.stuffs.networkstatus.NetworkStatusService
import com.quararo.chat.analytic.OmniChatAnalyticEvents
import com.quararo.profile.ries.ProfileInteractorRies
import com.jakewharton.rxrelay2.BehaviorRelay
import com.dratatix.KeyValueCipherStorage

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.functions.BiFunction

import java.net.SocketTimeoutException
import java.util.Date
import java.util.concurrent.TimeUnit

import network.UploadFile

class OmniChatInteractor(
    @BuildTypeName
    private val buildTypename: String,
    private val profileInteractorRies: ProfileInteractorRies,
    private val keyValueCipherStorage: KeyValueCipherStorage,
    private val omniChatRepository: OmniChatRepository,
    private val schedulers: SchedulersProvider,
    private val networkStatusService: NetworkStatusService
) : OmniSocket.SendErrorMessageListener {

    companion object

    /**
     * Starts with an empty list, so value is never null and findChat always gets a list even
     * before any socket is set.
     */
    private var omniSockets = BehaviorRelay.createDefault<List<OmniSocket>>(listOf())

    /**
     * Each emission from any socket's observeChat() is one chat preview. Because scan sits after
     * switchMap, the accumulated list survives changes to the socket list.
     */
    fun observeChats(): Observable<List<ChatPreviewUi>> {
        return omniSockets.map { sockets ->
            sockets.map { it.observeChat() }
        }.switchMap {
            Observable.merge(it)
        }.map {
            // Wraps each preview in a one-item list so the types line up for scan; the first such
            // list becomes the accumulator itself.
            mutableListOf(it)
        }.scan { t: MutableList<ChatPreviewUi>, u: MutableList<ChatPreviewUi> ->
            val updatedChat = u.first()
            // Replaces by id or appends: with t=[A(id1),B(id2)], an update for id2 overwrites
            // index 1, while one for id3 finds nothing, indexOfFirst gives -1 and it is appended.
            val updatedChatListItem = t.firstOrNull { it.id == updatedChat.id }
            val updatedChatListItemIndex = t.indexOfFirst { it == updatedChatListItem }

            if (updatedChatListItemIndex >= 0) {
                t[updatedChatListItemIndex] = updatedChat
            } else {
                t.add(updatedChat)
            }
            // The same list instance is returned every time. A copy of it goes to the debounce,
            // which emits it after 100 ms without updates, and the sort then reorders that copy in
            // place, newest lastDate first.
            t
        }.map { it.toMutableList() }
            .debounce(100, TimeUnit.MILLISECONDS)
            .startWith(mutableListOf<ChatPreviewUi>())
            .map { chats ->
                if (chats.size > 1) chats.sortByDescending { it.lastDate }
                chats
            }
    }

    /**
     * Fetches the channel's stored messages and files together, then resends both streams at once.
     * Messages go out in order and are cleared only after all succeed, so one failure leaves every
     * stored message in place.
     */
    override fun sendErrorMessages(channelId: Long): Completable {
        return omniChatRepository.getErrorMessages(channelId)
            .zipWith(omniChatRepository.getErrorFiles(channelId), BiFunction { messages, files ->
                messages to files
            })
            .flatMapCompletable { (messages, files) ->
                val sendMessagesCompletable = findChat(channelId)
                    .flatMapCompletable { chat ->
                        Completable.concat(
                            messages.map {
                                // A stored message with null text is sent as an empty string.
                                chat!!.sendMessage(it.message ?: "")
                            }
                        )
                    }
                    .andThen(omniChatRepository.clearErrorMessages(channelId))
                // The channel's files are cleared before they are resent, so one that fails again
                // is stored anew and kept.
                val sendFilesCompletable = omniChatRepository.clearErrorFiles(channelId)
                    .andThen(findChat(channelId))
                    .flatMapCompletable { chat ->
                        Completable.concat(files.map {
                            // Files marked loaded already have a remote url and only need the
                            // socket send; others are uploaded again, with retry(5) allowing up to
                            // six attempts.
                            val completable = if (it.isLoaded) {
                                chat!!.sendFile(it.name, it.url, it.size)
                            } else {
                                sendDocument(
                                    channelId,
                                    UploadFile(it.name, Uri.parse(it.url)),
                                    it.size
                                )
                                    .retry(5)
                            }
                            completable
                        })
                    }

                // Both streams run concurrently, and an error in either ends the combined
                // Completable with that error.
                sendMessagesCompletable.mergeWith(sendFilesCompletable)
            }
    }

    /**
     * Uploads the file and waits for the channel's socket to open. It then logs an analytics event
     * and sends the uploaded url over the socket. Failures that leave the file resendable are
     * stored as error files instead of being passed on.
     */
    fun sendDocument(
        channelId: Long,
        file: UploadFile,
        size: Long
    ): Completable {
        return omniChatRepository.uploadDocument(file)
            .flatMapCompletable { url ->
                findChat(channelId)
                    .doOnSuccess { chat ->
                        // Wait up to 30 seconds for the socket connection to open
                        var waited = 0L
                        // Polls every 500 ms, up to 60 checks, blocking the thread that runs this
                        // callback; joining the current thread with a timeout simply sleeps for
                        // that time.
                        while (waited < 30000L) {
                            if (chat?.connectionStatus?.isOpen == true) return@doOnSuccess
                            waited += 500L
                            Thread.currentThread().join(500L)
                        }
                        // Reached when no open connection was seen within 30000 ms, including when
                        // no socket has the channel.
                        throw SocketTimeoutException()
                    }
                    .flatMapCompletable { chat ->
                        if (!chat!!.connectionStatus.isOpen) throw IsConnectionNotOpened(
                            file.encodedName,
                            url,
                            size
                        )
                        else {
                            // The analytics event depends on whether the file name looks like a
                            // photo.
                            val eventAnalytic =
                                if (OmniMessageContent.isPhoto(file.name)) OmniChatAnalyticEvents.CHAT_CONSULT_DIALOG_SEND_IMG
                                else OmniChatAnalyticEvents.CHAT_CONSULT_DIALOG_SEND_FILE
                            AnalyticsInteractor.sendEvent(eventAnalytic)
                            chat.sendFile(file.name, url, size)
                        }
                    }
            }.onErrorResumeNext {
                // Routing: a missing file and unknown errors stay errors. A closed socket after
                // upload stores the remote url with isLoaded=true, so a resend skips the upload. A
                // network error stores the local uri with isLoaded=false, so a resend uploads
                // again. In both stored cases the caller sees completion once the record is saved.
                if (it is NonExistentFileException) {
                    return@onErrorResumeNext Completable.error(it)
                } else if (it is IsConnectionNotOpened) {
                    omniChatRepository.putErrorFile(
                        OmniErrorFile(
                            channelId = channelId,
                            name = it.filename,
                            url = it.fileUri,
                            size = it.size,
                            isLoaded = true,
                            addDate = Date()
                        )
                    )
                } else if (it.isNetworkError()) {
                    omniChatRepository.putErrorFile(
                        OmniErrorFile(
                            channelId = channelId,
                            name = file.name,
                            url = file.uri.toString(),
                            size = size,
                            isLoaded = false,
                            addDate = Date()
                        )
                    )
                } else {
                    return@onErrorResumeNext Completable.error(it)
                }
            }
    }

    /**
     * Acts on the sockets in the relay at call time; sockets added later are not connected.
     */
    fun connectAll() {
        omniSockets.value!!.forEach {
            it.connect()
        }
    }

    fun disconnectAll() {
        omniSockets.value!!.forEach {
            it.disconnect()
        }
    }

    /**
     * Takes the relay's latest list once and then stops, so later socket changes do not affect
     * this lookup.
     */
    private fun findChat(channelId: Long): Single<OmniSocket?> {
        return omniSockets.map { it.firstOrNull { it.channelId == channelId } }
            .firstOrError()
    }
}
