/*
 * Shows one row per settings title, using each element's label as the row text. Each row has a
 * divider below it except the last one. The raw list must contain only SettingsItem objects,
 * because binding casts each element.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cylerex.uaradio.R;

import java.util.List;

public final class TitleSettingsAdapter
  extends RecyclerView.Adapter {

    private final List aboutTypeHolderList;

    public TitleSettingsAdapter(List aboutTypeHolderList) {
        this.aboutTypeHolderList = aboutTypeHolderList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
            .inflate(R.layout.item_title_settings, parent, false);
        return new TitleViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        SettingsItem item = (SettingsItem) aboutTypeHolderList.get(position);
        TitleViewHolder titleViewHolder = (TitleViewHolder) holder;
        titleViewHolder.titleView.setText(item.getLabel());
        // The divider is hidden only on the last row. With 4 items, position 3 hides it and
        // positions 0 to 2 show it.
        titleViewHolder.dividerView.setVisibility(position == getItemCount() - 1 ? View.GONE : View.VISIBLE);
    }

    @Override
    public int getItemCount() {
        return aboutTypeHolderList.size();
    }

    public static final class TitleViewHolder
        extends RecyclerView.ViewHolder {
        private final TextView titleView;

        private final View dividerView;
        public TitleViewHolder(View view) {
            super(view);
            rootView = view;
            this.titleView = view.findViewById(R.id.tv_item_title);
            this.dividerView = view.findViewById(R.id.v_divider);
        }

        private final View rootView;
    }
}
