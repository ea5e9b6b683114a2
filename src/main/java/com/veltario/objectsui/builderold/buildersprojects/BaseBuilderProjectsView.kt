/*
 * Calls the presenter makes on the builder-projects screen: show the complex list and set the
 * subtitle.
 */
package com.veltario.objectsui.builderold.buildersprojects

import com.arellomobile.mvp.MvpView
import com.core.models.data.newcomplex.builder.NewComplexesInBuilder

interface BaseBuilderProjectsView : MvpView {

    fun showNewComplexes(newComplexes: MutableList<NewComplexesInBuilder>)

    fun setSubtitle(subtitle: CharSequence?)

}
