package com.core.models.space.data.objects.search

import com.core.models.data.objectssearch.SearchSubtitle
import com.jakewharton.rxrelay2.ReplayRelay

// Forwards each subtitle to the relay.
internal class SubtitleRelayAccept(receiver: ReplayRelay<SearchSubtitle>) : (SearchSubtitle) -> Unit by receiver::accept
