/*
 * Maps four navigation interfaces declared in feature packages onto the client's own
 * implementations, so feature code depends only on the interface and this Toothpick module decides
 * what it receives.
 */
package com.veltario.client.di

import com.quararo.chatriesui.ChatNavigator
import com.quararo.mortgageui.MortgageNavigator
import com.veltario.client.features.mortgage.MortgageNavigatorImpl
import com.veltario.client.features.specialistslist.chat.ChatNavigatorImpl
import com.veltario.client.navigation.ObjectsNavigatorImpl
import com.veltario.client.navigation.SearchMapImpl
import com.veltario.objectsui.ObjectsNavigator
import searchmap.old.implementation.SearchMap
import toothpick.config.Module

/**
 * The activity's navigators: they forward to the screens through the activity's routers.
 */
internal class ActivityModule : Module() {
    /**
     * None of these bindings calls singletonInScope, unlike most of VeltarioModule, so each
     * injection may get its own implementation object.
     */
    init {
        bind(SearchMap::class.java).to(SearchMapImpl::class.java)
        bind(ObjectsNavigator::class.java).to(ObjectsNavigatorImpl::class.java)
        bind(ChatNavigator::class.java).to(ChatNavigatorImpl::class.java)
        bind(MortgageNavigator::class.java).to(MortgageNavigatorImpl::class.java)
    }
}
