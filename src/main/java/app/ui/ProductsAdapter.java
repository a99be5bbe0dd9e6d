/*
 * Shows purchasable products as RecyclerView rows. onCreateViewHolder inflates an item_product row
 * into a ProductViewHolder, and bindProduct fills it from the Product at that position: title,
 * description, price, an icon chosen by product id, and a preview button whose click hands the
 * product to the delegate function. Rows are recycled, so every bind sets each view's icon, tint
 * and visibility again rather than relying on what the row showed before. Purchased products
 * collapse to their title with an already-bought note.
 */
package app.ui;

import android.content.Context;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.cylerex.uaradio.R;

import app.radio.Product;

import java.util.List;

import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

/**
 * Holds the context used for strings and colors, the product list read live by position and count,
 * and the callback run on preview clicks. The list is stored as passed, not copied, so changes to
 * it need the matching RecyclerView notify calls.
 */
public final class ProductsAdapter extends RecyclerView.Adapter {
    @NotNull
    private final Context context;
    @NotNull
    private final List products;
    @NotNull
    private final Function1 delegate;

    /**
     * Looks up the row's child views once, when the holder is created, so binding a recycled row
     * needs no further searches.
     */
    public static final class ProductViewHolder extends RecyclerView.ViewHolder {
        @NotNull
        private final View layout;
        @NotNull
        private final TextView titleView;
        @NotNull
        private final TextView descriptionView;
        @NotNull
        private final TextView priceView;
        @NotNull
        private final Button previewButton;
        @NotNull
        private final ImageView iconView;

        public ProductViewHolder(@NotNull View layout) {
            super(layout);
            this.layout = layout;
            // Each cast needs item_product to hold a view of that type or a subclass under that
            // id; any other widget type there throws ClassCastException.
            View findViewById = layout.findViewById(R.id.tv_product_title);
            this.titleView = (TextView) findViewById;
            View findViewById2 = layout.findViewById(R.id.tv_product_description);
            this.descriptionView = (TextView) findViewById2;
            View findViewById3 = layout.findViewById(R.id.tv_product_price);
            this.priceView = (TextView) findViewById3;
            View findViewById4 = layout.findViewById(R.id.b_preview);
            this.previewButton = (Button) findViewById4;
            View findViewById5 = layout.findViewById(R.id.iv_product_icon);
            this.iconView = (ImageView) findViewById5;
        }

        @NotNull
        public final TextView getTitleView() {
            return this.titleView;
        }

        @NotNull
        public final TextView getDescriptionView() {
            return this.descriptionView;
        }

        @NotNull
        public final TextView getPriceView() {
            return this.priceView;
        }

        @NotNull
        public final Button getPreviewButton() {
            return this.previewButton;
        }

        @NotNull
        public final ImageView getIconView() {
            return this.iconView;
        }
    }

    public ProductsAdapter(@NotNull Context context, @NotNull List products, @NotNull Function1 delegate) {
        this.context = context;
        this.products = products;
        this.delegate = delegate;
    }

    /**
     * position must be inside products and the element must be a Product, or the get or the cast
     * throws.
     */
    public void bindProduct(ProductViewHolder holder, int position) {
        Product product = (Product) this.products.get(position);
        // Purchased products show the title followed by the already_bought string in parentheses;
        // others show the title alone.
        String titleText = product.isPurchased() ? product.getTitle() + " (" + this.context.getString(R.string.already_bought) + ")" : product.getTitle();
        holder.getTitleView().setText(titleText);
        holder.getDescriptionView().setText(product.getDescription());
        holder.getPriceView().setText(product.getPrice());
        // The lambda captures this row's product, and each bind replaces the listener, so a click
        // always reports the product currently shown.
        holder.getPreviewButton().setOnClickListener((view) -> this.delegate.invoke(product));
        // set different icons
        holder.getIconView().clearColorFilter();
        // Only the products with a preview show the button: the cases below turn it on.
        holder.getPreviewButton().setVisibility(View.GONE);
        // Ids must not be null, since a switch on a null String throws NullPointerException. The
        // color filter was cleared above so that cases setting no tint, ads_removal and
        // all_themes, don't keep the tint of the row's previous product.
        String productId = product.getId();
        switch (productId) {
            case "green_theme":
                holder.getIconView().setImageResource(R.drawable.ic_brush);
                holder.getIconView().setColorFilter(ContextCompat.getColor(this.context, R.color.GREEN_primary_light_color));
                holder.getPreviewButton().setVisibility(View.VISIBLE);
                break;
            // When the resource inflates to an Animatable, the animation is started at bind time;
            // any other drawable is shown still.
            case "full_alarms":
                holder.getIconView().setImageResource(R.drawable.animation_alarm_on_to_off);
                holder.getIconView().setColorFilter(ContextCompat.getColor(this.context, android.R.color.holo_orange_dark));
                Animatable animatable;
                Drawable drawable = holder.getIconView().getDrawable();
                if (drawable instanceof Animatable) {
                    animatable = (Animatable) drawable;
                } else {
                    animatable = null;
                }
                if (animatable != null) {
                    animatable.start();
                }
                holder.getPreviewButton().setVisibility(View.VISIBLE);
                break;
            case "black_theme":
                holder.getIconView().setImageResource(R.drawable.ic_brush);
                holder.getIconView().setColorFilter(ContextCompat.getColor(this.context, R.color.daynight_text));
                holder.getPreviewButton().setVisibility(View.VISIBLE);
                break;
            case "ads_removal":
                // No tint and no preview button for this product.
                holder.getIconView().setImageResource(2131231224);
                break;
            case "all_themes":
                holder.getIconView().setImageResource(R.drawable.palette);
                holder.getPreviewButton().setVisibility(View.VISIBLE);
                break;
            case "purple_theme":
                holder.getIconView().setImageResource(R.drawable.ic_brush);
                holder.getIconView().setColorFilter(ContextCompat.getColor(this.context, R.color.PURPLE_primary_dark_color));
                holder.getPreviewButton().setVisibility(View.VISIBLE);
                break;
            case "light_theme":
                holder.getIconView().setImageResource(R.drawable.ic_brush);
                holder.getIconView().setColorFilter(ContextCompat.getColor(this.context, R.color.greyText));
                holder.getPreviewButton().setVisibility(View.VISIBLE);
                break;
            // Unknown ids get a generic widgets icon tinted with daynight_text and no preview
            // button.
            default:
                holder.getIconView().setImageResource(R.drawable.ic_widgets_black);
                holder.getIconView().setColorFilter(ContextCompat.getColor(this.context, R.color.daynight_text));
                break;
        }

        // Owned products hide the button and details. Otherwise the details come back on a row
        // that a previously bound owned product hid, and the button keeps what the switch set.
        if (product.isPurchased()) {
            // With the icon also hidden, only the title with its already-bought note remains in
            // the row.
            holder.getPreviewButton().setVisibility(View.GONE);
            holder.getPriceView().setVisibility(View.GONE);
            holder.getDescriptionView().setVisibility(View.GONE);
            holder.getIconView().setVisibility(View.GONE);
        } else {
            holder.getPriceView().setVisibility(View.VISIBLE);
            holder.getDescriptionView().setVisibility(View.VISIBLE);
            holder.getIconView().setVisibility(View.VISIBLE);
        }
    }

    @NotNull
    @Override
    public ProductViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        // attachToRoot is false so the parent's layout params apply while RecyclerView adds the
        // view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_product, parent, false);
        return new ProductViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return this.products.size();
    }

    @Override
    public void onBindViewHolder(@NotNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever creates ProductViewHolder instances.
        bindProduct((ProductViewHolder) holder, position);
    }
}
