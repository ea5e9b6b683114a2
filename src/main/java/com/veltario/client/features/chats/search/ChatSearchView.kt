package com.veltario.client.features.chats.search

import com.arellomobile.mvp.MvpView

/**
 * The chat search screen takes no commands: the query goes to the shared holder and the list
 * screen shows the results.
 */
interface ChatSearchView : MvpView
