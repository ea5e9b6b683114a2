package com.veltario.uikit.sheetmember.memberadapter

import com.core.stuffs.android.recycler.EasyAdapter

/**
 * The chat members of BottomSheetMemberView.
 */
class MemberAdapter(listener: MemberDelegate.Listener?) : EasyAdapter<MemberElement>(MemberDelegate(listener))
