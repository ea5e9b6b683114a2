/*
 * Hosts the app's root screen and connects it to the DI scopes, the presenter and the navigation
 * holders. onCreate opens the APPLICATION_SCOPE → MAIN_ACTIVITY_SCOPE chain and injects fields
 * before the presenter is provided from that same scope. Fragment and dialog navigators are
 * attached only between onResumeFragments and onPause. The locale receiver and network callback
 * are registered only between onResume and onPause. System callbacks such as results, permissions,
 * new intents, back presses and configuration changes are forwarded to the presenter or to
 * injected callers.
 */
package com.veltario.client.features.root

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.res.Configuration
import android.net.ConnectivityManager
import android.os.Bundle
import client.veltario.com.android.toothpick.injector.HasInjector
import client.veltario.com.android.toothpick.injector.ToothpickInjector
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.core.stuffs.android.KeyboardInfoHolder
import com.core.stuffs.android.activity.aware.ActivityHolder
import com.core.stuffs.android.activity.aware.OnActivityResultCaller
import com.core.stuffs.android.activity.aware.OnRequestPermissionsResultCaller
import com.core.stuffs.android.activity.aware.hideSoftKeyboard
import com.core.stuffs.networkstatus.NetworkStatusCallback
import com.core.stuffs.networkstatus.NetworkStatusReceiver
import com.veltario.basemvp.BackButtonListener
import com.veltario.basemvp.MvpAppCompatActivity
import com.veltario.basemvp.bindView
import com.veltario.client.R
import com.veltario.client.di.ActivityModule
import com.veltario.client.di.DialogNavigatorHolder
import com.veltario.client.di.RootFragmentNavigatorHolder
import com.veltario.client.navigation.FirstStartCitySelectorScreen
import com.veltario.client.smartnavigation.android.NavigatorHolder
import com.veltario.client.smartnavigation.android.dialog.DialogCommand
import com.veltario.client.smartnavigation.android.fragment.FragmentCommand
import com.veltario.client.smartnavigation.android.fragment.FragmentNavigator
import com.veltario.client.stuffs.toothpick.inject
import com.veltario.coreandroid.statusbar.StatusBarController
import com.veltario.coreandroid.views.TranslucentInsetsFrameLayout
import com.veltario.localization.LanguageContextWrapper
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Predicate
import io.reactivex.rxkotlin.plusAssign
import javax.inject.Inject
import toothpick.Scope
import toothpick.Toothpick

class RootActivityV2 : MvpAppCompatActivity(), RootViewV2, HasInjector {

    /**
     * Receives status bar settings from the presenter's view state and passes the top height,
     * colour and visibility to the content layout.
     */
    override fun updateStatusBar(configuration: StatusBarController.Configuration) {
        content.updateStatusBar(configuration.topHeight, configuration.colorDesc, configuration.visible)
    }

    @Inject
    lateinit var networkStatusReceiver: NetworkStatusReceiver

    @Inject
    lateinit var networkStatusCallback: NetworkStatusCallback

    /**
     * Becomes true in onResume and false in onPause, so unregistering in onPause happens only
     * after a matching registration.
     */
    private var receiverRegistered = false

    @ProvidePresenter
    fun providePresenter(): RootPresenterV2 {
        // Resolves the presenter from MAIN_ACTIVITY_SCOPE, so the presenter shares that scope with
        // the fields injected in onCreate.
        return Toothpick.openScope("MAIN_ACTIVITY_SCOPE").getInstance(RootPresenterV2::class.java)
    }

    @InjectPresenter
    lateinit var presenter: RootPresenterV2

    @Inject
    lateinit var activityHolder: ActivityHolder

    @Inject
    lateinit var onActivityResultCaller: OnActivityResultCaller

    @Inject
    lateinit var onRequestPermissionsResultCaller: OnRequestPermissionsResultCaller

    @Inject
    @RootFragmentNavigatorHolder
    lateinit var fragmentNavigatorHolder: NavigatorHolder

    @Inject
    @DialogNavigatorHolder
    lateinit var dialogNavigatorHolder: NavigatorHolder

    /**
     * The fragment container that both navigators also use as their container id.
     */
    private val content: TranslucentInsetsFrameLayout by bindView(R.id.content)

    // While the soft keyboard is open, commands are postponed until it has been closed
    private val fragmentNavigator by lazy {
        object : FragmentNavigator(supportFragmentManager, R.id.content) {
            override fun apply(commands: Array<FragmentCommand>) {
                // With the keyboard open, commands wait for the first "closed" event and are
                // applied once; any "open" event hides it again. Each batch's subscription ends on
                // its own "closed" event without affecting the others.
                if (KeyboardInfoHolder.isKeyboardOpen()) {
                    hideSoftKeyboard()
                    // The subscription is held in disposables, so onDestroy cancels any batch
                    // still waiting and those commands are then never applied.
                    disposables += KeyboardInfoHolder.observe().takeUntil(Predicate { !it.isOpen }).subscribe {
                        if (!it.isOpen) {
                            super.apply(commands)
                        } else {
                            hideSoftKeyboard()
                        }
                    }
                } else {
                    super.apply(commands)
                }
            }
        }
    }

    /**
     * Unlike the fragment navigator, this one does not wait: it hides the keyboard and applies the
     * dialog commands at once.
     */
    private val dialogNavigator = object : DialogNavigatorV2(supportFragmentManager, R.id.content) {
        override fun apply(commands: Array<DialogCommand>) {
            hideSoftKeyboard()
            super.apply(commands)
        }
    }

    /**
     * Holds the keyboard-wait subscriptions created by fragmentNavigator; it is disposed in
     * onDestroy.
     */
    val disposables = CompositeDisposable()

    /**
     * Reads the scope on every access, so injections through this injector resolve from
     * MAIN_ACTIVITY_SCOPE.
     */
    override val injector = object : ToothpickInjector() {
        override val scope: Scope
            get() = Toothpick.openScope("MAIN_ACTIVITY_SCOPE")
    }

    private fun openScope(): Scope {
        // Makes MAIN_ACTIVITY_SCOPE a child of APPLICATION_SCOPE, so bindings not found in
        // ActivityModule are looked up in the application scope.
        val scope = Toothpick.openScopes("APPLICATION_SCOPE", "MAIN_ACTIVITY_SCOPE")
        scope.installModules(ActivityModule())
        return scope
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme must be set before super.onCreate and setContentView so that the inflated
        // views use it.
        setTheme(R.style.AppTheme_Translucent)
        // Injection must come before super.onCreate, because the presenter is provided there from
        // MAIN_ACTIVITY_SCOPE, and that scope must already have its parent and ActivityModule.
        openScope().inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_root)
        presenter.configureLanguage()
        checkLocale()
        // On a restored instance the fragment manager brings back its own back stack, so
        // navigation is initialised only on a fresh start.
        if (savedInstanceState == null) {
            presenter.initNavigation(intent)
        }
    }

    override fun recreateActivity() {
        recreate()
    }

    override fun onResume() {
        super.onResume()
        activityHolder.setActivity(this)
        val connectivityManager = getSystemService(ConnectivityManager::class.java)
        // Paired with the unregister in onPause, so network status is tracked only while the
        // activity is resumed.
        connectivityManager.registerDefaultNetworkCallback(networkStatusCallback)
        registerReceiver(languageChangeCallback, IntentFilter(Intent.ACTION_LOCALE_CHANGED))
        receiverRegistered = true
        // Each resume rechecks the theme, then stores the current uiMode so later checks have a
        // value to compare against.
        presenter.checkThemeChange()
        presenter.saveResumeUiMode(resources.configuration.uiMode)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        presenter.checkSystemThemeChanged(newConfig.uiMode)
        presenter.configureLanguage()
        checkLocale(true)
    }

    override fun onResumeFragments() {
        super.onResumeFragments()
        // Navigators are attached only after fragments have resumed and are detached in onPause,
        // so the holders reach the fragment manager only while the activity is in the foreground.
        fragmentNavigatorHolder.setNavigator(fragmentNavigator)
        dialogNavigatorHolder.setNavigator(dialogNavigator)
    }

    override fun onPause() {
        fragmentNavigatorHolder.removeNavigator()
        dialogNavigatorHolder.removeNavigator()
        activityHolder.removeActivity()
        presenter.clearCache()
        if (receiverRegistered) {
            unregisterReceiver(languageChangeCallback)
            try {
                // A failure to unregister the network callback is swallowed so that the rest of
                // onPause and super.onPause still run.
                getSystemService(ConnectivityManager::class.java).unregisterNetworkCallback(networkStatusCallback)
            } catch (e: Exception) {
                //ignore
            }
            receiverRegistered = false
        }
        super.onPause()
    }

    @Deprecated("Deprecated in Java")
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // The result is passed on to the injected caller so that other components can react to
        // permission results.
        onRequestPermissionsResultCaller.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Activity results are forwarded in the same way to the injected caller.
        onActivityResultCaller.onActivityResult(requestCode, resultCode, data)
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        val fragment = supportFragmentManager.findFragmentById(R.id.content)
        val count = supportFragmentManager.backStackEntryCount
        // A BackButtonListener that returns true has handled the press and nothing more happens.
        // If it returns false on the last back stack entry (count 1), the app goes to the home
        // screen instead of emptying the stack. With count 3 the default pop runs.
        if (fragment is BackButtonListener) {
            val perform = fragment.onBackPressed()
            if (!perform) {
                if (count == 1) {
                    val startMain = Intent().apply {
                        action = Intent.ACTION_MAIN
                        addCategory(Intent.CATEGORY_HOME)
                    }
                    // If no activity handles the home intent, the activity finishes instead.
                    if (startMain.resolveActivity(packageManager) != null) {
                        startActivity(startMain)
                    } else {
                        finish()
                    }
                } else {
                    super.onBackPressed()
                }
            }
        } else {
            super.onBackPressed()
        }
    }

    override fun onNewIntent(intent: Intent?) {
        handleIntent(intent)
        super.onNewIntent(intent)
    }

    override fun attachBaseContext(newBase: Context) {
        // Wraps the base context before anything reads resources, so every resource lookup uses
        // the language the wrapper applies.
        super.attachBaseContext(LanguageContextWrapper(newBase))
    }

    // While the first-start city selector is shown, the intent is kept for later handling
    private fun handleIntent(intent: Intent?) {
        when {
            intent == null || intent.action == null -> return
            intent.action.isNullOrEmpty().not() -> {
                // Pending commits are run first so that the fragment list includes a city selector
                // that has just been added.
                supportFragmentManager.executePendingTransactions()
                val list = supportFragmentManager.fragments
                if (list.any { it.tag == FirstStartCitySelectorScreen.name }) {
                    presenter.saveIntent(intent)
                } else {
                    presenter.onHandleIntent(intent)
                }
            }
        }
    }

    /**
     * Registered for ACTION_LOCALE_CHANGED only while resumed, so a system language change re-runs
     * the presenter's language check.
     */
    private val languageChangeCallback = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            checkLocale()
        }
    }

    private fun checkLocale(fromConfigurationChanged: Boolean = false) {
        // Passes true only when called from onConfigurationChanged, so the presenter can tell the
        // two triggers apart.
        presenter.checkCurrentLanguage(fromConfigurationChanged)
    }

    override fun onDestroy() {
        disposables.dispose()
        super.onDestroy()
        // The scope is closed only when the activity is really finishing, so a recreate for a
        // configuration or theme change keeps the scope and its bindings.
        if (isFinishing) Toothpick.closeScope("MAIN_ACTIVITY_SCOPE")
    }

}
