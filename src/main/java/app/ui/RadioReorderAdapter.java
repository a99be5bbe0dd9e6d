/*
 * Shows station names in a list the user can reorder by dragging. onProgress moves one station
 * from fromPosition to toPosition by swapping neighbours step by step, then tells RecyclerView
 * about the move. The adapter keeps the caller's list by reference and reorders it in place, and
 * getRadios returns that same list. RadioViewHolder is a PlaybackListener: onStart tints its row
 * light gray and onStop clears the tint.
 */
package app.ui;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cylerex.uaradio.R;

import app.radio.RadioStation;

import java.util.Collections;
import java.util.List;

public final class RadioReorderAdapter
  extends RecyclerView.Adapter
  implements ProgressListener {

   private final List<RadioStation> radios;

   public RadioReorderAdapter(List<RadioStation> radios)
   {
      this.radios = radios;
   }

   @Override
   public void onBindViewHolder(RecyclerView.ViewHolder holder, int position)
   {
      // The cast holds because onCreateViewHolder only ever creates RadioViewHolder instances.
      bindViewHolder((RadioViewHolder) holder, position);
   }

   @Override
   public RadioReorderAdapter.RadioViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
   {
      // Inflating with attachToRoot false gives the row the parent's layout params and leaves it
      // to RecyclerView to attach the row.
      View view = LayoutInflater.from(parent.getContext())
        .inflate(R.layout.item_reorder, parent, false);
      return new RadioViewHolder(view);
   }

   public void bindViewHolder(RadioReorderAdapter.RadioViewHolder holder, int position)
   {
      holder.getNameView().setText(radios.get(position).getName());
   }

   @Override
   public int getItemCount()
   {
      return radios.size();
   }

   @Override
   public void onProgress(int fromPosition, int toPosition)
   {
      // Swapping neighbours shifts every item in between by one place. For example, from 1 to 3
      // swaps (1,2) then (2,3): the moved item ends at 3 and the old items 2 and 3 move to 1 and
      // 2. Equal positions swap nothing.
      if(fromPosition < toPosition)
      {
         for(int i = fromPosition; i < toPosition; i++)
         {
            Collections.swap(radios, i, i + 1);
         }
      }
      else
      {
         for(int i = fromPosition; i > toPosition; i--)
         {
            Collections.swap(radios, i, i - 1);
         }
      }

      // This runs after the list has changed, so rebinding reads the new order.
      notifyItemMoved(fromPosition, toPosition);
   }

   public static final class RadioViewHolder
     extends RecyclerView.ViewHolder
     implements PlaybackListener {
      private TextView nameView;

      private View rowLayout;

      public RadioViewHolder(View layout)
      {
         super(layout);
         rowLayout = layout;
         nameView = (TextView) layout.findViewById(R.id.tv_radio_name);
      }

      @Override
      public void onStart()
      {
         rowLayout.setBackgroundColor(Color.LTGRAY);
      }

      @Override
      public void onStop()
      {
         rowLayout.setBackgroundColor(Color.TRANSPARENT);
      }

      public TextView getNameView()
      {
         return nameView;
      }
   }
   public final List<RadioStation> getRadios() {
       return this.radios;
   }
}
