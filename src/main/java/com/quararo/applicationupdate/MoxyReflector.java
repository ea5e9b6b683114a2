/*
 * Static lookup tables that Moxy reads at runtime: the view-state provider keyed by presenter
 * class, the presenter binders keyed by fragment class, and strategy instances keyed by their own
 * class. The static blocks fill these maps once, when the class is first loaded, so the getters
 * only ever see them populated.
 */
package com.quararo.applicationupdate;

import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy;
import com.quararo.applicationupdate.applicationupdate.ApplicationUpdateFragment;
import com.quararo.applicationupdate.applicationupdate.ApplicationUpdateFragment$$PresentersBinder;
import com.quararo.applicationupdate.applicationupdate.ApplicationUpdatePresenter;
import com.quararo.applicationupdate.applicationupdate.ApplicationUpdatePresenter$$ViewStateProvider;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Moxy's tables for the application update screen: its presenter's view state, its fragment's
 * binder and the strategy its view uses.
 */
public class MoxyReflector {

    private static Map<Class<?>, Object> sViewStateProviders = new HashMap<>();
    private static Map<Class<?>, List<Object>> sPresenterBinders = new HashMap<>();
    private static Map<Class<?>, Object> sStrategies = new HashMap<>();

    static {
        sViewStateProviders.put(ApplicationUpdatePresenter.class, new ApplicationUpdatePresenter$$ViewStateProvider());
    }

    static {
        sPresenterBinders.put(ApplicationUpdateFragment.class, Arrays.<Object>asList(new ApplicationUpdateFragment$$PresentersBinder()));
    }

    static {
        sStrategies.put(OneExecutionStateStrategy.class, new OneExecutionStateStrategy());
    }

    /**
     * Each getter returns the live mutable map itself rather than a copy, so a caller's put or
     * remove changes the table for every later reader.
     */
    public static Map<Class<?>, Object> getViewStateProviders() {
        return sViewStateProviders;
    }

    public static Map<Class<?>, List<Object>> getPresenterBinders() {
        return sPresenterBinders;
    }

    public static Map<Class<?>, Object> getStrategies() {
        return sStrategies;
    }
}
