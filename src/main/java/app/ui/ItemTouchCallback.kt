package app.ui

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

/**
 * Long-press drag is on, so a long press starts dragging; it may also be started explicitly, such as through
 * startDrag on ItemTouchHelper.
 */
internal class ItemTouchCallback (private val adapter: ProgressListener) : ItemTouchHelper.Callback(){

    override fun isLongPressDragEnabled(): Boolean  = true

    override fun isItemViewSwipeEnabled(): Boolean  = true

    override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
        // allow dragging only in vertical directions
        return ItemTouchHelper.Callback.makeMovementFlags(ItemTouchHelper.UP or ItemTouchHelper.DOWN, 0)
    }

    override fun onMove(recyclerView: RecyclerView, source: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean {
        adapter.onProgress(source.adapterPosition, target.adapterPosition)
        return true
    }

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        // swiping is not handled
    }

    override fun onSelectedChanged(viewHolder: RecyclerView.ViewHolder?, actionState: Int) {
        // The view holder is null in the idle state, so the cast only happens while a drag is
        // active.
        if(actionState!=ItemTouchHelper.ACTION_STATE_IDLE){
            (viewHolder as PlaybackListener).onStart()
        }
        super.onSelectedChanged(viewHolder, actionState)
    }

    /**
     * Called once the interaction ends, letting the holder undo its selected look.
     */
    override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
        super.clearView(recyclerView, viewHolder)
        (viewHolder as PlaybackListener).onStop()
    }

}
