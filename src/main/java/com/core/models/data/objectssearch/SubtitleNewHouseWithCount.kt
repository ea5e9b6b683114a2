package com.core.models.data.objectssearch

/**данные, когда выбрана только новостройка*/
data class SubtitleNewHouseWithCount(val count: Int) : SearchSubtitle()
