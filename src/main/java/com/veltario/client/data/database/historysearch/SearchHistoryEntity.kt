package com.veltario.client.data.database.historysearch

import com.veltario.client.data.database.filter.FilterEntity
import com.veltario.searchhistory.data.SearchHistory
import com.quararo.applicationcity.ApplicationCityRepository
import io.objectbox.annotation.Entity
import io.objectbox.relation.ToOne
import java.util.Date

//класс для таблицы "История поиска"
//хранит дату просмотра и связанный фильтр
@Entity
data class SearchHistoryEntity(
    var id: Long = 0,
    val viewedDate: Date = Date(),
    val isSaved: Boolean? = false,
    val notificationsEnabled: Boolean? = false,
) {
    /**
     * The relation is assigned after construction; reading it before that throws, because the
     * property is lateinit.
     */
    lateinit var filter: ToOne<FilterEntity>

    /**
     * A null saved or notification flag maps to false. A linked filter is required, since its
     * target is read directly.
     */
    fun toDomain(applicationCityRepository: ApplicationCityRepository): SearchHistory {
        return SearchHistory(
            id = id,
            date = viewedDate,
            filter = filter.target.toDomain(applicationCityRepository),
            isSaved = isSaved ?: false,
            notificationEnabled = notificationsEnabled ?: false,
        )
    }

}
