package main

import android.content.ContentResolver
import android.content.ContentValues
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.RectF
import android.net.Uri
import android.provider.MediaStore
import android.widget.ImageView
import kotlinx.coroutines.CoroutineScope
import me.rosuh.easywatermark.ui.MainViewModel
import model.ImageViewInfo
import overscroll.ShaderTile
import java.io.FileNotFoundException

/**
 * Saves every image of the list as a new image with the model's watermark tile drawn where it lies
 * on the preview, then tells the model what was written.
 */
class ProcessImagesBlock(
    @JvmField val info: ImageViewInfo,
    @JvmField val resolver: ContentResolver,
    @JvmField val unused: Any?,
    @JvmField val images: List<*>,
    @JvmField val viewModel: MainViewModel,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val saved = ArrayList<Any>()
        for (image in images) {
            // An image that can't be opened, gives no stream or doesn't decode is skipped.
            val stream = try { resolver.openInputStream(image as Uri) } catch (e: FileNotFoundException) { null }
            val source = stream?.use { BitmapFactory.decodeStream(it) } ?: continue
            val result = source.copy(Bitmap.Config.ARGB_8888, true)
            viewModel.watermarkTile?.let { drawTile(Canvas(result), it, result.width, result.height) }
            val values = ContentValues()
            values.put(MediaStore.Images.Media.MIME_TYPE, "image/png")
            val target = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values) ?: continue
            resolver.openOutputStream(target)?.use { result.compress(Bitmap.CompressFormat.PNG, 100, it) }
            saved.add(target)
        }
        viewModel.onImagesSaved(saved)
    }

    /** Maps the tile from the preview's coordinates (through its matrix and scale type) onto the image. */
    private fun drawTile(canvas: Canvas, tile: ShaderTile, imageWidth: Int, imageHeight: Int) {
        val availableWidth = (info.width - info.paddingLeft - info.paddingRight).toFloat()
        val availableHeight = (info.height - info.paddingTop - info.paddingBottom).toFloat()
        var scaleX = availableWidth / imageWidth
        var scaleY = availableHeight / imageHeight
        when (info.scaleType) {
            ImageView.ScaleType.FIT_XY -> {}
            ImageView.ScaleType.CENTER_CROP -> { scaleX = maxOf(scaleX, scaleY); scaleY = scaleX }
            ImageView.ScaleType.CENTER, ImageView.ScaleType.MATRIX -> { scaleX = 1f; scaleY = 1f }
            else -> { scaleX = minOf(scaleX, scaleY); scaleY = scaleX }
        }
        // A preview that was never laid out gives no scale: the tile is then drawn at its own size.
        if (scaleX <= 0f || scaleY <= 0f) { scaleX = 1f; scaleY = 1f }
        val rect = RectF(0f, 0f, tile.width.toFloat(), tile.height.toFloat())
        info.matrix.mapRect(rect)
        val toImage = Matrix()
        toImage.setScale(1f / scaleX, 1f / scaleY)
        toImage.mapRect(rect)
        val shaderMatrix = Matrix(toImage)
        shaderMatrix.postTranslate(rect.left, rect.top)
        tile.shader.setLocalMatrix(shaderMatrix)
        val paint = Paint(Paint.ANTI_ALIAS_FLAG)
        paint.shader = tile.shader
        canvas.drawRect(rect, paint)
    }
}
