package com.core.models.data.objectssearch

class EstateSearchTypeHolder {
    private var currentSearchType: SearchType = SearchType.LIST
}
