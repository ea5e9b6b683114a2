/*
 * An error that holds the user infos already found and the requests still missing one.
 */
package com.veltario.echat.internal

import com.core.models.data.chat.echat.UserInfo
import com.veltario.echat.user.GetUserAvailable

class NeedLoadUserInfoException(
	val ready: List<UserInfo>,
	val needLoad: List<GetUserAvailable>,
) : Exception("Ready $ready, need load $needLoad")
