/*
 * Adds no methods, so ChatSearchView declares no abstract ones and no commands are queued.
 */
package com.veltario.client.features.chats.search;

import com.arellomobile.mvp.viewstate.MvpViewState;

public class ChatSearchView$$State extends MvpViewState<ChatSearchView> implements ChatSearchView {
}
