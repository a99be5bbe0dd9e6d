package app.radioinfo;

import a0.s0_2;

import b2.g_2;

import com.cylerex.uaradio.R;

import k0.h0_2;

import mg.p_2;
import mg.q_2;

import n0.m_2;

import v0.c_2;

import zf.x_2;

/**
 * Composable lambdas built once when the class loads and shared by every caller. Each one goes to
 * c_2.b with its own integer key. The same key reappears in that lambda's tracing call, so change
 * both together.
 */
public final class ComposableSingletons {
    public static final ComposableSingletons INSTANCE = new ComposableSingletons();

    /**
     * Button content lambdas take a row scope plus composer and change flags. The title and
     * description lambdas take only the last two.
     */
    public static q_2 okButton = c_2.b(-424514577, false,
            new q_2() {
                @Override
                public Object h(Object receiver, Object composerArg, Object changedArg) {
                    s0_2 rowScope = (s0_2) receiver;
                    m_2 composer = (m_2) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    ng.p_2.f(rowScope, "$this$Button");
                    // Keeps bits 0 and 4 of the flags. The body is skipped only when they read 16
                    // (bit 4 set, bit 0 clear) and composer.t() holds. So changed = 16 may skip,
                    // while 17 always renders.
                    if ((changed & 0x11) == 16 && composer.t()) {
                        composer.A();
                        return x_2.a;
                    }
                    // Both tracing calls sit behind the same G() check, which keeps O before the
                    // body and N after it paired.
                    if (n0.p_2.G()) {
                        n0.p_2.O(-424514577, changed, -1, "com.cylerex.skradio.activities.ComposableSingletons$RadioInfoActivityKt.lambda-1.<anonymous> (RadioInfoActivity.kt:654)");
                    }
                    // Label text is read from a string resource, so it follows the current
                    // locale's resources.
                    String text = g_2.a(R.string.ok, composer, 6);
                    // Button lambdas pass a color with 384 and 131066, where the text lambdas pass
                    // 0L, 0 and 131070. Keep each set of values together when changing either
                    // form.
                    h0_2.a(text, null, g1.u1_2.b.h(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 384, 0, 131066);
                    if (n0.p_2.G()) {
                        n0.p_2.N();
                    }
                    return x_2.a;
                }
            });

    /**
     * Same body as continueButtonB and continueButtonC; only the key differs.
     */
    public static q_2 continueButton = c_2.b(1706537623, false,
            new q_2() {
                @Override
                public Object h(Object receiver, Object composerArg, Object changedArg) {
                    s0_2 rowScope = (s0_2) receiver;
                    m_2 composer = (m_2) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    ng.p_2.f(rowScope, "$this$Button");
                    if ((changed & 0x11) == 16 && composer.t()) {
                        composer.A();
                        return x_2.a;
                    }
                    if (n0.p_2.G()) {
                        n0.p_2.O(1706537623, changed, -1, "com.cylerex.skradio.activities.ComposableSingletons$RadioInfoActivityKt.lambda-2.<anonymous> (RadioInfoActivity.kt:730)");
                    }
                    String text = g_2.a(R.string.text_continue, composer, 6);
                    h0_2.a(text, null, g1.u1_2.b.h(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 384, 0, 131066);
                    if (n0.p_2.G()) {
                        n0.p_2.N();
                    }
                    return x_2.a;
                }
            });

    /**
     * Same body as backButtonB and backButtonC apart from the key.
     */
    public static q_2 backButton = c_2.b(-216712807, false,
            new q_2() {
                @Override
                public Object h(Object receiver, Object composerArg, Object changedArg) {
                    s0_2 rowScope = (s0_2) receiver;
                    m_2 composer = (m_2) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    ng.p_2.f(rowScope, "$this$Button");
                    if ((changed & 0x11) == 16 && composer.t()) {
                        composer.A();
                        return x_2.a;
                    }
                    if (n0.p_2.G()) {
                        n0.p_2.O(-216712807, changed, -1, "com.cylerex.skradio.activities.ComposableSingletons$RadioInfoActivityKt.lambda-3.<anonymous> (RadioInfoActivity.kt:738)");
                    }
                    String text = g_2.a(R.string.back, composer, 6);
                    h0_2.a(text, null, g1.u1_2.b.h(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 384, 0, 131066);
                    if (n0.p_2.G()) {
                        n0.p_2.N();
                    }
                    return x_2.a;
                }
            });

    /**
     * Shows the same title string as leavingTitle, under a different key.
     */
    public static p_2 exitTitle = c_2.b(-210555733, false,
            new p_2() {
                @Override
                public Object o(Object composerArg, Object changedArg) {
                    m_2 composer = (m_2) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    // The two-argument form masks only bits 0 and 1. The body is skipped only when
                    // they read 2 and composer.t() holds, so changed = 3 always renders.
                    if ((changed & 3) == 2 && composer.t()) {
                        composer.A();
                        return x_2.a;
                    }
                    if (n0.p_2.G()) {
                        n0.p_2.O(-210555733, changed, -1, "com.cylerex.skradio.activities.ComposableSingletons$RadioInfoActivityKt.lambda-4.<anonymous> (RadioInfoActivity.kt:719)");
                    }
                    String text = g_2.a(R.string.leaving_app_title, composer, 6);
                    h0_2.a(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                    if (n0.p_2.G()) {
                        n0.p_2.N();
                    }
                    return x_2.a;
                }
            });

    /**
     * Same string as leavingDescription, under a different key.
     */
    public static p_2 exitDescription = c_2.b(-1172180948, false,
            new p_2() {
                @Override
                public Object o(Object composerArg, Object changedArg) {
                    m_2 composer = (m_2) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    if ((changed & 3) == 2 && composer.t()) {
                        composer.A();
                        return x_2.a;
                    }
                    if (n0.p_2.G()) {
                        n0.p_2.O(-1172180948, changed, -1, "com.cylerex.skradio.activities.ComposableSingletons$RadioInfoActivityKt.lambda-5.<anonymous> (RadioInfoActivity.kt:720)");
                    }
                    String text = g_2.a(R.string.leaving_app_description, composer, 6);
                    h0_2.a(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                    if (n0.p_2.G()) {
                        n0.p_2.N();
                    }
                    return x_2.a;
                }
            });

    /**
     * Copy of continueButton with its own key.
     */
    public static q_2 continueButtonB = c_2.b(-304294034, false,
            new q_2() {
                @Override
                public Object h(Object receiver, Object composerArg, Object changedArg) {
                    s0_2 rowScope = (s0_2) receiver;
                    m_2 composer = (m_2) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    ng.p_2.f(rowScope, "$this$Button");
                    if ((changed & 0x11) == 16 && composer.t()) {
                        composer.A();
                        return x_2.a;
                    }
                    if (n0.p_2.G()) {
                        n0.p_2.O(-304294034, changed, -1, "com.cylerex.skradio.activities.ComposableSingletons$RadioInfoActivityKt.lambda-6.<anonymous> (RadioInfoActivity.kt:802)");
                    }
                    String text = g_2.a(R.string.text_continue, composer, 6);
                    h0_2.a(text, null, g1.u1_2.b.h(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 384, 0, 131066);
                    if (n0.p_2.G()) {
                        n0.p_2.N();
                    }
                    return x_2.a;
                }
            });

    /**
     * Copy of backButton with its own key.
     */
    public static q_2 backButtonB = c_2.b(1916440108, false,
            new q_2() {
                @Override
                public Object h(Object receiver, Object composerArg, Object changedArg) {
                    s0_2 rowScope = (s0_2) receiver;
                    m_2 composer = (m_2) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    ng.p_2.f(rowScope, "$this$Button");
                    if ((changed & 0x11) == 16 && composer.t()) {
                        composer.A();
                        return x_2.a;
                    }
                    if (n0.p_2.G()) {
                        n0.p_2.O(1916440108, changed, -1, "com.cylerex.skradio.activities.ComposableSingletons$RadioInfoActivityKt.lambda-7.<anonymous> (RadioInfoActivity.kt:810)");
                    }
                    String text = g_2.a(R.string.back, composer, 6);
                    h0_2.a(text, null, g1.u1_2.b.h(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 384, 0, 131066);
                    if (n0.p_2.G()) {
                        n0.p_2.N();
                    }
                    return x_2.a;
                }
            });

    public static q_2 continueButtonC = c_2.b(497659943, false,
            new q_2() {
                @Override
                public Object h(Object receiver, Object composerArg, Object changedArg) {
                    s0_2 rowScope = (s0_2) receiver;
                    m_2 composer = (m_2) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    ng.p_2.f(rowScope, "$this$Button");
                    if ((changed & 0x11) == 16 && composer.t()) {
                        composer.A();
                        return x_2.a;
                    }
                    if (n0.p_2.G()) {
                        n0.p_2.O(497659943, changed, -1, "com.cylerex.skradio.activities.ComposableSingletons$RadioInfoActivityKt.lambda-8.<anonymous> (RadioInfoActivity.kt:884)");
                    }
                    String text = g_2.a(R.string.text_continue, composer, 6);
                    h0_2.a(text, null, g1.u1_2.b.h(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 384, 0, 131066);
                    if (n0.p_2.G()) {
                        n0.p_2.N();
                    }
                    return x_2.a;
                }
            });

    public static q_2 backButtonC = c_2.b(835947493, false,
            new q_2() {
                @Override
                public Object h(Object receiver, Object composerArg, Object changedArg) {
                    s0_2 rowScope = (s0_2) receiver;
                    m_2 composer = (m_2) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    ng.p_2.f(rowScope, "$this$Button");
                    if ((changed & 0x11) == 16 && composer.t()) {
                        composer.A();
                        return x_2.a;
                    }
                    if (n0.p_2.G()) {
                        n0.p_2.O(835947493, changed, -1, "com.cylerex.skradio.activities.ComposableSingletons$RadioInfoActivityKt.lambda-9.<anonymous> (RadioInfoActivity.kt:892)");
                    }
                    String text = g_2.a(R.string.back, composer, 6);
                    h0_2.a(text, null, g1.u1_2.b.h(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 384, 0, 131066);
                    if (n0.p_2.G()) {
                        n0.p_2.N();
                    }
                    return x_2.a;
                }
            });

    public static p_2 leavingTitle = c_2.b(1618973075, false,
            new p_2() {
                @Override
                public Object o(Object composerArg, Object changedArg) {
                    m_2 composer = (m_2) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    if ((changed & 3) == 2 && composer.t()) {
                        composer.A();
                        return x_2.a;
                    }
                    if (n0.p_2.G()) {
                        n0.p_2.O(1618973075, changed, -1, "com.cylerex.skradio.activities.ComposableSingletons$RadioInfoActivityKt.lambda-10.<anonymous> (RadioInfoActivity.kt:874)");
                    }
                    String text = g_2.a(R.string.leaving_app_title, composer, 6);
                    h0_2.a(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                    if (n0.p_2.G()) {
                        n0.p_2.N();
                    }
                    return x_2.a;
                }
            });

    public static p_2 leavingDescription = c_2.b(1788116850, false,
            new p_2() {
                @Override
                public Object o(Object composerArg, Object changedArg) {
                    m_2 composer = (m_2) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    if ((changed & 3) == 2 && composer.t()) {
                        composer.A();
                        return x_2.a;
                    }
                    if (n0.p_2.G()) {
                        n0.p_2.O(1788116850, changed, -1, "com.cylerex.skradio.activities.ComposableSingletons$RadioInfoActivityKt.lambda-11.<anonymous> (RadioInfoActivity.kt:875)");
                    }
                    String text = g_2.a(R.string.leaving_app_description, composer, 6);
                    h0_2.a(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                    if (n0.p_2.G()) {
                        n0.p_2.N();
                    }
                    return x_2.a;
                }
            });

    /**
     * The fields are public, static and not final. Reassigning one changes what its getter returns
     * to every later caller.
     */
    public final q_2 getOkButton() {
        return okButton;
    }

    public final p_2 getLeavingTitle() {
        return leavingTitle;
    }

    public final p_2 getLeavingDescription() {
        return leavingDescription;
    }

    public final q_2 getContinueButton() {
        return continueButton;
    }

    public final q_2 getBackButton() {
        return backButton;
    }

    public final p_2 getExitTitle() {
        return exitTitle;
    }

    public final p_2 getExitDescription() {
        return exitDescription;
    }

    public final q_2 getContinueButtonB() {
        return continueButtonB;
    }

    public final q_2 getBackButtonB() {
        return backButtonB;
    }

    public final q_2 getContinueButtonC() {
        return continueButtonC;
    }

    public final q_2 getBackButtonC() {
        return backButtonC;
    }
}
