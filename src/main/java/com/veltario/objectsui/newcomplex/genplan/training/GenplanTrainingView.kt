/*
 * Empty contract: the training screen takes no commands from its presenter.
 */
package com.veltario.objectsui.newcomplex.genplan.training

import com.arellomobile.mvp.MvpView

interface GenplanTrainingView : MvpView
