/*
 * An empty view state for a plain MvpView, so no view commands are recorded or replayed.
 */
package com.veltario.client.features.advert.creationmethod;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.viewstate.MvpViewState;

public class AdSubmissionMethodView$$State
        extends MvpViewState<MvpView>
        implements MvpView {
}
