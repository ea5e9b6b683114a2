/*
 * Helpers for the search job tests: reading the visible texts of a view tree, finding the top or a
 * dialog fragment, signing in, and canned JSON replies for a profile, an estate and a cottage
 * village. Texts are gathered depth-first, so their order follows the view hierarchy. The
 * constants are used both as answers and as the source of texts that assertions match on.
 */
package com.veltario.client.jobs.search

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.quararo.authorization.AuthorizationInteractor
import com.quararo.profile.client.ProfileInteractorClient
import com.veltario.client.R
import toothpick.Scope

/** The texts of the shown text views under [view]. */
internal fun texts(view: View): List<String> = when {
    // isShown is false if the view or any of its ancestors is not visible, so a hidden stub
    // contributes no texts.
    !view.isShown -> emptyList()
    view is TextView -> listOf(view.text.toString())
    // Children are walked in index order and their lists are concatenated. An empty group yields
    // an empty list.
    view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
    else -> emptyList()
}

/** The fragment on top of the activity's content, after a forward. */
internal fun Fragment.top(): Fragment? = requireActivity().supportFragmentManager.findFragmentById(R.id.content)

/** A dialog the app's DialogRouter showed over [host] (tagged by its screen's name). */
internal inline fun <reified F : Fragment> Fragment.dialog(): F? =
    childFragmentManager.fragments.filterIsInstance<F>().firstOrNull()
        ?: requireActivity().supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }.filterIsInstance<F>().firstOrNull()

/** Signs in as the app does after a login: the token stored, then the profile loaded (GET v2/lkuser). */
internal fun signIn(scope: Scope) {
    // The token is stored and awaited before the profile request is made, so that request goes out
    // after it.
    scope.getInstance(AuthorizationInteractor::class.java).putAccessToken("tok7").blockingAwait()
    scope.getInstance(ProfileInteractorClient::class.java).getProfile().blockingGet()
}

/**
 * The auth_mobile in this reply equals the token that signIn stores.
 */
internal const val PROFILE = """{"userdata":{"id":7,"i":"Анна","f":"Петрова","phone":"79990001122","auth_mobile":"tok7"}}"""

/**
 * One flat with id 1001. Tests match its id in request bodies and its street in shown texts.
 */
internal const val ESTATE = """{"id":"1001","class":"flats","type":"flat","action":"sale","status":"active","city_id":"1",
    "city":"Тюмень","district":"Центральный","street":"Республики","house":"120","rooms_count":"1","is_studio":"0",
    "mobile_price":"3950000","old_price":"0","area_flat":"38.5","area_kitchen":"9","floors_num":"3","floors_cnt":"9",
    "la":"57.148","lo":"65.56","description":"Объект 1001","link":"https://realty.example/realty/1001/",
    "photos":[],"layouts":[],"metro":[],
    "specialist":{"id":"301","fio":"Петрова Анна Сергеевна","phone_for_mobile":"79990003344","city_id":"1","work_status":"1","user_status":"active"}}"""

/**
 * A cottage village that tests find by its name among shown texts.
 */
internal const val VILLAGE = """{"newcottage_id":401,"newcottage_name":"Коттеджный посёлок Лесной","city_id":1,"district":"Тюменский район",
    "category":"econom","trakt":"Салаирский тракт","latitude":"57.05","longitude":"65.45","mobile_price":"1200000","lands_count":48,
    "photos":[],"min_land_area":"8","max_land_area":"15","road":"асфальт","communications":[1,2],"infrastructure":[3],"land_type":"ИЖС",
    "description":"Участки у соснового бора.","distance_to_center":"18","link":"https://realty.example/kp/401/","characteristic":"","status":"active"}"""

