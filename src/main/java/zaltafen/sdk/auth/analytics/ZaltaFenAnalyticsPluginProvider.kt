package zaltafen.sdk.auth.analytics

/**
 * Провайдер аналитического плагина для SDK ZaltaFen.
 * При первом обращении создает [ZaltaFenAnalyticsPluginImpl] и далее возвращает его же до вызова [release].
 */
class ZaltaFenAnalyticsPluginProvider {

    companion object {
        private var analyticsPlugin: IZaltaFenAnalyticsPlugin? = null

        fun getInstance(): IZaltaFenAnalyticsPlugin {
            if (analyticsPlugin == null) {
                analyticsPlugin = ZaltaFenAnalyticsPluginImpl()
            }
            // This is never null here, because the branch above assigns it when it is empty.
            return analyticsPlugin!!
        }

        fun release() {
            // After this, the next getInstance call builds a fresh ZaltaFenAnalyticsPluginImpl.
            analyticsPlugin = null
        }
    }
}
