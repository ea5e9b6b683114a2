package com.veltario.client.features.cabinet.stories.story

import android.widget.ViewAnimator

import com.veltario.client.views.StoriesView

/**
 * Returns null when the currently shown child is not a StoriesView.
 */
internal fun getCurrentStoryView(animator: ViewAnimator): StoriesView? {
    val currentIndex = animator.indexOfChild(animator.currentView)
    val currentStoryView = animator.getChildAt(currentIndex) as? StoriesView
    return currentStoryView
}
