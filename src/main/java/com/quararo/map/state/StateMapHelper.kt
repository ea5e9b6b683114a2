/*
 * Carries the map view's saved state across configuration changes and process death as a
 * View.BaseSavedState. MapView fills the fields in onSaveInstanceState, and writeToParcel writes
 * them after the superclass state. CREATOR then rebuilds them through the private Parcel
 * constructor. The defaults, a (0,0) point and zero, stand for values that were never set.
 */
package com.quararo.map.state

import android.os.Parcel
import android.os.Parcelable
import android.view.View
import com.quararo.map.view.MapData
import com.yandex.mapkit.geometry.Point

class StateMapHelper : View.BaseSavedState {

    var cameraPoint: Point = Point(0.0, 0.0)
    /**
     * Point of the selected cluster plus an Int passed along with it; the (0,0) default makes
     * MapView skip re-showing a marker on restore.
     */
    var selectedCluster: Pair<Point, Int> = Pair(Point(0.0, 0.0), 0)
    var currentLocation: Point = Point(0.0, 0.0)
    var isZoomedBehaviourEnabled = false
    var cameraZoom: Float = 0f
    var data: MapData? = null

    constructor(parcelable: Parcelable?) : super(parcelable)

    /**
     * Reads fields in exactly the order writeToParcel writes them; adding, removing or reordering
     * a field on one side only shifts every later read to the wrong value.
     */
    private constructor(parcel: Parcel) : super(parcel) {
        // The Boolean travels as an Int, 1 for true and 0 for anything else.
        isZoomedBehaviourEnabled = parcel.readInt() == 1
        cameraZoom = parcel.readFloat()
        cameraPoint = Point(parcel.readDouble(), parcel.readDouble())
        currentLocation = Point(parcel.readDouble(), parcel.readDouble())
        selectedCluster = Pair(
            Point(
                parcel.readDouble(),
                parcel.readDouble(),
            ),
            parcel.readInt(),
        )
        data = parcel.readParcelable(MapData::class.java.classLoader)
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        super.writeToParcel(out, flags)
        out.writeInt(if (isZoomedBehaviourEnabled) 1 else 0)
        out.writeFloat(cameraZoom)
        out.writeDouble(cameraPoint.latitude)
        out.writeDouble(cameraPoint.longitude)
        out.writeDouble(currentLocation.latitude)
        out.writeDouble(currentLocation.longitude)
        out.writeDouble(selectedCluster.first.latitude)
        out.writeDouble(selectedCluster.first.longitude)
        out.writeInt(selectedCluster.second)
        out.writeParcelable(data, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<StateMapHelper> {
        override fun createFromParcel(parcel: Parcel): StateMapHelper = StateMapHelper(parcel)

        override fun newArray(size: Int): Array<StateMapHelper?> = arrayOfNulls(size)
    }
}
