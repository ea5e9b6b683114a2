/*
 * Collects the screen definitions that the objects feature navigates to. Each class keeps its
 * constructor arguments and builds a new fragment or dialog fragment from them when create is
 * called, so nothing is created until navigation asks for it.
 */
package com.veltario.objectsui

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import com.core.models.data.common.NavigationType
import com.veltario.client.smartnavigation.DialogScreen
import com.veltario.client.smartnavigation.FragmentScreen
import com.veltario.objectsui.cottagevillage.map.CottageVillageMapFragment
import com.veltario.objectsui.featureslist.cottagevillage.FeaturesListFragment
import com.veltario.objectsui.featureslist.newcomplex.FeaturesListNewComplexFragment
import com.veltario.objectsui.groupflat.minilist.MiniFlatListFragment
import com.veltario.objectsui.newcomplex.genplan.training.GenplanTrainingFragment

object Screens {

    class CottageVillageMapScreen(private val id: Long) : FragmentScreen() {

        override fun create(): Fragment = CottageVillageMapFragment.newInstance(id)
    }

    class CottageVillageLandScreen(private val id: Long) : FragmentScreen() {

        override fun create(): Fragment = com.veltario.objectsui.cottagevillage.lands.CottageVillageLandFragment.newInstance(id)
    }

    class CottageVillageFeaturesListScreen(private val id: Long) : FragmentScreen() {

        override fun create(): Fragment = FeaturesListFragment.newInstance(id)
    }

    /**
     * The only screen here built as a dialog, and it takes no arguments.
     */
    class GenplanTrainingScreen : DialogScreen() {

        override fun create(): DialogFragment = GenplanTrainingFragment.newInstance()
    }

    /**
     * The ids list is passed to newInstance as given, together with the filter flag.
     */
    class MiniFlatListScreen(private val flatsIds: ArrayList<Long>, private val isSearchByFilter: Boolean) : FragmentScreen() {

        override fun create(): Fragment = MiniFlatListFragment.newInstance(flatsIds, isSearchByFilter)
    }

    class NewComplexFeaturesListScreen(private val id: Long) : FragmentScreen() {

        override fun create(): Fragment {
            // NavigationType.isSpaceCity picks between two fragments with the same simple name
            // from different packages; the fully qualified name selects the featureslistold one.
            return if (NavigationType.isSpaceCity)
                FeaturesListNewComplexFragment.newInstance(id)
            else
                com.veltario.objectsui.featureslistold.newcomplex.FeaturesListNewComplexFragment.newInstance(
                    id
                )
        }
    }

}
