package com.brarera.iqos.main.fragments.device_assets.overlay;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brarera.iqos.helpers.configuration.ConfigurationManager;
import com.brarera.iqos.main.fragments.OverlayFragment;
import com.brarera.iqos.reader.storage.wrapper.Device;

/**
 * A screen about one device shown over the current one: GlobalActivity shows an OverlayFragment as
 * a dialog. Subclasses set their content layout in their constructor; with an action bar the
 * content sits under a row holding the localized title and a close action. createView inflates the
 * content and may be overridden.
 */
public abstract class BaseOverlayFragment extends OverlayFragment {

    protected String screenId;

    @LayoutRes
    private int contentLayout;
    private boolean hasActionBar;
    private boolean fullWidth;
    private String title;
    private View actionView;

    /**
     * The device the overlay is about, or null when it has none.
     */
    public abstract Device getDevice();

    protected View inflateLayout(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @LayoutRes int layoutId) {
        return inflater.inflate(layoutId, container, false);
    }

    protected void setContentLayout(@LayoutRes int layoutId) {
        this.contentLayout = layoutId;
    }

    protected void setHasActionBar(boolean hasActionBar) {
        this.hasActionBar = hasActionBar;
    }

    public void setFullWidth(boolean fullWidth) {
        this.fullWidth = fullWidth;
    }

    /**
     * The title's configuration key.
     */
    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * The close action of the action bar; null before the view exists or without an action bar.
     */
    public View getActionView() {
        return actionView;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (screenName == null) {
            screenName = screenId;
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View content = onCreateView(inflater, container, contentLayout);
        if (!hasActionBar) {
            return content;
        }
        LinearLayout root = new LinearLayout(inflater.getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        FrameLayout bar = new FrameLayout(inflater.getContext());
        TextView titleView = new TextView(inflater.getContext());
        if (title != null) {
            titleView.setText(ConfigurationManager.getInstance().localize(title));
        }
        bar.addView(titleView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        ImageView close = new ImageView(inflater.getContext());
        close.setImageResource(android.R.drawable.ic_menu_close_clear_cancel);
        close.setOnClickListener(v -> dismiss());
        bar.addView(close, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.END | Gravity.CENTER_VERTICAL));
        actionView = close;
        root.addView(bar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        root.addView(content, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        return root;
    }

    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @LayoutRes int layoutId) {
        return createView(inflater, container, layoutId);
    }

    public View createView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @LayoutRes int layoutId) {
        return inflateLayout(inflater, container, layoutId);
    }

    /**
     * Applies the configuration again to the overlay's configurable views.
     */
    protected void refreshBindings() {
        refreshContent();
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        Window window = dialog != null ? dialog.getWindow() : null;
        if (fullWidth && window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }
}
