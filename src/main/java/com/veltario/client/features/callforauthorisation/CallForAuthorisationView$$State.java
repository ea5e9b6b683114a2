/*
 * A view state with no commands: it extends MvpViewState over a bare MvpView and adds nothing.
 */
package com.veltario.client.features.callforauthorisation;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.viewstate.MvpViewState;

public class CallForAuthorisationView$$State
        extends MvpViewState<MvpView>
        implements MvpView {
}
