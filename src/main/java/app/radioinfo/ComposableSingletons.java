/*
 * Holds eleven shared Compose content lambdas: seven RowScope button labels and four title or
 * description texts. Each one reads a string resource and draws it through InfoText.text. Every
 * lambda first checks its change flags and the composer's skipping state, and may jump to the
 * group end without reading anything. Otherwise it brackets its body with trace start and end
 * calls that use the integer it was registered with. Static fields are set in textual order when
 * the class loads, after INSTANCE, and the getters simply return whatever each field holds.
 */
package app.radioinfo;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.res.StringResources_androidKt;

import com.cylerex.uaradio.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

/**
 * Composable lambdas built once when the class loads and shared by every caller. Each one goes to
 * ComposableLambdaKt.composableLambdaInstance with its own integer key. The same key reappears in that lambda's tracing call, so change
 * both together.
 */
public final class ComposableSingletons {
    /**
     * Shared instance for the getters below; the lambdas are static, so any instance would hand
     * out the same objects.
     */
    public static final ComposableSingletons INSTANCE = new ComposableSingletons();

    /**
     * Builds the OK button label. The lambda receives the RowScope receiver first, the composer
     * second and the boxed change flags third; a flags argument that is not a Number throws
     * ClassCastException at the cast.
     */
    public static Function3 okButton = ComposableLambdaKt.composableLambdaInstance(-424514577, false,
            new Function3() {
                @Override
                public Object invoke(Object receiver, Object composerArg, Object changedArg) {
                    RowScope rowScope = (RowScope) receiver;
                    // The composer is cast before the flags, so a wrong composer argument fails
                    // first.
                    Composer composer = (Composer) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    // Throws when the receiver is null, and this check runs before the skip test,
                    // so even a call that would skip still needs a receiver.
                    Intrinsics.checkNotNullParameter(rowScope, "$this$Button");
                    // Keeps bits 0 and 4 of the flags. The body is skipped only when they read 16
                    // (bit 4 set, bit 0 clear) and composer.getSkipping() holds. So changed = 16 may
                    // skip, while 17 always renders.
                    if ((changed & 0x11) == 16 && composer.getSkipping()) {
                        // skipToGroupEnd keeps what was composed before; returning right after it
                        // means neither the string lookup nor the tracing runs.
                        composer.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                    // Both tracing calls sit behind the same isTraceInProgress() check, which keeps
                    // traceEventStart before the body and traceEventEnd after it paired.
                    if (ComposerKt.isTraceInProgress()) {
                        // The last argument is only a label for the trace and has no effect on
                        // what is drawn.
                        ComposerKt.traceEventStart(-424514577, changed, -1, "com.cylerex.skradio.activities.ComposableSingletons$RadioInfoActivityKt.lambda-1.<anonymous> (RadioInfoActivity.kt:654)");
                    }
                    // Reads R.string.ok through the composer on each run that is not skipped, so
                    // the label comes from the current resources rather than a value fixed at
                    // class load.
                    String text = StringResources_androidKt.stringResource(R.string.ok, composer, 6);
                    // Button lambdas draw their label in white, where the title and description
                    // lambdas keep the text's default (unspecified) colour.
                    InfoText.text(text, InfoText.white(), composer, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                    // Unit.INSTANCE is the result on both the skip path and the drawing path.
                    return Unit.INSTANCE;
                }
            });

    /**
     * Draws R.string.text_continue in white. continueButtonB and continueButtonC draw the same
     * string with the same code and differ only in their key and trace label.
     */
    public static Function3 continueButton = ComposableLambdaKt.composableLambdaInstance(1706537623, false,
            new Function3() {
                @Override
                public Object invoke(Object receiver, Object composerArg, Object changedArg) {
                    RowScope rowScope = (RowScope) receiver;
                    Composer composer = (Composer) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    Intrinsics.checkNotNullParameter(rowScope, "$this$Button");
                    // Worked case: changed = 18 gives 18 & 0x11 = 16, so a skipping composer ends
                    // the group; bit 1, set here, plays no part in the decision.
                    if ((changed & 0x11) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        // The raw changed value goes to the trace, not the masked one, with -1 as
                        // the second flags argument.
                        ComposerKt.traceEventStart(1706537623, changed, -1, "com.cylerex.skradio.activities.ComposableSingletons$RadioInfoActivityKt.lambda-2.<anonymous> (RadioInfoActivity.kt:730)");
                    }
                    String text = StringResources_androidKt.stringResource(R.string.text_continue, composer, 6);
                    // Colour and flags passed to InfoText.text match okButton, so the continue and
                    // OK labels differ only in their text.
                    InfoText.text(text, InfoText.white(), composer, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                    return Unit.INSTANCE;
                }
            });

    /**
     * Draws R.string.back in white; backButtonB and backButtonC repeat this body under their own
     * keys.
     */
    public static Function3 backButton = ComposableLambdaKt.composableLambdaInstance(-216712807, false,
            new Function3() {
                @Override
                public Object invoke(Object receiver, Object composerArg, Object changedArg) {
                    RowScope rowScope = (RowScope) receiver;
                    Composer composer = (Composer) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    // Same receiver check as every button lambda: a null RowScope throws before
                    // anything is drawn.
                    Intrinsics.checkNotNullParameter(rowScope, "$this$Button");
                    if ((changed & 0x11) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-216712807, changed, -1, "com.cylerex.skradio.activities.ComposableSingletons$RadioInfoActivityKt.lambda-3.<anonymous> (RadioInfoActivity.kt:738)");
                    }
                    String text = StringResources_androidKt.stringResource(R.string.back, composer, 6);
                    InfoText.text(text, InfoText.white(), composer, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                    return Unit.INSTANCE;
                }
            });

    /**
     * Takes no receiver: the composer comes first and the flags second, which is why its skip test
     * uses a different mask from the button lambdas. Shows R.string.leaving_app_title, the same
     * text leavingTitle shows under another key.
     */
    public static Function2 exitTitle = ComposableLambdaKt.composableLambdaInstance(-210555733, false,
            new Function2() {
                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    Composer composer = (Composer) composerArg;
                    // The flags are unboxed through Number, so a null flags argument throws
                    // NullPointerException here.
                    int changed = ((Number) changedArg).intValue();
                    // The two-argument form masks only bits 0 and 1. The body is skipped only when
                    // they read 2 and composer.getSkipping() holds, so changed = 3 always renders.
                    if ((changed & 3) == 2 && composer.getSkipping()) {
                        // Leaves the earlier title in place and returns without reading the
                        // string.
                        composer.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-210555733, changed, -1, "com.cylerex.skradio.activities.ComposableSingletons$RadioInfoActivityKt.lambda-4.<anonymous> (RadioInfoActivity.kt:719)");
                    }
                    String text = StringResources_androidKt.stringResource(R.string.leaving_app_title, composer, 6);
                    InfoText.text(text, InfoText.unspecified(), composer, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                    return Unit.INSTANCE;
                }
            });

    /**
     * Shows R.string.leaving_app_description in the unspecified colour; leavingDescription renders
     * the identical string with the identical code under a different key.
     */
    public static Function2 exitDescription = ComposableLambdaKt.composableLambdaInstance(-1172180948, false,
            new Function2() {
                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    Composer composer = (Composer) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    // Worked cases: changed = 6 gives 6 & 3 = 2 and may skip; changed = 0 gives 0
                    // and always renders, as does changed = 1.
                    if ((changed & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1172180948, changed, -1, "com.cylerex.skradio.activities.ComposableSingletons$RadioInfoActivityKt.lambda-5.<anonymous> (RadioInfoActivity.kt:720)");
                    }
                    String text = StringResources_androidKt.stringResource(R.string.leaving_app_description, composer, 6);
                    InfoText.text(text, InfoText.unspecified(), composer, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                    return Unit.INSTANCE;
                }
            });

    /**
     * Second copy of the continue label: same null check on the receiver, same 0x11 mask, same
     * R.string.text_continue in white, under its own key.
     */
    public static Function3 continueButtonB = ComposableLambdaKt.composableLambdaInstance(-304294034, false,
            new Function3() {
                @Override
                public Object invoke(Object receiver, Object composerArg, Object changedArg) {
                    RowScope rowScope = (RowScope) receiver;
                    Composer composer = (Composer) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    Intrinsics.checkNotNullParameter(rowScope, "$this$Button");
                    if ((changed & 0x11) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-304294034, changed, -1, "com.cylerex.skradio.activities.ComposableSingletons$RadioInfoActivityKt.lambda-6.<anonymous> (RadioInfoActivity.kt:802)");
                    }
                    // Uses the same resource id as continueButton, so editing the string changes
                    // all three continue labels at once.
                    String text = StringResources_androidKt.stringResource(R.string.text_continue, composer, 6);
                    InfoText.text(text, InfoText.white(), composer, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                    return Unit.INSTANCE;
                }
            });

    /**
     * Second copy of the back label, drawing R.string.back in white under its own key.
     */
    public static Function3 backButtonB = ComposableLambdaKt.composableLambdaInstance(1916440108, false,
            new Function3() {
                @Override
                public Object invoke(Object receiver, Object composerArg, Object changedArg) {
                    RowScope rowScope = (RowScope) receiver;
                    Composer composer = (Composer) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    Intrinsics.checkNotNullParameter(rowScope, "$this$Button");
                    if ((changed & 0x11) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1916440108, changed, -1, "com.cylerex.skradio.activities.ComposableSingletons$RadioInfoActivityKt.lambda-7.<anonymous> (RadioInfoActivity.kt:810)");
                    }
                    // Same resource as backButton and backButtonC, so all three back labels always
                    // show the same text.
                    String text = StringResources_androidKt.stringResource(R.string.back, composer, 6);
                    InfoText.text(text, InfoText.white(), composer, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                    return Unit.INSTANCE;
                }
            });

    /**
     * Third copy of the continue label; only its key and trace label set it apart from
     * continueButton and continueButtonB.
     */
    public static Function3 continueButtonC = ComposableLambdaKt.composableLambdaInstance(497659943, false,
            new Function3() {
                @Override
                public Object invoke(Object receiver, Object composerArg, Object changedArg) {
                    RowScope rowScope = (RowScope) receiver;
                    Composer composer = (Composer) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    Intrinsics.checkNotNullParameter(rowScope, "$this$Button");
                    if ((changed & 0x11) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(497659943, changed, -1, "com.cylerex.skradio.activities.ComposableSingletons$RadioInfoActivityKt.lambda-8.<anonymous> (RadioInfoActivity.kt:884)");
                    }
                    String text = StringResources_androidKt.stringResource(R.string.text_continue, composer, 6);
                    InfoText.text(text, InfoText.white(), composer, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                    return Unit.INSTANCE;
                }
            });

    /**
     * Third copy of the back label; changing the shared text means changing R.string.back, not any
     * of these three lambdas.
     */
    public static Function3 backButtonC = ComposableLambdaKt.composableLambdaInstance(835947493, false,
            new Function3() {
                @Override
                public Object invoke(Object receiver, Object composerArg, Object changedArg) {
                    RowScope rowScope = (RowScope) receiver;
                    Composer composer = (Composer) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    Intrinsics.checkNotNullParameter(rowScope, "$this$Button");
                    if ((changed & 0x11) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(835947493, changed, -1, "com.cylerex.skradio.activities.ComposableSingletons$RadioInfoActivityKt.lambda-9.<anonymous> (RadioInfoActivity.kt:892)");
                    }
                    String text = StringResources_androidKt.stringResource(R.string.back, composer, 6);
                    InfoText.text(text, InfoText.white(), composer, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                    return Unit.INSTANCE;
                }
            });

    /**
     * Same body as exitTitle: two-argument form, mask 3, R.string.leaving_app_title in the
     * unspecified colour, but registered and traced under its own key.
     */
    public static Function2 leavingTitle = ComposableLambdaKt.composableLambdaInstance(1618973075, false,
            new Function2() {
                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    Composer composer = (Composer) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    if ((changed & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1618973075, changed, -1, "com.cylerex.skradio.activities.ComposableSingletons$RadioInfoActivityKt.lambda-10.<anonymous> (RadioInfoActivity.kt:874)");
                    }
                    // Same resource id as exitTitle, so both titles change together when the
                    // string does.
                    String text = StringResources_androidKt.stringResource(R.string.leaving_app_title, composer, 6);
                    InfoText.text(text, InfoText.unspecified(), composer, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                    return Unit.INSTANCE;
                }
            });

    /**
     * Same body as exitDescription under its own key, drawing R.string.leaving_app_description in
     * the unspecified colour.
     */
    public static Function2 leavingDescription = ComposableLambdaKt.composableLambdaInstance(1788116850, false,
            new Function2() {
                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    Composer composer = (Composer) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    if ((changed & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1788116850, changed, -1, "com.cylerex.skradio.activities.ComposableSingletons$RadioInfoActivityKt.lambda-11.<anonymous> (RadioInfoActivity.kt:875)");
                    }
                    String text = StringResources_androidKt.stringResource(R.string.leaving_app_description, composer, 6);
                    InfoText.text(text, InfoText.unspecified(), composer, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                    return Unit.INSTANCE;
                }
            });

    /**
     * Each getter reads its static field at call time; the fields are public and not final, so a
     * reassignment elsewhere changes what later getter calls return.
     */
    public final Function3 getOkButton() {
        return okButton;
    }

    /**
     * The getters are declared in a different order from the fields, but each returns exactly the
     * field its name matches.
     */
    public final Function2 getLeavingTitle() {
        return leavingTitle;
    }

    public final Function2 getLeavingDescription() {
        return leavingDescription;
    }

    public final Function3 getContinueButton() {
        return continueButton;
    }

    public final Function3 getBackButton() {
        return backButton;
    }

    public final Function2 getExitTitle() {
        return exitTitle;
    }

    public final Function2 getExitDescription() {
        return exitDescription;
    }

    public final Function3 getContinueButtonB() {
        return continueButtonB;
    }

    public final Function3 getBackButtonB() {
        return backButtonB;
    }

    public final Function3 getContinueButtonC() {
        return continueButtonC;
    }

    public final Function3 getBackButtonC() {
        return backButtonC;
    }
}
