/*
 * Builds and shows Material Dialogs (afollestad) dialogs for the app through one shared
 * DialogFactory instance, which the static initializer stores in the factory field. Each builder
 * starts a MaterialDialog with the library's default behavior and chains a title, a message or
 * custom view, and buttons. Most builders call show at once, some return the dialog so callers can
 * dismiss it, and createCloseDialog returns it unshown so a caller can add listeners first. Caller
 * callbacks are wrapped in lambdas that return Unit.INSTANCE, which Kotlin's Function1 contract
 * requires when it is used from Java. The permission dialogs send the user to system settings
 * screens through intents.
 */
package app.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.callbacks.DialogCallbackExtKt;
import com.afollestad.materialdialogs.customview.DialogCustomViewExtKt;
import com.afollestad.materialdialogs.list.DialogSingleChoiceExtKt;

import com.cylerex.uaradio.R;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Declared abstract and used only through the static factory field; it keeps no state of its own.
 */
public abstract class Dialogs {

    /**
     * Assigned exactly once in the static initializer at the bottom, so every caller shares the
     * same stateless factory.
     */
    public static final DialogFactory factory;

    /**
     * The constructor is private, so the instance held in Dialogs.factory is the only one.
     */
    public static final class DialogFactory {

        /**
         * The true after v makes the custom view scrollable. The OK button has no callback and
         * only closes the dialog through the library's auto-dismiss. v must not already have a
         * parent view, because Android refuses to attach a view twice.
         */
        public final void showAdProvidersDialog(Context ctx, View v) {
            DialogCustomViewExtKt.customView(
                    new MaterialDialog(ctx, MaterialDialog.getDEFAULT_BEHAVIOR()).title(R.string.ad_providers, null),
                    null, v, true, false, false, false)
                .positiveButton(R.string.ok, null, null).show();
        }

        /**
         * The message is raw text rather than a resource id, so callers build it themselves. The
         * positive button opens the system screen for the exact-alarm permission.
         */
        public final void showPermissionDetailsDialog(Context ctx, String message) {
            new MaterialDialog(ctx, MaterialDialog.getDEFAULT_BEHAVIOR()).title(R.string.permission_request_title, null)
                                .message(null, message, null)
                        .positiveButton(R.string.go_to_app_settings, null,
                        (dialog) -> {
                            // The first attempt targets this app with a package URI. If starting
                            // that activity throws, the catch block retries with the generic
                            // screen. If the retry also throws, the exception escapes the click
                            // callback.
                            try {
                                Intent intent = new Intent();
                                intent.setAction("android.settings.REQUEST_SCHEDULE_EXACT_ALARM");
                                // Uri.fromParts("package", name, null) produces "package:"
                                // followed by the name. Settings screens use this form to pick the
                                // app.
                                Uri uri = Uri.fromParts("package", ctx.getPackageName(), null);
                                intent.setData(uri);

                                ContextCompat.startActivity(ctx, intent, null);
                            } catch (Exception e) {
                                // Retry without the package URI
                                Intent intent = new Intent();
                                intent.setAction("android.settings.REQUEST_SCHEDULE_EXACT_ALARM");
                                ContextCompat.startActivity(ctx, intent, null);
                            }

                            // Unit.INSTANCE is the required return value of
                            // Function1<MaterialDialog, Unit>. Returning null would not match the
                            // Kotlin contract.
                            return Unit.INSTANCE;
                        })
                    .negativeButton(R.string.close, null,
                    (dialog) -> {
                        // Close only dismisses and runs no other action, so the user can leave
                        // without granting anything.
                        dialog.dismiss();
                        return Unit.INSTANCE;
                    })
                .show();
        }

        /**
         * The warning text is formatted with the developer_email string as its argument.
         */
        public final void showNoRadiosWarning(Context ctx, Function1<MaterialDialog, Unit> onPositive) {
            new MaterialDialog(ctx, MaterialDialog.getDEFAULT_BEHAVIOR())
                .message(null,
                    ctx.getString(R.string.no_radios_warning, ctx.getString(R.string.developer_email)),
                    null)
                .positiveButton(R.string.ok, null,
                (it) -> {
                    // cancelable(false) blocks back presses and outside taps, so the user can only
                    // leave through OK, which always runs onPositive.
                    onPositive.invoke(it);
                    return Unit.INSTANCE;
                })
                .cancelable(false)
                .show();
        }

        /**
         * The list is raw, and checkedItem is the initially selected row. The true argument makes
         * the selection callback wait for OK, and the two -1 values are the color arguments. For
         * example, with items ["a","b","c"] and checkedItem 1, tapping "c" and then OK calls
         * onPositive with 2.
         */
        public final void showBufferSettingDialog(Context ctx, List items, int checkedItem, Function1<Integer, Unit> onPositive) {
            DialogSingleChoiceExtKt.listItemsSingleChoice(
                    new MaterialDialog(ctx, MaterialDialog.getDEFAULT_BEHAVIOR()).title(R.string.buffer_setting_caption, null),
                    null, items, null, checkedItem, true, -1, -1,
                    (dialog, index, item) -> {
                        // Only the index reaches the caller; the selected item itself is dropped.
                        onPositive.invoke(index);
                        return Unit.INSTANCE;
                    })
                .positiveButton(R.string.ok,
                null, null)
                .show();
        }

        /**
         * Works the same way as the buffer dialog: the index of the row selected when OK is
         * pressed goes to onPositive, and the label is ignored.
         */
        public final void showAudioFocusDialog(Context ctx, List items, int checkedItem, Function1<Integer, Unit> onPositive) {
            DialogSingleChoiceExtKt.listItemsSingleChoice(
                    new MaterialDialog(ctx, MaterialDialog.getDEFAULT_BEHAVIOR()).title(R.string.audio_focus_caption, null),
                    null, items, null, checkedItem, true, -1, -1,
                    (dialog, index, charSequence) -> {
                        onPositive.invoke(index);
                        return Unit.INSTANCE;
                    })
                .positiveButton(R.string.ok,
                null, null)
                .show();
        }

        /**
         * The message comes from a resource, and the single back button has no callback, so it
         * only closes the dialog.
         */
        public final void showDisclaimerDialog(Context ctx) {
            new MaterialDialog(ctx, MaterialDialog.getDEFAULT_BEHAVIOR()).title(R.string.disclaimer_title, null)
                    .message(R.string.disclaimer, null, null)
                .positiveButton(R.string.back, null, null).show();
        }

        /**
         * Same flow as showPermissionDetailsDialog, but it targets the full-screen-intent
         * permission screen, again with a retry that drops the package URI.
         */
        public final void showPermissionDialogWithClose(Context ctx, String message) {
            new MaterialDialog(ctx, MaterialDialog.getDEFAULT_BEHAVIOR()).title(R.string.permission_request_title, null)
                            .message(null, message, null)
                        .positiveButton(R.string.go_to_app_settings, null,
                        (dialog) -> {
                            try {
                                Intent intent = new Intent();
                                intent.setAction("android.settings.MANAGE_APP_USE_FULL_SCREEN_INTENT");
                                Uri uri = Uri.fromParts("package", ctx.getPackageName(), null);
                                intent.setData(uri);

                                ContextCompat.startActivity(ctx, intent, null);
                            } catch (Exception e) {
                                // Retry without the package URI
                                Intent intent = new Intent();
                                intent.setAction("android.settings.MANAGE_APP_USE_FULL_SCREEN_INTENT");
                                ContextCompat.startActivity(ctx, intent, null);
                            }

                            return Unit.INSTANCE;
                        })
                    .negativeButton(R.string.close, null,
                    (dialog) -> {
                        dialog.dismiss();
                        return Unit.INSTANCE;
                    })
                .show();
        }

        /**
         * This variant has no retry. It goes straight to the app-details settings page for this
         * package, and a failed launch propagates from the click callback.
         */
        public final void showPermissionRequestDialog(Context ctx, String message) {
            new MaterialDialog(ctx, MaterialDialog.getDEFAULT_BEHAVIOR()).title(R.string.permission_request_title, null)
                                .message(null, message, null)
                        .positiveButton(R.string.go_to_app_settings, null,
                        (dialog) -> {
                            Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                            Uri uri = Uri.fromParts("package", ctx.getPackageName(), null);
                            intent.setData(uri);
                            ContextCompat.startActivity(ctx, intent, null);

                            return Unit.INSTANCE;
                        })
                    .negativeButton(R.string.close, null,
                    (dialog) -> {
                        dialog.dismiss();
                        return Unit.INSTANCE;
                    })
                .show();
        }

        /**
         * Reuses the permission-request title for whatever message is passed. onPositive receives
         * the dialog itself.
         */
        public final void showMessageDialog(Context ctx, String message, Function1<MaterialDialog, Unit> onPositive) {
            new MaterialDialog(ctx, MaterialDialog.getDEFAULT_BEHAVIOR()).title(R.string.permission_request_title, null)
                    .message(null, message, null)
                .positiveButton(R.string.ok, null,
                (it) -> {
                    onPositive.invoke(it);
                    return Unit.INSTANCE;
                })
                .show();
        }

        /**
         * Adds a positive listener to a dialog the caller already built. It neither shows the
         * dialog nor keeps the value returned by positiveButton.
         */
        public final void attachPositiveListener(MaterialDialog dialog, Function1<MaterialDialog, Unit> onPositive) {
            // Passing null for both the label resource and the text leaves the label to the
            // library. Only the click callback is supplied.
            dialog.positiveButton(null, null, (d) -> {
                    onPositive.invoke(d);
                    return Unit.INSTANCE;
                });
        }

        /**
         * Mirrors attachPositiveListener for the negative button. It neither shows the dialog nor
         * keeps the value positiveButton's counterpart returns.
         */
        public final void attachNegativeListener(MaterialDialog dialog, Function1<MaterialDialog, Unit> onNegative) {
            dialog.negativeButton(null, null, (d) -> {
                    onNegative.invoke(d);
                    return Unit.INSTANCE;
                });
        }

        /**
         * Bare dialog around v with no title or buttons. This call passes false where the other
         * custom-view dialogs pass true (not scrollable). The dialog is
         * returned so the caller can dismiss it.
         */
        public final Dialog showViewDialog(Context ctx, View v) {
            MaterialDialog dialog = DialogCustomViewExtKt.customView(new MaterialDialog(ctx, MaterialDialog.getDEFAULT_BEHAVIOR()),
                    null, v, false, false, false, false);
            // show is called before returning, so the caller gets a dialog that is already
            // visible.
            dialog.show();
            return dialog;
        }

        /**
         * Like showViewDialog but scrollable, still with no title or buttons. The caller keeps the
         * returned Dialog to dismiss it.
         */
        public final Dialog showCustomViewDialog(Context ctx, View v) {
            MaterialDialog dialog = DialogCustomViewExtKt.customView(
                new MaterialDialog(ctx, MaterialDialog.getDEFAULT_BEHAVIOR()),
                null, v, true, false, false, false);
            dialog.show();
            return dialog;
        }

        /**
         * Built with exactly the same arguments as showCustomViewDialog, so the two produce
         * identical dialogs.
         */
        public final Dialog showCustomViewDialogAlt(Context ctx, View v) {
            MaterialDialog dialog = DialogCustomViewExtKt.customView(
                new MaterialDialog(ctx, MaterialDialog.getDEFAULT_BEHAVIOR()),
                null, v, true, false, false, false);
            dialog.show();
            return dialog;
        }

        /**
         * The negative back button has a null callback, so it only closes the dialog. Only the
         * cancel_alarm button reaches onPositive.
         */
        public final void showCancelAlarmDialog(Context ctx, Function1<MaterialDialog, Unit> onPositive) {
            new MaterialDialog(ctx, MaterialDialog.getDEFAULT_BEHAVIOR()).title(R.string.cancel_alarm_question, null).message(R.string.cancel_alarm_confirmation, null, null).positiveButton(R.string.cancel_alarm, null,
                (it) -> {
                    onPositive.invoke(it);
                    return Unit.INSTANCE;
                }).negativeButton(R.string.back, null,
                null)
                .show();
        }

        /**
         * OK passes the dialog to onPositive. The caller reads whatever state it keeps in its own
         * v, and auto-dismiss then closes the dialog.
         */
        public final void showReorderFavouritesDialog(Context ctx, View v, Function1<MaterialDialog, Unit> onPositive) {
            DialogCustomViewExtKt.customView(
                    new MaterialDialog(ctx, MaterialDialog.getDEFAULT_BEHAVIOR()).title(R.string.reorder_favourite_radios, null),
                    null, v, true, false, false, false)
                .positiveButton(R.string.ok, null,
                (it) -> {
                    onPositive.invoke(it);
                    return Unit.INSTANCE;
                })
                .show();
        }

        /**
         * Confirmation with two choices: exit runs onPositive, and back just closes.
         */
        public final void showExitDialog(Context ctx, Function1<MaterialDialog, Unit> onPositive) {
            new MaterialDialog(ctx, MaterialDialog.getDEFAULT_BEHAVIOR()).title(R.string.close_application, null).message(R.string.exit_app_confirmation, null, null).positiveButton(R.string.exit, null,
                (it) -> {
                    onPositive.invoke(it);
                    return Unit.INSTANCE;
                }).negativeButton(R.string.back, null,
                null)
                .show();
        }

        /**
         * Follows the same pattern as the alarm dialog, with timer strings. Only cancel_timer
         * calls onPositive.
         */
        public final void showCancelTimerDialog(Context ctx, Function1<MaterialDialog, Unit> onPositive) {
            new MaterialDialog(ctx, MaterialDialog.getDEFAULT_BEHAVIOR())
                        .title(R.string.cancel_timer_question, null)
                        .message(R.string.cancel_timer_confirmation, null, null).positiveButton(R.string.cancel_timer, null,
                (it) -> {
                    onPositive.invoke(it);
                    return Unit.INSTANCE;
                }).negativeButton(R.string.back, null,
                null)
                .show();
        }

        /**
         * Because of noAutoDismiss, no button closes the dialog by itself. onPositive and
         * onNegative must dismiss it when they are done, or it stays open, for example when input
         * fails their checks. The neutral delete button calls onNegative.
         */
        public final void showEditRadioDialog(Context ctx, View v, Function1<MaterialDialog, Unit> onPositive, Function1<MaterialDialog, Unit> onNegative) {
            DialogCustomViewExtKt.customView(
                    new MaterialDialog(ctx, MaterialDialog.getDEFAULT_BEHAVIOR()).title(R.string.edit_radio, null),
                    null, v, true, false, false, false)
                .positiveButton(R.string.ok, null,
                (it) -> {
                    onPositive.invoke(it);
                    return Unit.INSTANCE;
                }).neutralButton(R.string.delete, null,
                (it) -> {
                    onNegative.invoke(it);
                    return Unit.INSTANCE;
                }).negativeButton(R.string.back, null,
                (it) -> {
                    // Back dismisses explicitly, since auto-dismiss is off.
                    it.dismiss();
                    return Unit.INSTANCE;
                }).noAutoDismiss().show();
        }

        /**
         * The body is inflated from R.layout.dialog_own_stream instead of a passed view, so the
         * caller reaches its fields through the dialog handed to onPositive. As in the edit
         * dialog, noAutoDismiss leaves closing to onPositive or Back.
         */
        public final void showAddRadioDialog(Context ctx, Function1<MaterialDialog, Unit> onPositive) {
            DialogCustomViewExtKt.customView(
                    new MaterialDialog(ctx, MaterialDialog.getDEFAULT_BEHAVIOR()).title(R.string.add_radio, null),
                    R.layout.dialog_own_stream, null, true, false, false, false)
                .positiveButton(R.string.ok, null,
                (it) -> {
                    onPositive.invoke(it);
                    return Unit.INSTANCE;
                }).negativeButton(R.string.back, null,
                (it) -> {
                    it.dismiss();
                    return Unit.INSTANCE;
                }).noAutoDismiss().show();
        }

        public final Dialog showShutdownDialog(Context ctx, View v, Function1<View, Unit> onPositive, Function1<MaterialDialog, Unit> onShow) {
            // onShow is registered before show, so it runs when the dialog appears. OK looks up
            // R.id.met_shutdown_min inside the dialog, so v must contain that id, or onPositive
            // receives null. Cancel has no callback.
            MaterialDialog dialog = DialogCallbackExtKt.onShow(
                DialogCustomViewExtKt.customView(
                    new MaterialDialog(ctx, MaterialDialog.getDEFAULT_BEHAVIOR()).title(R.string.shutdown_dialog_title, null),
                    null, v, true, false, false, false).positiveButton(R.string.ok, null,
                    (it) -> {
                        // Hands the minutes input field to the caller
                        View minutesView = it.findViewById(R.id.met_shutdown_min);
                        onPositive.invoke(minutesView);
                        return Unit.INSTANCE;
                    }).negativeButton(R.string.cancel, null,
                    null),
                (it) -> {
                    onShow.invoke(it);
                    return Unit.INSTANCE;
                });
            dialog.show();
            return dialog;
        }

        /**
         * Returned without being shown, and both buttons have no actions. The caller can add
         * actions with attachPositiveListener and attachNegativeListener and must call show
         * itself.
         */
        public final MaterialDialog createCloseDialog(Context ctx, View v) {
            return DialogCustomViewExtKt.customView( new MaterialDialog(ctx, MaterialDialog.getDEFAULT_BEHAVIOR()),
                    null, v, true, false, false, false)
                    .positiveButton(R.string.close, null, null)
                    .negativeButton(R.string.close_forever, null, null);
        }

        // Private constructor to prevent instantiation
        private DialogFactory() { }
    }

    static {
        // Runs once when Dialogs is loaded, so factory is set before any code can read it.
        factory = new DialogFactory();
    }
}
