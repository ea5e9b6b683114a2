package com.fenritro.screens

import com.core.models.data.wall.Wall
import com.core.models.data.wall.WallGroup
import com.core.stuffs.resources.ResourceManager
import com.fenritro.base.ChoiceMode
import com.fenritro.screens.tickettype.TicketTypeConfiguration
import com.fenritro.screens.tickettype.TicketTypeParams
import com.fenritro.screens.wall.WallsEstateConfiguration
import com.fenritro.screens.wall.WallsEstateParams
import com.quararo.catalogs.wall.WallsInteractor
import com.veltario.client.testing.AppTestRunner
import com.veltario.coreandroid.recycler.screensconstructor.element.CheckCellElement
import com.veltario.coreandroid.recycler.screensconstructor.element.RadioCellElement
import io.reactivex.Single
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment

/**
 * A single-choice and a multi-choice configuration of the selector: what they load, how the query
 * narrows it, and what goes back to the caller.
 */
@RunWith(AppTestRunner::class)
class ConfigurationsTest {

    private val ticketTypes = TicketTypeConfiguration(
        ResourceManager(RuntimeEnvironment.getApplication()),
        TicketTypeParams(selectedIds = listOf(2L), resultCode = 7)
    )

    private fun ticketTexts(query: String) =
        ticketTypes.requestPage(1, query).blockingGet().map { (it as RadioCellElement).id to it.text.toString() }

    @Test
    fun singleChoiceLoadsTicketTypesFiltersByTextAndReturnsTheChosenId() {
        assertEquals(ChoiceMode.SINGLE_WITH_EXIT, ticketTypes.mode)
        assertEquals(
            listOf(1L to "Продать", 2L to "Купить", 3L to "Сдать", 4L to "Снять"),
            ticketTexts("")
        )
        // Case is ignored and any part of the text matches.
        assertEquals(listOf(2L to "Купить"), ticketTexts("куп"))
        assertEquals(emptyList<Pair<Long, String>>(), ticketTexts("дом"))
        assertEquals(listOf(3L), ticketTypes.mapResult(listOf(3L)).blockingGet())
    }

    private class FakeWalls(private val groups: Map<Long, List<WallGroup>>) : WallsInteractor {
        override fun getWalls(): List<Wall> = emptyList()
        override fun getWallGroupsByCityId(id: Long): List<WallGroup> = groups[id].orEmpty()
        override fun getWallCottagesGroupsByCityId(id: Long): List<WallGroup> = emptyList()
        override fun getWallsByIds(wallIds: List<Long>): Single<List<Wall>> = Single.just(emptyList())
        override fun getWallsById(wallId: Long): Single<Wall> = Single.error(NoSuchElementException())
    }

    @Test
    fun multiChoiceLoadsTheWallGroupsOfItsCityAndReturnsAllChosenIds() {
        val walls = FakeWalls(
            mapOf(
                1L to listOf(WallGroup(10, "Кирпич", listOf(1L, 2L)), WallGroup(11, "Панель", listOf(3L))),
                2L to listOf(WallGroup(20, "Дерево", listOf(4L)))
            )
        )
        val configuration = WallsEstateConfiguration(walls, WallsEstateParams(cityId = 1, selectedIds = emptyList(), resultCode = 5))

        assertEquals(ChoiceMode.MULTI, configuration.mode)
        val cells = configuration.requestPage(1, "").blockingGet().map { it as CheckCellElement }
        assertEquals(listOf(10L to "Кирпич", 11L to "Панель"), cells.map { it.id to it.firstText.toString() })
        assertEquals(listOf(11L, 10L), configuration.mapResult(listOf(11L, 10L)).blockingGet())
    }
}
