/*
 * Holds three static lookup tables that Moxy reads: presenter class to its view state provider,
 * fragment class to its presenter binders, and strategy class to one strategy object. The static
 * blocks fill them once when the class is initialized. The getters return the same map objects
 * every time, so every caller shares one copy.
 */
package com.quararo.searchmap;

import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy;
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy;
import com.core.stuffs.moxy.AddToEndSingleStrategyByTag;
import com.veltario.location.LocationPresenter;
import com.veltario.location.LocationPresenter$$ViewStateProvider;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import searchmap.base.BaseMapFragment;
import searchmap.base.BaseMapFragment$$PresentersBinder;
import searchmap.base.BaseMapPresenter;
import searchmap.base.BaseMapPresenter$$ViewStateProvider;
import searchmap.old.ui.SearchMapFragment;
import searchmap.old.ui.SearchMapFragment$$PresentersBinder;
import searchmap.old.ui.SearchMapPresenter;
import searchmap.old.ui.SearchMapPresenter$$ViewStateProvider;

/**
 * Moxy's tables for the map screens: the base map presenter and the location presenter its
 * fragment holds, the fragment's binder and the strategies their views use.
 */
public class MoxyReflector {

    /**
     * Keyed by presenter class; BaseMapPresenter, LocationPresenter and SearchMapPresenter each
     * get one provider object, created once.
     */
    private static Map<Class<?>, Object> sViewStateProviders = new HashMap<>();
    private static Map<Class<?>, List<Object>> sPresenterBinders = new HashMap<>();
    private static Map<Class<?>, Object> sStrategies = new HashMap<>();

    static {
        sViewStateProviders.put(BaseMapPresenter.class, new BaseMapPresenter$$ViewStateProvider());
        sViewStateProviders.put(LocationPresenter.class, new LocationPresenter$$ViewStateProvider());
        sViewStateProviders.put(SearchMapPresenter.class, new SearchMapPresenter$$ViewStateProvider());
    }

    static {
        // Each value is a list from Arrays.asList, which is fixed-size. Replacing an element
        // works, but adding a second binder throws UnsupportedOperationException, so a new list
        // must be built instead.
        sPresenterBinders.put(BaseMapFragment.class, Arrays.<Object>asList(new BaseMapFragment$$PresentersBinder()));
        sPresenterBinders.put(SearchMapFragment.class, Arrays.<Object>asList(new SearchMapFragment$$PresentersBinder()));
    }

    static {
        // There is one instance per strategy class, shared by every lookup of that class.
        sStrategies.put(AddToEndSingleStrategy.class, new AddToEndSingleStrategy());
        sStrategies.put(AddToEndSingleStrategyByTag.class, new AddToEndSingleStrategyByTag());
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
