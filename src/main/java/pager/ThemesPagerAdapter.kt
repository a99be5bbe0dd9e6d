/*
 * Supplies one ImageView page per entry of previews, showing the drawable whose resource id sits
 * at that position.
 */
package pager

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.cylerex.uaradio.R

/** The theme carousel's pages: one preview image each, in the order given. */
class ThemesPagerAdapter(private val context: Context, private val previews: Array<Int>) :
    RecyclerView.Adapter<ThemesPagerAdapter.PageHolder>() {

    class PageHolder(val preview: ImageView) : RecyclerView.ViewHolder(preview)

    /**
     * The cast needs item_theme_page's root to be an ImageView; attachToRoot is false because the
     * RecyclerView adds the view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PageHolder =
        PageHolder(LayoutInflater.from(context).inflate(R.layout.item_theme_page, parent, false) as ImageView)

    override fun onBindViewHolder(holder: PageHolder, position: Int) {
        holder.preview.setImageResource(previews[position])
    }

    override fun getItemCount(): Int = previews.size
}
