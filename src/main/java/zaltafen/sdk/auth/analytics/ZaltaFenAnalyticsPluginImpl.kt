// Part of the stand-in for the Sber ID sign-in SDK (not served here): the SDK's own analytics
// are not sent.
package zaltafen.sdk.auth.analytics

import android.content.Context
import zaltafen.sdk.auth.model.ZaltaFenButtonDesignModel

internal class ZaltaFenAnalyticsPluginImpl : IZaltaFenAnalyticsPlugin {
    override fun initPlugin(context: Context) {}

    override fun zaltaFenButtonShow(model: ZaltaFenButtonDesignModel) {}

    override fun zaltaFenButtonClick() {}

    override fun zaltaFenWrongButtonSize(type: Int, minWidth: Int) {}
}
