package com.veltario.basecatalogs.catalog

import com.veltario.basecatalogs.datareceiver.ReceiverFromNetwork
import timber.log.Timber

// При загрузке из сети могут прийти данные, размер которых близок к размеру возвращаемого сервером массива
// Значит у нас не хватает ограничения(limit). Нужно сообщить об этом
interface LimitChecker<Response, Entity> : ReceiverFromNetwork<Response, Entity> {
    fun checkLimit(size: Int) {
        // Warns from 90% of limit: with limit 500, any size of 450 or more is logged. Only logs
        // and never throws.
        if (size >= limit * 0.9) {
            val catalogName = this::class.simpleName
            val errorMessage =
                "Data size is $size for limit $limit in catalog $catalogName. May be increase limit?"
            Timber.e(errorMessage)
        }
    }
}
