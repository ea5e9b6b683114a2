package com.veltario.client.jobs.estate

import androidx.fragment.app.Fragment
import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.MvpView
import com.veltario.client.R
import com.veltario.client.features.bottomtabs.BottomTabsFragment
import java.lang.reflect.Proxy
import java.util.concurrent.CopyOnWriteArrayList

/** The view state's commands, as Moxy replays them to a view attached now and sends them after: name to arguments. */
internal fun <V : MvpView> MvpPresenter<V>.commands(view: Class<V>): MutableList<Pair<String, List<Any?>>> {
    val calls = CopyOnWriteArrayList<Pair<String, List<Any?>>>()
    @Suppress("UNCHECKED_CAST")
    val recorder = Proxy.newProxyInstance(view.classLoader, arrayOf(view)) { proxy, method, args ->
        when (method.name) {
            "equals" -> proxy === args?.get(0)
            "hashCode" -> System.identityHashCode(proxy)
            "toString" -> "recorder"
            else -> { calls.add(method.name to (args?.toList() ?: emptyList())); null }
        }
    } as V
    attachView(recorder)
    return calls
}

/** The arguments of the last command named [name], or null if none was sent. */
internal fun List<Pair<String, List<Any?>>>.args(name: String): List<Any?>? = lastOrNull { it.first == name }?.second

/** The screen on top of the current tab of [tabs] (FragmentRouter's forwards land there). */
internal fun BottomTabsFragment.shownInTab(): Fragment =
    currentTabFragment!!.childFragmentManager.findFragmentById(R.id.container)!!
