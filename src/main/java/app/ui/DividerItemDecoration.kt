/*
 * Paints the themed line drawable directly under each visible row, spanning the list's width
 * between its left and right padding, at the drawable's own intrinsic height.
 */
package app.ui

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.cylerex.uaradio.R

internal class DividerItemDecoration(context: Context): RecyclerView.ItemDecoration(){

    private val divider :Drawable? =  ContextCompat.getDrawable(context, R.drawable.themed_line_divider)

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val left=parent.paddingLeft
        val right=parent.width- parent.paddingRight
        val childCount=parent.childCount
        for(i in 0 until childCount){
            val child=parent.getChildAt(i)
            val params=child.layoutParams as RecyclerView.LayoutParams
            // The line starts just past the child's bottom margin; because getItemOffsets is not
            // overridden, no space is reserved for it and it falls into the next row's area,
            // painted beneath rows since onDraw runs before children draw.
            val top=child.bottom+params.bottomMargin
            val bottom=top+divider!!.intrinsicHeight
            divider.setBounds(left, top, right, bottom)
            divider.draw(c)
        }

    }
}
