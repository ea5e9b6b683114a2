package com.veltario.objectsui.newcomplex.genplan.training

import com.arellomobile.mvp.viewstate.MvpViewState

/**
 * GenplanTrainingView has no commands to keep.
 */
class `GenplanTrainingView$$State` : MvpViewState<GenplanTrainingView>(), GenplanTrainingView
