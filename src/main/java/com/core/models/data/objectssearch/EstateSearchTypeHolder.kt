/*
 * Holds a mutable search type that starts as SearchType.LIST.
 */
package com.core.models.data.objectssearch

class EstateSearchTypeHolder {
    var searchType: SearchType = SearchType.LIST
}
