// Stand-in for Yandex MapKit (not served to this build): plain data, no rendering, written from the app's calls.
package com.yandex.mapkit.logo

enum class HorizontalAlignment { LEFT, CENTER, RIGHT }

enum class VerticalAlignment { TOP, BOTTOM }

class Alignment(val horizontalAlignment: HorizontalAlignment, val verticalAlignment: VerticalAlignment)

class Logo {
    var alignment: Alignment = Alignment(HorizontalAlignment.LEFT, VerticalAlignment.BOTTOM)
}
