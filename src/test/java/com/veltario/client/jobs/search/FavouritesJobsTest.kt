package com.veltario.client.jobs.search

import android.Manifest.permission.ACCESS_COARSE_LOCATION
import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.content.pm.PackageManager.PERMISSION_DENIED
import android.content.pm.PackageManager.PERMISSION_GRANTED
import com.core.models.data.estate.list.DefaultEstateListParameters
import com.veltario.client.buisness.favorite.FavoriteInteractor
import com.veltario.client.features.favorite.FavoriteListFragment
import com.veltario.client.features.map.favorite.FavoriteMapFragment
import com.veltario.client.navigation.FavoriteListScreen
import com.veltario.client.navigation.FavoriteMapScreen
import com.veltario.client.testing.AppJobTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** Area 7, favourites: jobs 67-68 of shared/jobs.md. A guest's favourites are kept on the device and asked by id. */
class FavouritesJobsTest : AppJobTest() {

    private fun guestFavourite() = scope.getInstance(FavoriteInteractor::class.java).addToFavorite(1001, "flats").blockingAwait()

    /** Job 67: the favourites list of a guest asks v2/favorites/list for the kept ids and shows the estate answered. */
    @Test
    fun guestFavouritesListed() {
        answer("v2/favorites/count", """{"sale":{"active":1,"inactive":0},"lease":{"active":0,"inactive":0}}""")
        answer("v2/favorites/list", """[{"class":"flats","id":1001,"comment":null,"is_active":true,"object":$ESTATE}]""")
        guestFavourite()
        val fragment = open<FavoriteListFragment>(FavoriteListScreen())
        val bodies = sent("v2/favorites/list").map { it.body.readUtf8() }
        val shown = texts(fragment.requireView())
        assertTrue(bodies.toString(), bodies.any { it.contains("1001") })
        assertTrue(shown.toString(), shown.any { it.contains("ул. Республики, 120") })
    }

    /** Job 68: the favourites map of a guest asks the kept objects' coordinates by id and counts them in its subtitle. */
    @Test
    fun guestFavouritesOnMap() {
        answer("v2/favorites/count", """{"sale":{"active":1,"inactive":0},"lease":{"active":0,"inactive":0}}""")
        answer("v2/favorites/list", """[{"class":"flats","object":{"id":"1001","la":"57.148","lo":"65.56","mobile_price":"3950000"}}]""")
        guestFavourite()
        val fragment = open<FavoriteMapFragment>(FavoriteMapScreen(DefaultEstateListParameters()))
        val asked = sent("v2/favorites/list").single()
        val shown = texts(fragment.requireView())
        assertEquals("1", asked.requestUrl!!.queryParameter("map"))
        assertTrue(asked.body.readUtf8().contains("1001"))
        assertTrue(shown.toString(), app.resources.getQuantityString(com.core.models.R.plurals.plural_x_objects, 1, "1") in shown)
    }

    /** A map screen: approximate location granted, precise denied but askable again: no "always denied" dialog. */
    @Test
    fun fineDeniedWithCoarseGrantedIsNotAlwaysDenied() {
        val fragment = open<FavoriteMapFragment>(FavoriteMapScreen(DefaultEstateListParameters()))
        shadowOf(app).grantPermissions(ACCESS_COARSE_LOCATION)
        shadowOf(fragment.requireActivity().packageManager).setShouldShowRequestPermissionRationale(ACCESS_FINE_LOCATION, true)
        val before = fragment.childFragmentManager.fragments.toList()
        // 66: BaseMapFragment's location request code
        fragment.onRequestPermissionsResult(66, arrayOf(ACCESS_COARSE_LOCATION, ACCESS_FINE_LOCATION), intArrayOf(PERMISSION_GRANTED, PERMISSION_DENIED))
        settle()
        assertEquals(before, fragment.childFragmentManager.fragments.toList())
    }
}
