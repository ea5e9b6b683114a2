/*
 * Configures a single-choice picker of houses inside one new complex. It loads the whole list in
 * one request instead of paging, and search is turned off.
 */
package com.fenritro.screens.newcomplexshowgp

import com.core.models.data.newhouses.NewHouseInNewComplex
import com.core.stuffs.string.empty
import com.veltario.coreandroid.recycler.screensconstructor.element.RadioCellElement
import com.quararo.objects.newhouseinnewcomplex.NewHouseInNewComplexInteractor
import com.fenritro.R
import com.fenritro.base.ChoiceMode
import com.fenritro.configuration.Configuration

import com.core.models.objectbox.mapList
import io.reactivex.Single

class NewHousesForShowsConfiguration(
  private val newHouseInNewComplexInteractor: NewHouseInNewComplexInteractor,
  override val params: NewHousesForShowsParams
) : Configuration<NewHousesForShowsParams>() {
  override val mode = ChoiceMode.SINGLE_WITH_EXIT
  override val titleRes = R.string.shared_gp
  override val hintRes = titleRes

  /**
   * Both page and query are ignored. The full list for params.newComplexId is fetched from the
   * network and filtered with FIlTER_NOT_FLAT, and each remaining house becomes a radio cell, with
   * a null name shown as an empty label.
   */
  override fun requestPage(page: Int, query: String): Single<List<Any>> {
    return newHouseInNewComplexInteractor
        .getFromNetwork(params.newComplexId, String.empty())
        .filterList(FIlTER_NOT_FLAT)
        .mapList { newHouse: NewHouseInNewComplex ->
          RadioCellElement(newHouse.id, newHouse.name ?: "")
        }
  }

  /**
   * Disabling search and paging matches requestPage, which ignores both the query and the page
   * number.
   */
  override val withSearch: Boolean = false
  override val isSinglePage: Boolean = true
}
