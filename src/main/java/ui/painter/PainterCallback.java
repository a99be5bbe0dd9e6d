package ui.painter;

public interface PainterCallback {
    /**
     * Receives a model and the painter made for it, together with a target.
     */
    public void accept(Object model, l1.c_2 painter, com.bumptech.glide.integration.compose.e_2 target);
}
