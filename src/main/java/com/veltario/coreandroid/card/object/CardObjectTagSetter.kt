/*
 * Keeps a caller-owned list of card tags in step with the TagView children of two LinearLayouts,
 * one for top-left tags and one for bottom-left tags. setCardTag adds a missing tag or removes a
 * present one, depending on the addition flag. The list is kept sorted by position, and a tag's
 * list index is used as its child index. Because of that, each list passed in must mirror the
 * container that its tags' views go to.
 */
package com.veltario.coreandroid.card.`object`

import android.content.Context
import android.widget.LinearLayout
import com.veltario.coreandroid.R
import com.veltario.uikit.extensions.applyMargins
import com.veltario.uikit.tag.TagView

class CardObjectTagSetter(private val context: Context,
                          private val topLeftTagsContainer: LinearLayout,
                          private val bottomLeftTagsContainer: LinearLayout) {

    interface CardObjectTag {
        val position: Int
        val styleRes: Int
    }

    interface TopLeftTags : CardObjectTag
    interface BottomLeftTags : CardObjectTag

    /**
     * Example: with list [A], setCardTag(list, A, false) removes A and its view, and a second call
     * with false does nothing.
     */
    fun setCardTag(listTags: MutableList<CardObjectTag>, tag: CardObjectTag, addition: Boolean) {
        if (listTags.contains(tag) && !addition)
            removeCardTag(listTags, tag)
        else if (!listTags.contains(tag) && addition)
            addCardTag(listTags, tag)
    }

    private fun makeView(tags: TopLeftTags): TagView {
        return TagView.make(context, tags.styleRes)
    }

    private fun makeView(tags: BottomLeftTags): TagView {
        return TagView.make(context, tags.styleRes)
    }

    private fun addTagView(layout: LinearLayout, view: TagView, position: Int, replace: Boolean) {
        if (replace) layout.removeViewAt(position)
        layout.addView(view, position)
        view.applyMargins(top = R.dimen.spacing_l, bottom = R.dimen.spacing_m)
    }

    private fun addCardTag(list: MutableList<CardObjectTag>, tag: CardObjectTag) {
        val visibleTagPositions = list.map { it.position }
        val isExists = visibleTagPositions.contains(tag.position)
        // Inserts at the first tag with an equal or higher position, replacing an equal one and keeping
        // the list sorted; positions [1, 3] plus 2 gives index 1, plus 5 gives index 2.
        val position = list.indexOfFirst { it.position >= tag.position }.let { if (it > -1) it else list.size }

        // With an equal position, the first tag at or above it is the one holding that position,
        // so it is dropped and its view is replaced at the same index.
        if (isExists) list.removeAt(position)
        list.add(position, tag)
        // A tag of neither subtype is added to the list but gets no view.
        when {
            tag is TopLeftTags -> addTagView(topLeftTagsContainer, makeView(tag), position, isExists)
            tag is BottomLeftTags -> addTagView(bottomLeftTagsContainer, makeView(tag), position, isExists)
        }
    }

    private fun removeCardTag(list: MutableList<CardObjectTag>, tag: CardObjectTag) {
        // The index is read before removal because the view to remove sits at the index the tag
        // had in the list.
        val position = list.indexOf(tag)

        when {
            tag is TopLeftTags -> {
                list.remove(tag)
                topLeftTagsContainer.removeViewAt(position)
            }
            tag is BottomLeftTags -> {
                list.remove(tag)
                bottomLeftTagsContainer.removeViewAt(position)
            }
        }
    }
}
