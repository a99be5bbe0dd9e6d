/*
 * Adapts a Kotlin one-argument function into a CastContext callback: invoke casts its argument to
 * CastContext, forwards it to the wrapped function held as the reference receiver and returns
 * Unit.
 */
package app.settings;

import com.google.android.gms.cast.framework.CastContext;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;

final class CastContextForwarder extends FunctionReference implements Function1 {
    CastContextForwarder(Object receiver) {
        super(1, receiver, Function1.class, "invoke", "invoke(Ljava/lang/Object;)Ljava/lang/Object;", 0);
    }

    public final void forward(CastContext castContext) {
        ((Function1) this.receiver).invoke(castContext);
    }

    @Override
    public Object invoke(Object obj) {
        forward((CastContext) obj);
        return Unit.INSTANCE;
    }
}
