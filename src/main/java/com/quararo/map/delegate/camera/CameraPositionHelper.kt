package com.quararo.map.delegate.camera

import com.yandex.mapkit.ScreenPoint
import com.yandex.mapkit.geometry.Point
import com.yandex.mapkit.mapview.MapView

/**
 * Данный класс отвечает за вспомогательные функции по перемещению камеры.
 *
 * @property mapView Сущность, отображающая карту местности.
 */
class CameraPositionHelper(
    private val mapView: MapView,
    private val cameraPositionDelegate: CameraPositionDelegate,
) {

    private val context = mapView.context

    private val displayMetrics = context.resources.displayMetrics

    /**
     * Перемещает камеру в центр экрана, учитывая вертикальные отступы.
     *
     * @param centerPoint Местоположение перемещаемой точки на мировой карте.
     * @param paddingBottom Отступ снизу.
     * @param paddingTop Отступ сверху.
     */
    fun moveToCenterScreenWithVerticalPadding(
        centerPoint: Point,
        paddingBottom: Float,
        paddingTop: Float,
        isMaxZoom: Boolean,
    ) {
        // Only y is shifted; left and right padding are not used.
        val centralizedPoint =
            getCenterPointWithVerticalPadding(
                centerPoint,
                CameraPadding(paddingTop = paddingTop, paddingBottom = paddingBottom),
            )
        if (isMaxZoom) {
            // The offset is taken at the current zoom, before the camera moves.
            cameraPositionDelegate.moveToMaxZoom(centralizedPoint, 0.3f)
        } else {
            cameraPositionDelegate.move(
                point = centralizedPoint,
                animationDuration = 0.3f,
            )
        }
    }

    /**
     * Преобразовывает местоположение точки на мировой карте для центрирования с учетом вертикальных отступов.
     * @param point Мировое местоположение точки.
     * @param padding Класс, содержащий информацию об отступах от границ камеры.
     * @return Преобразованное местоположение с учетом указанных отступов.
     */
    private fun getCenterPointWithVerticalPadding(
        point: Point,
        padding: CameraPadding,
    ): Point {
        // Projection uses the current camera, so the result depends on the map's present position.
        val screenPoint = mapView.worldToScreen(point)

        val verticalPadding = calculateVerticalPadding(padding)

        val centralizedScreenPoint =
            ScreenPoint(
                screenPoint.x,
                (screenPoint.y) - verticalPadding,
            )

        // With the camera centred here, the given point appears shifted up by the offset, into the
        // area above the bottom padding.
        return mapView.screenToWorld(centralizedScreenPoint)
    }

    /**
     * Расчитывает вертикальный отступ для центрирования, на основе указанных отступов снизу и сверху и высоты экрана.
     * @param padding Отступы от краев экрана.
     * @return Смещение по Y для центрирования.
     */
    private fun calculateVerticalPadding(padding: CameraPadding): Float {
        val keyboardWindowInsetBottom = padding.paddingBottom
        val keyboardWindowInsetTop = padding.paddingTop

        val density = displayMetrics.density
        // Paddings are in dp. The height is divided by density to match, and the result is
        // converted back to pixels.
        val screenHeight = mapView.height() / density

        // Reduces to (top - bottom) / 2 * density, since screen height cancels. With top 0, bottom
        // 200 dp and density 2 this gives -200 px, so the point lands 200 px above the camera
        // centre.
        return (
            (((screenHeight - keyboardWindowInsetBottom + keyboardWindowInsetTop) / 2)
                - screenHeight / 2) * density
        )
    }
}
