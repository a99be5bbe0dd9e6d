package app.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.core.content.ContextCompat;

import callbacks.DialogCallbacks;

import com.cylerex.uaradio.R;

import common.Unit;

import customview.CustomViews;

import dialogs.AppDialog;

import functions.Function1;

import java.util.List;

import singlechoice.SingleChoiceLists;

/**
 * Holder for the single DialogFactory instance; it has no members of its own to instantiate.
 */
public abstract class Dialogs {

    /**
     * Assigned once in the static initializer. The factory's constructor is private, so this is
     * the only instance.
     */
    public static final DialogFactory factory;

    public static final class DialogFactory {

        /**
         * Titled dialog around the caller's view, with an OK button that has no listener of its
         * own.
         */
        public final void showAdProvidersDialog(Context ctx, View v) {
            AppDialog.withPositiveButton(
                CustomViews.customView(
                    AppDialog.withTitle(new AppDialog(ctx, null, 2, null), R.string.ad_providers, null, 2, null),
                    null, v, true, false, false, false, 57, null),
                R.string.ok, null, null, 6, null).show();
        }

        public final void showPermissionDetailsDialog(Context ctx, String message) {
            AppDialog.withNegativeButton(AppDialog.withPositiveButton(AppDialog.withMessage(AppDialog.withTitle(new AppDialog(ctx, null, 2, null), R.string.permission_request_title, null, 2, null),
                                null, message, null, 5, null),
                        R.string.go_to_app_settings, null,
                        (dialog) -> {
                            // The first attempt passes this app's package URI so settings can open
                            // on this app's exact-alarm entry.
                            try {
                                Intent intent = new Intent();
                                intent.setAction("android.settings.REQUEST_SCHEDULE_EXACT_ALARM");
                                Uri uri = Uri.fromParts("package", ctx.getPackageName(), null);
                                intent.setData(uri);

                                // If the start throws for any reason, the catch below retries with
                                // the same action and no data. The retry is not guarded, so if it
                                // also throws, the exception leaves the click handler.
                                ContextCompat.startActivity(ctx, intent, null);
                            } catch (Exception e) {
                                // Retry without the package URI
                                Intent intent = new Intent();
                                // Same action as above, without setData.
                                intent.setAction("android.settings.REQUEST_SCHEDULE_EXACT_ALARM");
                                ContextCompat.startActivity(ctx, intent, null);
                            }

                            // Returns Unit because the listener type is a Function1 returning
                            // Unit.
                            return Unit.INSTANCE;
                        }, 2, null),
                    R.string.close, null,
                    (dialog) -> {
                        dialog.dismiss();
                        return Unit.INSTANCE;
                    }, 2, null)
                .show();
        }

        /**
         * Shown as not cancelable, and the OK button is its only button, which hands the dialog to
         * onPositive.
         */
        public final void showNoRadiosWarning(Context ctx, Function1<AppDialog, Unit> onPositive) {
            AppDialog.withPositiveButton(
                AppDialog.withMessage(new AppDialog(ctx, null, 2, null), null,
                    ctx.getString(R.string.no_radios_warning, ctx.getString(R.string.developer_email)),
                    null, 5, null),
                R.string.ok, null,
                (it) -> {
                    onPositive.invoke(it);
                    return Unit.INSTANCE;
                }, 2, null)
                .cancelable(false)
                .show();
        }

        /**
         * onPositive receives the index of the chosen entry in items, not the entry itself.
         * checkedItem is the index shown as selected when the dialog opens. The OK button has no
         * listener of its own.
         */
        public final void showBufferSettingDialog(Context ctx, List items, int checkedItem, Function1<Integer, Unit> onPositive) {
            AppDialog.withPositiveButton(
                SingleChoiceLists.singleChoiceItems(
                    AppDialog.withTitle(new AppDialog(ctx, null, 2, null), R.string.buffer_setting_caption, null, 2, null),
                    null, items, null, checkedItem, false, 0, 0,
                    (dialog, index, item) -> {
                        onPositive.invoke(index);
                        return Unit.INSTANCE;
                    },
                    117, null),
                R.string.ok,
                null, null, 6, null)
                .show();
        }

        /**
         * Same layout as showBufferSettingDialog. onPositive gets the chosen index into items.
         */
        public final void showAudioFocusDialog(Context ctx, List items, int checkedItem, Function1<Integer, Unit> onPositive) {
            AppDialog.withPositiveButton(
                SingleChoiceLists.singleChoiceItems(
                    AppDialog.withTitle(new AppDialog(ctx, null, 2, null), R.string.audio_focus_caption, null, 2, null),
                    null, items, null, checkedItem, false, 0, 0,
                    (dialog, index, charSequence) -> {
                        onPositive.invoke(index);
                        return Unit.INSTANCE;
                    },
                    117, null),
                R.string.ok,
                null, null, 6, null)
                .show();
        }

        public final void showDisclaimerDialog(Context ctx) {
            AppDialog.withPositiveButton(
                AppDialog.withMessage(AppDialog.withTitle(new AppDialog(ctx, null, 2, null), R.string.disclaimer_title, null, 2, null),
                    R.string.disclaimer, null, null, 6, null),
                R.string.back, null, null, 6, null).show();
        }

        public final void showPermissionDialogWithClose(Context ctx, String message) {
            AppDialog.withNegativeButton(AppDialog.withPositiveButton(AppDialog.withMessage(AppDialog.withTitle(new AppDialog(ctx, null, 2, null), R.string.permission_request_title, null, 2, null),
                            null, message, null, 5, null),
                        R.string.go_to_app_settings, null,
                        (dialog) -> {
                            // Same two-step start as the exact-alarm dialog, for the
                            // full-screen-intent settings screen. The first attempt targets this
                            // app's package.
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
                                // Not guarded; a failure here leaves the click handler.
                                ContextCompat.startActivity(ctx, intent, null);
                            }

                            return Unit.INSTANCE;
                        }, 2, null),
                    R.string.close, null,
                    (dialog) -> {
                        dialog.dismiss();
                        return Unit.INSTANCE;
                    }, 2, null)
                .show();
        }

        /**
         * Opens this app's details page in system settings. There is no fallback, so if the
         * activity cannot be started the exception leaves the click handler.
         */
        public final void showPermissionRequestDialog(Context ctx, String message) {
            AppDialog.withNegativeButton(AppDialog.withPositiveButton(AppDialog.withMessage(AppDialog.withTitle(new AppDialog(ctx, null, 2, null), R.string.permission_request_title, null, 2, null),
                                null, message, null, 5, null),
                        R.string.go_to_app_settings, null,
                        (dialog) -> {
                            Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                            Uri uri = Uri.fromParts("package", ctx.getPackageName(), null);
                            intent.setData(uri);
                            ContextCompat.startActivity(ctx, intent, null);

                            return Unit.INSTANCE;
                        }, 2, null),
                    R.string.close, null,
                    (dialog) -> {
                        dialog.dismiss();
                        return Unit.INSTANCE;
                    }, 2, null)
                .show();
        }

        /**
         * Reuses the permission-request title for any message passed in.
         */
        public final void showMessageDialog(Context ctx, String message, Function1<AppDialog, Unit> onPositive) {
            AppDialog.withPositiveButton(
                AppDialog.withMessage(AppDialog.withTitle(new AppDialog(ctx, null, 2, null), R.string.permission_request_title, null, 2, null),
                    null, message, null, 5, null),
                R.string.ok, null,
                (it) -> {
                    onPositive.invoke(it);
                    return Unit.INSTANCE;
                }, 2, null)
                .show();
        }

        /**
         * Adds a positive listener to a dialog the caller already built. It neither shows the
         * dialog nor keeps the value returned by withPositiveButton.
         */
        public final void attachPositiveListener(AppDialog dialog, Function1<AppDialog, Unit> onPositive) {
            AppDialog.withPositiveButton(dialog, null, null, (d) -> {
                    onPositive.invoke(d);
                    return Unit.INSTANCE;
                }, 3, null);
        }

        /**
         * Counterpart of attachPositiveListener for the negative button. The dialog is not shown
         * here either.
         */
        public final void attachNegativeListener(AppDialog dialog, Function1<AppDialog, Unit> onNegative) {
            AppDialog.withNegativeButton(dialog, null, null, (d) -> {
                    onNegative.invoke(d);
                    return Unit.INSTANCE;
                }, 3, null);
        }

        /**
         * Bare dialog around v with no title or buttons. This call passes false where the other
         * custom-view dialogs pass true, along with a different trailing int. The dialog is
         * returned so the caller can dismiss it.
         */
        public final Dialog showViewDialog(Context ctx, View v) {
            AppDialog dialog = CustomViews.customView(new AppDialog(ctx, null, 2, null),
                    null, v, false, false, false, false, 61, null);
            dialog.show();
            return dialog;
        }

        public final Dialog showCustomViewDialog(Context ctx, View v) {
            AppDialog dialog = CustomViews.customView(
                new AppDialog(ctx, null, 2, null),
                null, v, true, false, false, false, 57, null);
            dialog.show();
            return dialog;
        }

        /**
         * Built with exactly the same arguments as showCustomViewDialog.
         */
        public final Dialog showCustomViewDialogAlt(Context ctx, View v) {
            AppDialog dialog = CustomViews.customView(
                new AppDialog(ctx, null, 2, null),
                null, v, true, false, false, false, 57, null);
            dialog.show();
            return dialog;
        }

        public final void showCancelAlarmDialog(Context ctx, Function1<AppDialog, Unit> onPositive) {
            // The positive button cancels the alarm through onPositive. The Back button has no
            // listener of its own.
            AppDialog.withNegativeButton(AppDialog.withPositiveButton(AppDialog.withMessage(AppDialog.withTitle(new AppDialog(ctx, null, 2, null), R.string.cancel_alarm_question, null, 2, null), R.string.cancel_alarm_confirmation, null, null, 6, null), R.string.cancel_alarm, null,
                (it) -> {
                    onPositive.invoke(it);
                    return Unit.INSTANCE;
                }, 2, null), R.string.back, null,
                null, 6, null)
                .show();
        }

        public final void showReorderFavouritesDialog(Context ctx, View v, Function1<AppDialog, Unit> onPositive) {
            AppDialog.withPositiveButton(
                CustomViews.customView(
                    AppDialog.withTitle(new AppDialog(ctx, null, 2, null), R.string.reorder_favourite_radios, null, 2, null),
                    null, v, true, false, false, false, 57, null),
                R.string.ok, null,
                (it) -> {
                    onPositive.invoke(it);
                    return Unit.INSTANCE;
                }, 2, null)
                .show();
        }

        public final void showExitDialog(Context ctx, Function1<AppDialog, Unit> onPositive) {
            AppDialog.withNegativeButton(AppDialog.withPositiveButton(AppDialog.withMessage(AppDialog.withTitle(new AppDialog(ctx, null, 2, null), R.string.close_application, null, 2, null), R.string.exit_app_confirmation, null, null, 6, null), R.string.exit, null,
                (it) -> {
                    onPositive.invoke(it);
                    return Unit.INSTANCE;
                }, 2, null), R.string.back, null,
                null, 6, null)
                .show();
        }

        public final void showCancelTimerDialog(Context ctx, Function1<AppDialog, Unit> onPositive) {
            AppDialog.withNegativeButton(AppDialog.withPositiveButton(AppDialog.withMessage(
                        AppDialog.withTitle(new AppDialog(ctx, null, 2, null), R.string.cancel_timer_question, null, 2, null),
                        R.string.cancel_timer_confirmation, null, null, 6, null), R.string.cancel_timer, null,
                (it) -> {
                    onPositive.invoke(it);
                    return Unit.INSTANCE;
                }, 2, null), R.string.back, null,
                null, 6, null)
                .show();
        }

        /**
         * noAutoDismiss keeps the dialog open after a button press. OK and Delete do not close it
         * unless onPositive or onNegative does, while Back dismisses it explicitly.
         */
        public final void showEditRadioDialog(Context ctx, View v, Function1<AppDialog, Unit> onPositive, Function1<AppDialog, Unit> onNegative) {
            AppDialog.withNegativeButton(AppDialog.withNeutralButton(AppDialog.withPositiveButton(CustomViews.customView(
                    AppDialog.withTitle(new AppDialog(ctx, null, 2, null), R.string.edit_radio, null, 2, null),
                    null, v, true, false, false, false, 57, null),
                R.string.ok, null,
                (it) -> {
                    onPositive.invoke(it);
                    return Unit.INSTANCE;
                }, 2, null), R.string.delete, null,
                (it) -> {
                    onNegative.invoke(it);
                    return Unit.INSTANCE;
                }, 2, null), R.string.back, null,
                (it) -> {
                    it.dismiss();
                    return Unit.INSTANCE;
                }, 2, null).noAutoDismiss().show();
        }

        /**
         * The content comes from the dialog_own_stream layout resource, not a passed view. As with
         * editing, the dialog stays open after OK unless onPositive dismisses it.
         */
        public final void showAddRadioDialog(Context ctx, Function1<AppDialog, Unit> onPositive) {
            AppDialog.withNegativeButton(AppDialog.withPositiveButton(CustomViews.customView(
                    AppDialog.withTitle(new AppDialog(ctx, null, 2, null), R.string.add_radio, null, 2, null),
                    R.layout.dialog_own_stream, null, true, false, false, false, 58, null),
                R.string.ok, null,
                (it) -> {
                    onPositive.invoke(it);
                    return Unit.INSTANCE;
                }, 2, null), R.string.back, null,
                (it) -> {
                    it.dismiss();
                    return Unit.INSTANCE;
                }, 2, null).noAutoDismiss().show();
        }

        public final Dialog showShutdownDialog(Context ctx, View v, Function1<View, Unit> onPositive, Function1<AppDialog, Unit> onShow) {
            AppDialog dialog = DialogCallbacks.onShow(
                AppDialog.withNegativeButton(AppDialog.withPositiveButton(CustomViews.customView(
                    AppDialog.withTitle(new AppDialog(ctx, null, 2, null), R.string.shutdown_dialog_title, null, 2, null),
                    null, v, true, false, false, false, 57, null), R.string.ok, null,
                    (it) -> {
                        // Hands the minutes input field to the caller
                        View minutesView = it.findViewById(R.id.met_shutdown_min);
                        onPositive.invoke(minutesView);
                        return Unit.INSTANCE;
                    }, 2, null), R.string.cancel, null,
                    null, 6, null),
                (it) -> {
                    onShow.invoke(it);
                    return Unit.INSTANCE;
                });
            dialog.show();
            return dialog;
        }

        /**
         * Built but not shown; the caller decides when to call show(). Both buttons ("close" and
         * "close forever") have no listeners here.
         */
        public final AppDialog createCloseDialog(Context ctx, View v) {
            return AppDialog.withNegativeButton(AppDialog.withPositiveButton(CustomViews.customView( new AppDialog(ctx, null, 2, null),
                    null, v, true, false, false, false, 57, null),
                    R.string.close, null, null, 6, null),
                    R.string.close_forever, null, null, 6, null);
        }

        // Private constructor to prevent instantiation
        private DialogFactory() { }
    }

    static {
        // Runs once when Dialogs is first loaded, before factory can be read.
        factory = new DialogFactory();
    }
}
