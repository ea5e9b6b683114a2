package com.core.models.data.objectssearch

import com.core.models.data.filter.SearchFilterCount

/**полные данные с фильтрами*/
data class SubtitleWithCount(val estateCount: SearchFilterCount, val isCottageVillage: Boolean) : SearchSubtitle()
