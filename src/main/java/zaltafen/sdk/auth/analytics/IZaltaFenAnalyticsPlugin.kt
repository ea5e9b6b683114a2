package zaltafen.sdk.auth.analytics

import android.content.Context
import zaltafen.sdk.auth.model.ZaltaFenButtonDesignModel

/**
 * Интерфейс для расширения аналитики SDK ZaltaFen
 */
interface IZaltaFenAnalyticsPlugin {
    /**
     * Инициализация аналитического плагина
     */
    fun initPlugin(context: Context)
    fun zaltaFenButtonShow(model: ZaltaFenButtonDesignModel)
    fun zaltaFenButtonClick()
    /**
     * Passes the type and minWidth values through, so the plugin can record both with the size
     * problem.
     */
    fun zaltaFenWrongButtonSize(type: Int, minWidth: Int)
}
