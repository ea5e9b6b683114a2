/*
 * Hosts a list of members inside a Material bottom sheet and shows, sizes or hides the sheet from
 * that list. The sheet starts hidden. initListener creates the adapter, so it has to be called
 * before setMembers: until then setMembers still scrolls and moves the sheet but has no adapter to
 * fill. An empty list hides the sheet, and any other list collapses it to a peek height chosen by
 * the member count. Each sheet state change tells the visibility listener whether the sheet is now
 * collapsed.
 */
package com.veltario.uikit.sheetmember

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.veltario.uikit.R
import com.veltario.uikit.sheetmember.memberadapter.MemberAdapter
import com.veltario.uikit.sheetmember.memberadapter.MemberDelegate
import com.veltario.uikit.sheetmember.memberadapter.MemberElement
import com.google.android.material.bottomsheet.BottomSheetBehavior

class BottomSheetMemberView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : FrameLayout(context, attrs, defStyleAttr, defStyleRes) {

    private var memberAdapter: MemberAdapter? = null
    private var changeVisibilityListener: ((Boolean) -> Unit)? = null

    private val members: RecyclerView
    private val bottomSheet: FrameLayout
    private val bottomSheetBehavior: BottomSheetBehavior<FrameLayout>

    init {
        View.inflate(context, R.layout.view_bottom_sheet_member, this)
        members = findViewById(R.id.members)
        bottomSheet = findViewById(R.id.bottomSheet)
        bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet)
        // Starting hidden means the sheet appears only after setMembers receives a non-empty list.
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
        bottomSheetBehavior.setBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                // Only STATE_COLLAPSED reports true, so expanded, dragging, settling and hidden
                // states all report false.
                changeVisibilityListener?.invoke(newState == BottomSheetBehavior.STATE_COLLAPSED)
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
            }
        })
    }

    fun initListener(listener: MemberDelegate.Listener) {
        members.apply {
            // The adapter is also kept in memberAdapter so setMembers can reach it, and calling
            // this again replaces both.
            adapter = MemberAdapter(listener).also { memberAdapter = it }
            layoutManager = LinearLayoutManager(context)
            // With no item animator, replaceItems shows the new rows at once without change
            // animations.
            itemAnimator = null
        }
    }

    fun setMembers(members: List<MemberElement>) {
        // Scrolling first means a new list is shown from its first member rather than at the old
        // scroll position.
        scrollMembersToTop()
        // This does nothing while memberAdapter is still null, that is, before initListener has
        // run.
        memberAdapter?.replaceItems(members, true)
        if (members.isEmpty()) {
            hideBottomSheet()
        } else {
            // For example, four members use offset_182, while one to three members use offset_156.
            val height = if (members.size > 3) R.dimen.offset_182 else R.dimen.offset_156
            showBottomSheet(context.resources.getDimensionPixelSize(height))
        }
    }

    fun hideBottomSheet() {
        // The peek height is cleared along with the hidden state, and showBottomSheet sets it
        // again.
        bottomSheetBehavior.peekHeight = 0
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
    }

    fun setOnVisibilityChangeListener(listener: (Boolean) -> Unit) {
        changeVisibilityListener = listener
    }

    private fun scrollMembersToTop() {
        members.scrollToPosition(0)
    }

    private fun showBottomSheet(height: Int) {
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
        bottomSheetBehavior.peekHeight = height
    }
}
