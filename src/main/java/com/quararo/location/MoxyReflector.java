package com.quararo.location;

import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy;
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy;
import com.veltario.location.LocationPresenter;
import com.veltario.location.LocationPresenter$$ViewStateProvider;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Moxy's tables for the location part (com.veltario.location): its presenter's view state and the
 * strategies its view uses. The screens that hold a LocationPresenter bind it in their own binders.
 */
public class MoxyReflector {

    private static Map<Class<?>, Object> sViewStateProviders = new HashMap<>();
    private static Map<Class<?>, List<Object>> sPresenterBinders = new HashMap<>();
    private static Map<Class<?>, Object> sStrategies = new HashMap<>();

    static {
        sViewStateProviders.put(LocationPresenter.class, new LocationPresenter$$ViewStateProvider());
    }

    static {
        sStrategies.put(AddToEndSingleStrategy.class, new AddToEndSingleStrategy());
        sStrategies.put(OneExecutionStateStrategy.class, new OneExecutionStateStrategy());
    }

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
