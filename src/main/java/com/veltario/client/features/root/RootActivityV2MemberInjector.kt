/*
 * Fills RootActivityV2's @Inject fields from a Toothpick scope. RootActivityV2 calls this through
 * inject in onCreate, before super.onCreate. The presenter is not set here, because it is bound
 * separately through the presenter binder.
 */
package com.veltario.client.features.root

import com.core.stuffs.android.activity.aware.ActivityHolder
import com.core.stuffs.android.activity.aware.OnActivityResultCaller
import com.core.stuffs.android.activity.aware.OnRequestPermissionsResultCaller
import com.core.stuffs.networkstatus.NetworkStatusCallback
import com.core.stuffs.networkstatus.NetworkStatusReceiver
import com.veltario.client.smartnavigation.android.NavigatorHolder
import toothpick.MemberInjector
import toothpick.Scope

class `RootActivityV2$$MemberInjector` : MemberInjector<RootActivityV2> {
  override fun inject(target: RootActivityV2, scope: Scope) {
    // The two NavigatorHolder bindings are told apart only by these qualifier names, which must
    // match the fully qualified names of the annotations on the fields.
    target.fragmentNavigatorHolder = scope.getInstance(NavigatorHolder::class.java, "com.veltario.client.di.RootFragmentNavigatorHolder")
    target.dialogNavigatorHolder = scope.getInstance(NavigatorHolder::class.java,
        "com.veltario.client.di.DialogNavigatorHolder")
    target.activityHolder = scope.getInstance(ActivityHolder::class.java)
    target.onActivityResultCaller = scope.getInstance(OnActivityResultCaller::class.java)
    target.onRequestPermissionsResultCaller =
        scope.getInstance(OnRequestPermissionsResultCaller::class.java)
    target.networkStatusReceiver = scope.getInstance(NetworkStatusReceiver::class.java)
    target.networkStatusCallback = scope.getInstance(NetworkStatusCallback::class.java)
  }
}
