/*
 * Hosts exactly one child and zooms and pans it with a ZoomEngine. Touch events go to the engine
 * first. The engine reports its transform through onUpdate, which copies the matrix's scale and
 * translation onto the child. Whenever the child is laid out, its size is passed to the engine as
 * the content size. initZoom must be called to connect the engine to this view. Zoom and pan are
 * saved with the instance state and restored after a post.
 */
package com.veltario.objectsui.views.zoomlayout

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Matrix
import android.os.Parcel
import android.os.Parcelable
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import com.core.stuffs.data.Point

class ZoomLayout : FrameLayout, ZoomEngine.Listener {

    /**
     * Holder for the zooming and panning logic.
     */
    val engine: ZoomEngine

    private var onUpdate: ((ZoomEngine, Matrix) -> Unit)? = null
    private var onZoomedIn: (() -> Unit)? = null
    private var onZoomedOut: (() -> Unit)? = null
    /**
     * addView attaches this listener to the child, so the engine learns the child's current width
     * and height after each layout. onDetachedFromWindow removes it again.
     */
    private val onLayoutListener: OnLayoutChangeListener = OnLayoutChangeListener { v, _, _, _, _, _, _, _, _ ->
        engine.setContentSize(v.width, v.height)
    }

    /**
     * This private constructor lets the public one build the engine from the same context and
     * assign it once to the read-only engine property.
     */
    private constructor(context: Context, attrs: AttributeSet?, defStyle: Int, engine: ZoomEngine) : super(context, attrs, defStyle) {
        this.engine = engine
    }

    @JvmOverloads
    constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
    ) : this(context, attrs, defStyleAttr, ZoomEngine(context))

    /**
     * Until this runs, the engine has no container or listener, so onUpdate and the zoom callbacks
     * never reach this view; setWillNotDraw(false) turns on drawing for this view.
     */
    fun initZoom() {
        engine.container = this
        engine.listener = this
        setWillNotDraw(false)
    }

    override fun onSaveInstanceState(): Parcelable? {
        val superState = super.onSaveInstanceState()
        return SavedState(superState, zoom, panX, panY)
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        if (state !is SavedState) {
            super.onRestoreInstanceState(state)
        } else {
            super.onRestoreInstanceState(state.superState)
            // The move is deferred with post rather than run inside the restore call, and
            // overscroll is allowed for the saved pan.
            post { moveTo(state.zoom, state.panX, state.panY, true) }
        }
    }

    override fun onDetachedFromWindow() {
        val count = childCount
        for (i in 0 until count) {
            getChildAt(i).removeOnLayoutChangeListener(onLayoutListener)
        }
        engine.onDetachedFromWindow()
        super.onDetachedFromWindow()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val wMode = MeasureSpec.getMode(widthMeasureSpec)
        val hMode = MeasureSpec.getMode(heightMeasureSpec)
        // Own size is taken straight from the specs, so an UNSPECIFIED parent spec in either
        // direction is rejected.
        if (wMode == MeasureSpec.UNSPECIFIED || hMode == MeasureSpec.UNSPECIFIED) {
            throw RuntimeException("$this must be used with fixed dimensions (e.g. match_parent)")
        }

        val width = MeasureSpec.getSize(widthMeasureSpec)
        val height = MeasureSpec.getSize(heightMeasureSpec)
        setMeasuredDimension(width, height)
        // The child is measured without limits, so it takes its natural size, which may exceed
        // this view; the engine then pans over it.
        val any = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
        measureChildren(any, any)
    }

    override fun addView(child: View, index: Int, params: ViewGroup.LayoutParams) {
        // A second child throws, because onUpdate transforms only child 0.
        if (childCount != 0) {
            throw RuntimeException("$this accepts only a single child.")
        }
        child.addOnLayoutChangeListener(onLayoutListener)
        super.addView(child, index, params)
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        // The engine gets the first chance; FrameLayout's default handling runs only when the
        // engine returns false.
        return engine.onInterceptTouchEvent(ev) || super.onInterceptTouchEvent(ev)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        return engine.onTouchEvent(event) || super.onTouchEvent(event)
    }

    override fun onUpdate(engine: ZoomEngine, matrix: Matrix) {
        // Apply the matrix to the child through pivot, translation and scale.
        val newMatrix = Matrix()
        val matrixValues = FloatArray(9)
        newMatrix.set(matrix)
        val count = childCount
        if (count > 0) {
            val child = getChildAt(0)
            newMatrix.getValues(matrixValues)
            // With the pivot at 0,0, the view's scale-then-translate matches the matrix. For
            // example, scale 2 with translation (-100, -50) places the child's origin at (-100,
            // -50) and doubles its size.
            child.pivotX = 0f
            child.pivotY = 0f
            child.translationX = matrixValues[Matrix.MTRANS_X]
            child.translationY = matrixValues[Matrix.MTRANS_Y]
            child.scaleX = matrixValues[Matrix.MSCALE_X]
            child.scaleY = matrixValues[Matrix.MSCALE_Y]
        }
        // The external listener receives the engine's own matrix, even when there is no child.
        onUpdate?.invoke(engine, matrix)
    }

    /**
     * Scroll offset and range come from the engine, so scrollbars follow pan and zoom instead of
     * FrameLayout's scroll position.
     */
    override fun computeHorizontalScrollOffset(): Int {
        return engine.computeHorizontalScrollOffset()
    }

    override fun computeHorizontalScrollRange(): Int {
        return engine.computeHorizontalScrollRange()
    }

    override fun computeVerticalScrollOffset(): Int {
        return engine.computeVerticalScrollOffset()
    }

    override fun computeVerticalScrollRange(): Int {
        return engine.computeVerticalScrollRange()
    }

    override fun onZoomedIn() {
        onZoomedIn?.invoke()
    }

    override fun onZoomedOut() {
        onZoomedOut?.invoke()
    }

    /**
     * Each listener slot holds one action, so a later call replaces the earlier action.
     */
    fun setOnZoomInListener(action: () -> Unit) {
        onZoomedIn = action
    }

    fun setOnZoomOutListener(action: () -> Unit) {
        onZoomedOut = action
    }

    fun setOnUpdateListener(action: (ZoomEngine, Matrix) -> Unit) {
        onUpdate = action
    }

    /**
     * These properties read the engine live on each access and are not cached.
     */
    val zoom: Float
        get() = engine.zoom
    val realZoom: Float
        get() = engine.realZoom
    val panX: Float
        get() = engine.panX
    val panY: Float
        get() = engine.panY

    val maxDefaultZoom: Float
        get() = engine.maxDefaultZoom
    val minDefaultZoom: Float
        get() = engine.minDefaultZoom

    val pan: Point
        get() = engine.pan

    fun moveTo(zoom: Float, x: Float, y: Float, allowOverscroll: Boolean) {
        engine.moveTo(zoom, x, y, allowOverscroll)
    }

    /**
     * writeToParcel writes the three floats after the superclass state; the parcel constructor
     * must read them back in the same order.
     */
    class SavedState : BaseSavedState {
        val zoom: Float
        val panX: Float
        val panY: Float

        constructor(superState: Parcelable?, zoom: Float, panX: Float, panY: Float) : super(superState) {
            this.zoom = zoom
            this.panX = panX
            this.panY = panY
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            super.writeToParcel(out, flags)
            out.writeFloat(zoom)
            out.writeFloat(panX)
            out.writeFloat(panY)
        }

        private constructor(parcel: Parcel) : super(parcel) {
            zoom = parcel.readFloat()
            panX = parcel.readFloat()
            panY = parcel.readFloat()
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<SavedState> = object : Parcelable.Creator<SavedState> {
                override fun createFromParcel(source: Parcel): SavedState {
                    return SavedState(source)
                }

                override fun newArray(size: Int): Array<SavedState?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }
}
