/*
 * Holds a splash-done relay that starts false and replays its latest value.
 */
package com.core.models.data.splashscreen

import com.jakewharton.rxrelay2.BehaviorRelay

class SplashScreenInteractor {

    private var isSplashScreenDone = BehaviorRelay.createDefault(false)
}
