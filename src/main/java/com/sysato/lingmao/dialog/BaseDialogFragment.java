/*
 * Pairs a fluent Builder with a DialogFragment host. The Builder keeps its settings (content view,
 * cancelable, dim, gravity, size, animation) in fields. create() builds a BaseDialog from them and
 * applyWindow copies them to its window; any setter called after that reapplies them at once.
 * show() gets or builds the dialog, hands it to a new BaseDialogFragment and adds that fragment,
 * whose onCreateDialog returns the dialog. The fragment keeps the dialog only in a field, so a
 * fragment restored by the system has none and removes itself.
 */
package com.sysato.lingmao.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.sysato.lingmao.R;
import com.sysato.lingmao.myinterface.AnimAction;
import com.sysato.lingmao.myinterface.ClickAction;
import com.sysato.lingmao.myinterface.ContextAction;

/**
 * Hosts a Builder's BaseDialog in a DialogFragment, so the dialog follows the activity's
 * lifecycle. Dialogs are made with a Builder subclass: set the content view in its constructor,
 * then show().
 */
public class BaseDialogFragment extends DialogFragment {

    /**
     * Set only by Builder.show() before the fragment is added; it is not part of the saved state.
     */
    private BaseDialog mDialog;

    private void setDialog(BaseDialog dialog) {
        mDialog = dialog;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Recreated by the system without its builder: there is nothing to show.
        if (mDialog == null) {
            // Turning showsDialog off keeps DialogFragment from building a default dialog for the
            // empty fragment while it is removed.
            setShowsDialog(false);
            dismissAllowingStateLoss();
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        if (mDialog != null) {
            return mDialog;
        }
        // Reached only when no builder dialog was given, a case in which onCreate has already
        // turned showsDialog off.
        return super.onCreateDialog(savedInstanceState);
    }

    /**
     * B is the subclass itself, so every setter can return (B) this and calls chain without losing
     * the subclass type, e.g. a PayDialog's setGravity still returns PayDialog.
     */
    public static class Builder<B extends Builder> implements ClickAction, ContextAction, AnimAction {

        private final FragmentActivity mActivity;
        private BaseDialog mDialog;
        private BaseDialogFragment mDialogFragment;

        private View mContentView;
        private boolean mCancelable = true;
        private boolean mBackgroundDimEnabled = true;
        /**
         * NO_GRAVITY means unset: setContentView may then take the layout root's gravity, and
         * applyWindow turns whatever is still unset into CENTER.
         */
        private int mGravity = Gravity.NO_GRAVITY;
        /**
         * Window size; setContentView raises either dimension to MATCH_PARENT when the root's
         * layout params ask for it, and never lowers it back.
         */
        private int mWidth = ViewGroup.LayoutParams.WRAP_CONTENT;
        private int mHeight = ViewGroup.LayoutParams.WRAP_CONTENT;
        /**
         * -1 until set: the animation then follows the gravity.
         */
        private int mAnimStyle = -1;

        public Builder(FragmentActivity activity) {
            mActivity = activity;
        }

        /**
         * Inflated with a FrameLayout parent, so the root's layout_width / layout_height /
         * layout_gravity size and place the dialog window.
         */
        public B setContentView(int layoutId) {
            // The inflater keeps the root's layout_* attributes only when there is a parent;
            // without one, getLayoutParams would be null and nothing would carry over.
            return setContentView(LayoutInflater.from(mActivity).inflate(layoutId, new FrameLayout(mActivity), false));
        }

        public B setContentView(View view) {
            mContentView = view;
            ViewGroup.LayoutParams params = view.getLayoutParams();
            if (params != null) {
                // A wrap or fixed root size leaves mWidth and mHeight as they are; only
                // MATCH_PARENT carries over.
                if (params.width == ViewGroup.LayoutParams.MATCH_PARENT) {
                    mWidth = ViewGroup.LayoutParams.MATCH_PARENT;
                }
                if (params.height == ViewGroup.LayoutParams.MATCH_PARENT) {
                    mHeight = ViewGroup.LayoutParams.MATCH_PARENT;
                }
                // A gravity already set by setGravity wins over the layout's. Only a
                // FrameLayout.LayoutParams with a real gravity counts, e.g.
                // layout_gravity="bottom" places the dialog at the bottom and so picks the BOTTOM
                // animation.
                if (mGravity == Gravity.NO_GRAVITY && params instanceof FrameLayout.LayoutParams
                        && ((FrameLayout.LayoutParams) params).gravity != FrameLayout.LayoutParams.UNSPECIFIED_GRAVITY) {
                    mGravity = ((FrameLayout.LayoutParams) params).gravity;
                }
            }
            // Once the dialog exists, the new view replaces its content too; otherwise create()
            // uses it later.
            if (mDialog != null) {
                mDialog.setContentView(view);
            }
            return (B) this;
        }

        public View getContentView() {
            return mContentView;
        }

        @Override
        public <V extends View> V findViewById(int id) {
            // Searches only the content view, so setContentView must come first; mContentView is
            // null before it.
            return mContentView.findViewById(id);
        }

        /**
         * false: neither the back key nor a touch outside closes the dialog.
         */
        public B setCancelable(boolean cancelable) {
            mCancelable = cancelable;
            if (mDialog != null) {
                mDialog.setCancelable(cancelable);
            }
            // DialogFragment applies its own cancelable flag to the dialog, so both are kept in
            // step.
            if (mDialogFragment != null) {
                mDialogFragment.setCancelable(cancelable);
            }
            return (B) this;
        }

        public B setBackgroundDimEnabled(boolean enabled) {
            mBackgroundDimEnabled = enabled;
            if (mDialog != null) {
                applyWindow();
            }
            return (B) this;
        }

        public B setGravity(int gravity) {
            mGravity = gravity;
            if (mDialog != null) {
                applyWindow();
            }
            return (B) this;
        }

        public B setWidth(int width) {
            mWidth = width;
            if (mDialog != null) {
                applyWindow();
            }
            return (B) this;
        }

        public B setHeight(int height) {
            mHeight = height;
            if (mDialog != null) {
                applyWindow();
            }
            return (B) this;
        }

        /**
         * One of the AnimAction styles.
         */
        public B setAnimStyle(int animStyle) {
            mAnimStyle = animStyle;
            if (mDialog != null) {
                applyWindow();
            }
            return (B) this;
        }

        /**
         * Builds the dialog from the settings made so far.
         */
        public BaseDialog create() {
            // Each call builds a new dialog and replaces the earlier reference; getDialog calls it
            // only while none exists.
            mDialog = new BaseDialog(mActivity, R.style.BaseDialogStyle);
            mDialog.setContentView(mContentView);
            mDialog.setCancelable(mCancelable);
            applyWindow();
            return mDialog;
        }

        private void applyWindow() {
            Window window = mDialog.getWindow();
            if (window == null) {
                return;
            }
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = mWidth;
            params.height = mHeight;
            params.gravity = mGravity == Gravity.NO_GRAVITY ? Gravity.CENTER : mGravity;
            // Without an explicit style, the animation follows the final gravity: Gravity.BOTTOM
            // gives BOTTOM, and CENTER gives DEFAULT.
            params.windowAnimations = mAnimStyle != -1 ? mAnimStyle : animOfGravity(params.gravity);
            window.setAttributes(params);
            if (mBackgroundDimEnabled) {
                window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            } else {
                window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            }
        }

        private int animOfGravity(int gravity) {
            // Only exact single values match; combined gravities such as BOTTOM |
            // CENTER_HORIZONTAL fall through to DEFAULT.
            switch (gravity) {
                case Gravity.TOP:
                    return TOP;
                case Gravity.BOTTOM:
                    return BOTTOM;
                case Gravity.LEFT:
                case Gravity.START:
                    return LEFT;
                case Gravity.RIGHT:
                case Gravity.END:
                    return RIGHT;
                default:
                    return DEFAULT;
            }
        }

        /**
         * The dialog, built on first use.
         */
        public BaseDialog getDialog() {
            if (mDialog == null) {
                create();
            }
            return mDialog;
        }

        public FragmentActivity getActivity() {
            return mActivity;
        }

        @Override
        public Context getContext() {
            return mActivity;
        }

        /**
         * Shows the dialog in a new BaseDialogFragment of the activity; nothing happens while it
         * is showing or once the activity is finishing.
         */
        public void show() {
            BaseDialog dialog = getDialog();
            // Also returns once the activity is finishing or destroyed, when adding a fragment
            // would show nothing.
            if (dialog.isShowing() || mActivity.isFinishing() || mActivity.isDestroyed()) {
                return;
            }
            mDialogFragment = new BaseDialogFragment();
            mDialogFragment.setDialog(dialog);
            mDialogFragment.setCancelable(mCancelable);
            FragmentManager manager = mActivity.getSupportFragmentManager();
            // commitAllowingStateLoss lets show() run after the state is saved without throwing;
            // the builder's class name is the fragment tag.
            manager.beginTransaction().add(mDialogFragment, getClass().getName()).commitAllowingStateLoss();
        }

        public void dismiss() {
            // Dismissing through the fragment also removes the fragment; clearing the field makes
            // a later show() add a fresh one.
            if (mDialogFragment != null) {
                mDialogFragment.dismissAllowingStateLoss();
                mDialogFragment = null;
            } else if (mDialog != null) {
                // Covers a dialog that was built but never shown through a fragment.
                mDialog.dismiss();
            }
        }

        public boolean isShowing() {
            // False before the dialog exists, and checking does not build it.
            return mDialog != null && mDialog.isShowing();
        }
    }
}
