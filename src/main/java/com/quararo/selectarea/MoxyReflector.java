/*
 * Keeps three static maps for Moxy, each filled with a single entry by its static block when the
 * class first initializes. The getters hand back those same mutable maps, not copies, so callers
 * share them and can change them.
 */
package com.quararo.selectarea;

import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy;
import com.veltario.selectarea.SearchSelectAreaFilterFragment;
import com.veltario.selectarea.SearchSelectAreaFilterFragment$$PresentersBinder;
import com.veltario.selectarea.SearchSelectAreaFilterPresenter;
import com.veltario.selectarea.SearchSelectAreaFilterPresenter$$ViewStateProvider;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Moxy's tables for the area selection screen: its presenter's view state, its fragment's binder
 * and the strategy its view uses.
 */
public class MoxyReflector {

    private static Map<Class<?>, Object> sViewStateProviders = new HashMap<>();
    private static Map<Class<?>, List<Object>> sPresenterBinders = new HashMap<>();
    private static Map<Class<?>, Object> sStrategies = new HashMap<>();

    static {
        sViewStateProviders.put(SearchSelectAreaFilterPresenter.class, new SearchSelectAreaFilterPresenter$$ViewStateProvider());
    }

    static {
        // Arrays.asList gives a fixed-size list, so adding a second binder for this fragment needs
        // a new list, not add().
        sPresenterBinders.put(SearchSelectAreaFilterFragment.class, Arrays.<Object>asList(new SearchSelectAreaFilterFragment$$PresentersBinder()));
    }

    static {
        // AddToEndStrategy is the only strategy instance here; each lookup of that class returns
        // this one object.
        sStrategies.put(AddToEndStrategy.class, new AddToEndStrategy());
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
