/*
 * Holds the lookup tables Moxy reads for this module: a view-state provider for each presenter
 * class, a list of presenter binders for each fragment class, and one strategy instance for each
 * strategy class. Static initializers fill all three maps when the class is first loaded, so they
 * are complete before any getter can return. Each getter returns the live map itself, so whatever
 * a caller changes in it, every later lookup sees.
 */
package com.quararo.mortgageui;

import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy;
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy;
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Moxy's tables for this module's screens: the view state of each presenter, the binders of each
 * fragment and the strategies their views use.
 */
public class MoxyReflector {

    /**
     * Keyed by presenter class; each value supplies the view state for presenters of that class.
     */
    private static Map<Class<?>, Object> sViewStateProviders = new HashMap<>();
    private static Map<Class<?>, List<Object>> sPresenterBinders = new HashMap<>();
    private static Map<Class<?>, Object> sStrategies = new HashMap<>();

    static {
        sViewStateProviders.put(com.quararo.mortgageui.economycalculator.EconomyCalculatorPresenter.class, new com.quararo.mortgageui.economycalculator.EconomyCalculatorPresenter$$ViewStateProvider());
        sViewStateProviders.put(com.quararo.mortgageui.conditions.MortgageConditionsPresenter.class, new com.quararo.mortgageui.conditions.MortgageConditionsPresenter$$ViewStateProvider());
        sViewStateProviders.put(com.quararo.mortgageui.economycalculator.EconomyCalculatorPresenter.class, new com.quararo.mortgageui.economycalculator.EconomyCalculatorPresenter$$ViewStateProvider());
    }

    static {
        // Each value is a list of binders. Every fragment listed here has exactly one.
        sPresenterBinders.put(com.quararo.mortgageui.conditions.MortgageConditionsListFragment.class, Arrays.<Object>asList(new com.quararo.mortgageui.conditions.MortgageConditionsListFragment$$PresentersBinder()));
        sPresenterBinders.put(com.quararo.mortgageui.economycalculator.EconomyCalculatorFragment.class, Arrays.<Object>asList(new com.quararo.mortgageui.economycalculator.EconomyCalculatorFragment$$PresentersBinder()));
    }

    static {
        // Keyed by the strategy's own class, so a lookup by class returns the same instance each
        // time instead of a new one.
        sStrategies.put(AddToEndSingleStrategy.class, new AddToEndSingleStrategy());
        sStrategies.put(OneExecutionStateStrategy.class, new OneExecutionStateStrategy());
        sStrategies.put(SkipStrategy.class, new SkipStrategy());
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
