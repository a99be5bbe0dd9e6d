/*
 * Callback that receives a model object, a Painter and a Glide RequestState.
 */
package ui.painter;

import androidx.compose.ui.graphics.painter.Painter;

import com.bumptech.glide.integration.compose.RequestState;

public interface PainterCallback {
    public void accept(Object model, Painter painter, RequestState target);
}
