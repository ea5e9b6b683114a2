/*
 * The static blocks below fill three static maps once, when the class loads, and this class never
 * writes to them again. The getters return those same map objects rather than copies, so a caller
 * that writes to one changes it for every later reader. Lookups use the exact Class as key, so two
 * presenters that share a simple name in different packages each get their own entry.
 */
package com.fenritro;

import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy;
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy;
import com.fenritro.base.BaseSelectorFragment;
import com.fenritro.base.BaseSelectorFragment$$PresentersBinder;
import com.fenritro.selector.SelectorFragment;
import com.fenritro.selector.SelectorFragment$$PresentersBinder;
import com.fenritro.selector.SelectorPresenter;
import com.fenritro.selector.SelectorPresenter$$ViewStateProvider;
import com.fenritro.selector.simpleselector.SimpleSelectorFragment;
import com.fenritro.selector.simpleselector.SimpleSelectorFragment$$PresentersBinder;
import com.fenritro.selector.simpleselector.SimpleSelectorPresenter;
import com.fenritro.selector.simpleselector.SimpleSelectorPresenter$$ViewStateProvider;
import com.fenritro.singleaddress.SingleAddressFragment;
import com.fenritro.singleaddress.SingleAddressFragment$$PresentersBinder;
import com.fenritro.singleaddress.SingleAddressPresenter;
import com.fenritro.singleaddress.SingleAddressPresenter$$ViewStateProvider;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Moxy's tables for the selector screens: the view state of each presenter, the binders of each
 * fragment (subclasses of BaseSelectorFragment are found through it) and the strategies their
 * views use.
 */
public class MoxyReflector {

    /**
     * Maps each presenter class to the provider that makes its view state, one entry per
     * presenter.
     */
    private static Map<Class<?>, Object> sViewStateProviders = new HashMap<>();
    /**
     * Maps each fragment class to the binders that fill its presenter fields; every list here
     * holds a single binder.
     */
    private static Map<Class<?>, List<Object>> sPresenterBinders = new HashMap<>();
    /**
     * Maps each strategy class to one shared instance of it, for commands that name their strategy
     * by class.
     */
    private static Map<Class<?>, Object> sStrategies = new HashMap<>();

    static {
        sViewStateProviders.put(SelectorPresenter.class, new SelectorPresenter$$ViewStateProvider());
        // This SelectorPresenter lives in com.fenritro.base and is a different class from the one
        // above, so it needs its own key.
        sViewStateProviders.put(com.fenritro.base.SelectorPresenter.class, new com.fenritro.base.SelectorPresenter$$ViewStateProvider());
        sViewStateProviders.put(SimpleSelectorPresenter.class, new SimpleSelectorPresenter$$ViewStateProvider());
        sViewStateProviders.put(SingleAddressPresenter.class, new SingleAddressPresenter$$ViewStateProvider());
        sViewStateProviders.put(com.fenritro.address.SearchAddressFilterPresenter.class, new com.fenritro.address.SearchAddressFilterPresenter$$ViewStateProvider());
        sViewStateProviders.put(com.fenritro.spacescreens.address.SearchAddressFilterPresenter.class, new com.fenritro.spacescreens.address.SearchAddressFilterPresenter$$ViewStateProvider());
    }

    static {
        // Arrays.asList gives a fixed-size list: set works, but add or remove throws
        // UnsupportedOperationException.
        sPresenterBinders.put(SelectorFragment.class, Arrays.<Object>asList(new SelectorFragment$$PresentersBinder()));
        sPresenterBinders.put(BaseSelectorFragment.class, Arrays.<Object>asList(new BaseSelectorFragment$$PresentersBinder()));
        sPresenterBinders.put(SimpleSelectorFragment.class, Arrays.<Object>asList(new SimpleSelectorFragment$$PresentersBinder()));
        sPresenterBinders.put(SingleAddressFragment.class, Arrays.<Object>asList(new SingleAddressFragment$$PresentersBinder()));
        sPresenterBinders.put(com.fenritro.address.SearchAddressFilterFragment.class, Arrays.<Object>asList(new com.fenritro.address.SearchAddressFilterFragment$$PresentersBinder()));
    }

    static {
        // AddToEndSingleStrategy is the strategy that every command in
        // SearchAddressFilterView$$State names.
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
