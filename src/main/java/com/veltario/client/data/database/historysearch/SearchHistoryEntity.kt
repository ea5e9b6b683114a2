package com.veltario.client.data.database.historysearch

import com.veltario.client.data.database.filter.FilterEntity
import com.veltario.searchhistory.data.SearchHistory
import com.quararo.applicationcity.ApplicationCityRepository
import io.objectbox.BoxStore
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
    @Transient
    @JvmField
    var __boxStore: BoxStore? = null

    /**
     * ObjectBox relation to the stored filter; the target is stored by id and loaded when read.
     */
    @JvmField
    var filter: ToOne<FilterEntity> = ToOne(this, SearchHistoryEntity_.filter)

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
