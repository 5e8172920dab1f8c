package com.fensavik.tabletapp.ui.repairs

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.graphics.drawable.BitmapDrawable
import android.util.AttributeSet
import android.util.Log
import android.view.MotionEvent
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView

/**
 * Image view that lets the user draw red strokes on top of the shown bitmap.
 */
class DrawingView @JvmOverloads constructor(
    context: Context, 
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {
    
    private val paint = Paint().apply {
        color = Color.RED
        strokeWidth = 10f
        style = Paint.Style.STROKE
        isAntiAlias = true
    }
    
    private val path = Path()
    private val drawCanvas = Canvas()
    private var canvasBitmap: Bitmap? = null
    private var lastX = 0f
    private var lastY = 0f
    private var hasDrawing = false
    private val completedPaths = mutableListOf<Pair<Path, Paint>>()
    private val TAG = "DrawingView"
    
    // Override the setImageBitmap method to ensure proper aspect ratio
    override fun setImageBitmap(bm: Bitmap?) {
        super.setImageBitmap(bm)
        if (bm != null) {
            Log.d(TAG, "Setting image bitmap: ${bm.width}x${bm.height}")
            // Create a mutable copy for drawing
            canvasBitmap = bm.copy(Bitmap.Config.ARGB_8888, true)
            drawCanvas.setBitmap(canvasBitmap)

            // Ensure the view correctly shows the whole bitmap
            scaleType = ImageView.ScaleType.FIT_CENTER  // This keeps the entire image visible with correct aspect ratio
            setPadding(0, 0, 0, 0) // Remove any padding
            
            Log.d(TAG, "Set scaleType to FIT_CENTER, padding to 0")
            invalidate()
        }
    }
    
    // Adjust view dimensions to match the bitmap aspect ratio
    private fun adjustViewToMatchBitmapAspectRatio(width: Int, height: Int) {
        // A zero or negative size would make the ratio divide by zero or be meaningless.
        if (width <= 0 || height <= 0) return
        
        val aspectRatio = width.toFloat() / height
        Log.d(TAG, "Adjusting view for aspect ratio: $aspectRatio")
        
        // We'll let the ImageView scaleType handle this rather than manually adjusting layout params
        // This ensures the drawing coordinates are accurate
        if (aspectRatio > 1) {
            // Landscape image
            scaleType = ImageView.ScaleType.FIT_CENTER
        } else {
            // Portrait or square image
            scaleType = ImageView.ScaleType.FIT_CENTER
        }
        
        // Just request a redraw to update the drawing coordinates
        invalidate()
    }
    
    override fun onTouchEvent(event: MotionEvent): Boolean {
        val x = event.x
        val y = event.y
        
        // Get image dimensions for calculations
        val drawable = drawable ?: return false
        // Touches are ignored until a bitmap has been set, because strokes need its bounds.
        if (canvasBitmap == null) return false
        
        val bitmapWidth = drawable.bounds.width()
        val bitmapHeight = drawable.bounds.height()
        
        // Get current image transformation
        val matrix = Matrix()
        val values = FloatArray(9)
        imageMatrix.getValues(values)
        val transX = values[Matrix.MTRANS_X]
        val transY = values[Matrix.MTRANS_Y]
        val scaleX = values[Matrix.MSCALE_X]
        val scaleY = values[Matrix.MSCALE_Y]
        
        Log.d(TAG, "Touch at ($x, $y), transX=$transX, transY=$transY, scaleX=$scaleX, scaleY=$scaleY")
        Log.d(TAG, "Drawable: ${drawable.bounds}, Bitmap: ${canvasBitmap?.width}x${canvasBitmap?.height}")
        
        // Transform touch coordinates to bitmap coordinates
        val touchedX = (x - transX) / scaleX
        val touchedY = (y - transY) / scaleY
        
        Log.d(TAG, "Transformed to bitmap coordinates: ($touchedX, $touchedY)")
        
        // Clip the drawing to the bitmap bounds
        // A lift that ends a stroke in progress is kept even off the image, so the stroke is stored
        if (!(event.action == MotionEvent.ACTION_UP && !path.isEmpty) &&
            !(touchedX >= 0 && touchedX < canvasBitmap!!.width &&
            touchedY >= 0 && touchedY < canvasBitmap!!.height)) {
            Log.d(TAG, "Touch outside bitmap bounds")
            return false
        }
        
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                // Start a new path
                path.reset()
                path.moveTo(touchedX, touchedY)
                lastX = touchedX
                lastY = touchedY
                hasDrawing = true
                invalidate()
                return true
            }
            MotionEvent.ACTION_MOVE -> {
                // Continue the path
                path.quadTo(
                    lastX, lastY,
                    (touchedX + lastX) / 2f, (touchedY + lastY) / 2f
                )
                lastX = touchedX
                lastY = touchedY
                invalidate()
                return true
            }
            MotionEvent.ACTION_UP -> {
                // Complete the path
                path.lineTo(
                    touchedX.coerceIn(0f, canvasBitmap!!.width.toFloat()),
                    touchedY.coerceIn(0f, canvasBitmap!!.height.toFloat())
                )
                // The finished stroke is burned into the working copy, so later exports start from
                // a bitmap that already holds it.
                drawCanvas.drawPath(path, paint)
                
                // Store this completed path
                val pathCopy = Path(path)
                val paintCopy = Paint(paint)
                completedPaths.add(Pair(pathCopy, paintCopy))
                
                path.reset()
                invalidate()
                Log.d(TAG, "Added path to completedPaths, now have ${completedPaths.size} paths")
                return true
            }
        }
        return false
    }
    
    /**
     * Strokes live in bitmap space, so each one is mapped through the current image matrix every
     * frame. This keeps them aligned when the view is resized.
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        
        // Map bitmap coordinates to view coordinates using the image's scale and translation
        val values = FloatArray(9)
        imageMatrix.getValues(values)
        val matrix = Matrix()
        // Scale is applied before translation so this matrix is the inverse of the touch mapping.
        // Bitmap x 400 becomes 400 * 0.5 + 100 = 300 on screen.
        matrix.postScale(values[Matrix.MSCALE_X], values[Matrix.MSCALE_Y])
        matrix.postTranslate(values[Matrix.MTRANS_X], values[Matrix.MTRANS_Y])
        
        // Draw each completed path with its original paint
        for ((originalPath, originalPaint) in completedPaths) {
            val transformedPath = Path()
            originalPath.transform(matrix, transformedPath)
            canvas.drawPath(transformedPath, originalPaint)
        }
        
        // Draw the current path
        if (!path.isEmpty) {
            val transformedPath = Path()
            path.transform(matrix, transformedPath)
            canvas.drawPath(transformedPath, paint)
        }
    }
    
    /**
     * Returns a new bitmap the size of the working copy, or null when no bitmap can be found. It
     * never returns the working copy itself.
     */
    fun getBitmapWithDrawing(): Bitmap? {
        Log.d(TAG, "getBitmapWithDrawing called, hasDrawing=$hasDrawing, path.isEmpty=${path.isEmpty}")
        
        // Canvas bitmap is our starting point
        if (canvasBitmap == null) {
            Log.e(TAG, "Canvas bitmap is null!")
            
            // If canvas is null but we have an image, try to create from drawable
            val drawable = drawable
            // Only a BitmapDrawable exposes a bitmap that can be copied, so other drawables give
            // null.
            if (drawable != null && drawable is BitmapDrawable) {
                val copy = drawable.bitmap?.copy(Bitmap.Config.ARGB_8888, true)
                canvasBitmap = copy
                if (copy != null) {
                    drawCanvas.setBitmap(copy)
                    Log.d(TAG, "Created canvas bitmap from drawable: ${canvasBitmap?.width}x${canvasBitmap?.height}")
                }
            }
            
            if (canvasBitmap == null) {
                Log.e(TAG, "Couldn't create canvas bitmap from drawable")
                return null
            }
        }
        
        // Commit the in-progress path to the working bitmap
        if (!path.isEmpty) {
            drawCanvas.drawPath(path, paint)
        }
        
        Log.d(TAG, "Creating result bitmap with size ${canvasBitmap!!.width}x${canvasBitmap!!.height}")
        
        // Create a new bitmap with correct dimensions
        val resultBitmap = Bitmap.createBitmap(
            canvasBitmap!!.width,
            canvasBitmap!!.height,
            Bitmap.Config.ARGB_8888
        )
        
        // Calculate aspect ratio for logging
        val aspectRatio = resultBitmap.width.toFloat() / resultBitmap.height
        Log.d(TAG, "Result bitmap aspect ratio: $aspectRatio")
        
        // Draw the original image first
        val canvas = Canvas(resultBitmap)
        
        // CRITICAL: Always draw the original bitmap with its exact dimensions
        canvas.drawBitmap(canvasBitmap!!, 0f, 0f, null)
        
        // Then draw all completed paths with their respective paints
        for ((originalPath, originalPaint) in completedPaths) {
            Log.d(TAG, "Drawing completed path to result")
            canvas.drawPath(originalPath, originalPaint)
        }
        
        // Draw the current path with the current paint
        if (!path.isEmpty) {
            Log.d(TAG, "Drawing current path to result")
            canvas.drawPath(path, paint)
        }
        
        Log.d(TAG, "Returning final bitmap with ${completedPaths.size} paths drawn")
        return resultBitmap
    }
}
