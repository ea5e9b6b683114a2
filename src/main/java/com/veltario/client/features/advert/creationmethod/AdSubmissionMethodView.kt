package com.veltario.client.features.advert.creationmethod

import com.arellomobile.mvp.MvpView

/**
 * The screen declares no commands: its fragment and its view state are plain MvpViews.
 */
typealias AdSubmissionMethodView = MvpView
