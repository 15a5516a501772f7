package pdf

import android.graphics.Canvas
import android.text.Layout
import android.text.StaticLayout
import android.text.TextPaint

/** Draws one page's text inside the margins of a 595 x 842 PDF page, wrapping long lines. */
object PdfTextDrawer {
    private const val MARGIN = 50f

    fun drawText(canvas: Canvas, text: String, paint: TextPaint) {
        val width = canvas.width - 2 * MARGIN.toInt()
        val layout = StaticLayout.Builder.obtain(text, 0, text.length, paint, width)
            .setAlignment(Layout.Alignment.ALIGN_NORMAL)
            .build()
        canvas.save()
        canvas.translate(MARGIN, MARGIN)
        layout.draw(canvas)
        canvas.restore()
    }
}
