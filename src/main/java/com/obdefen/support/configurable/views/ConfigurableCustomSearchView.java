package com.obdefen.support.configurable.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.PopupWindow;

import androidx.appcompat.widget.ListPopupWindow;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


import com.brarera.iqos.helpers.configuration.ConfigurationManager;
import com.brarera.iqos.viewpresenter.BasePresenter;
import com.brarera.store.PMIAPPM06543.R;

import ui.binding.HintBinder;

/**
 * A configurable search text view that has {@link com.brarera.iqos.helpers.configuration.ConfigurationManager}
 * support.
 * <p>
 * This view also allows for a popup dropdown to show results when users type in text. The user
 * can attach an {@link ArrayAdapter} which will handle the searching and results. When the text is edited,
 * predictions are updated.
 */
public class ConfigurableCustomSearchView extends AppCompatEditText implements HintBinder
{
    /**
     * Converted to pixels in alignPopup() for the current screen density.
     */
    private static final int DROPDOWN_OFFSET_DP = 56;
    /**
     * With 3, typing "ab" dismisses the popup and "abc" starts filtering.
     */
    private static final int DEFAULT_THRESHOLD = 3;

    /**
     * Interface for accepting item click events from the predictions popup.
     *
     * @param <T> the type of object that is selected from the popup list.
     */
    public interface ItemClickListener<T>
    {
        void onItemClick(T object);
    }

    private final ListPopupWindow predictionsPopup;
    private ItemClickListener itemClickListener;
    private Filter filter;
    private int predictionsThreshold;

    /**
     * Creates a new {@link ConfigurableCustomSearchView}.
     */
    public ConfigurableCustomSearchView(Context context)
    {
        this(context, null);
    }

    private boolean onPopupKey(View v, int keyCode, KeyEvent keyEvent)
    {
        // Clearing the text also dismisses the popup through the watcher. Returning false leaves
        // the key event unconsumed.
        if (keyEvent.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK)
        {
            clearText();
            predictionsPopup.dismiss();
        }
        return false;
    }

    private void onPopupItemClick(AdapterView<?> parent, View view, int index, long id)
    {
        if (itemClickListener != null)
        {
            // The item is passed through unchecked to the listener's type.
            itemClickListener.onItemClick(parent.getItemAtPosition(index));
        }
    }

    private void onFilterResults(int count)
    {
        // Zero matches hides the popup, so it never shows empty.
        if (count > 0 && isFocused())
        {
            showPopup();
        }
        else
        {
            dismissPopup();
        }
    }

    private void onTextEdited(Editable editable)
    {
        // Only runs while focused and after setPredictionsPopupAdapter(). A threshold of 0 filters
        // on every change.
        if (isFocused() && filter != null && editable != null)
        {
            if (editable.length() >= predictionsThreshold)
            {
                // Filtering runs in the background, and onFilterResults is called back with the
                // match count.
                filter.filter(editable, this::onFilterResults);
            }
            else
            {
                dismissPopup();
            }
        }
    }

    private void configurePopup()
    {
        predictionsPopup.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setPredictionsPopupThreshold(DEFAULT_THRESHOLD);
    }

    public ConfigurableCustomSearchView(Context context, AttributeSet attrs)
    {
        this(context, attrs, 0);
    }

    /**
     * @param context
     *     the calling activity context - typically it will be passed in in the inflate method
     * @param attrs
     *     the xml attrs that configure this view
     * @param defStyleAttr
     *     the default style attribute
     */
    public ConfigurableCustomSearchView(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ConfigurableCustomSearchView);
        // Used when the attribute is absent, including when attrs is null from the one-argument
        // constructor.
        int popupStyle = a.getResourceId(R.styleable.ConfigurableCustomSearchView_predictionPopupStyle,
                R.style.PredictionPopupStyle);
        a.recycle();

        predictionsPopup = new ListPopupWindow(context, null, popupStyle);
        // Added after super(), so text set while the superclass is constructed is not filtered.
        addTextChangedListener(new SearchTextWatcher());
        configurePopup();
        setOnKeyListener((v, keyCode, event) -> onPopupKey(v, keyCode, event));
        predictionsPopup.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.prediction_popup_background));
        predictionsPopup.setOnItemClickListener((parent, view, position, id) ->
                onPopupItemClick(parent, view, position, id));
    }

    @Override
    public void clearFocus()
    {
        // Briefly disable focusability, then restore it.
        super.clearFocus();
        setFocusableInTouchMode(false);
        setFocusable(false);
        setFocusableInTouchMode(true);
        setFocusable(true);
    }

    public void clearText()
    {
        // Goes through the watcher, which dismisses the popup because "" is below a positive
        // threshold.
        setText("");
    }

    public void dismissPopup()
    {
        if (predictionsPopup.isShowing())
        {
            predictionsPopup.dismiss();
        }
    }

    /**
     * Attaches the popup to {@code predictionAdapterView} and, if it is set, offsets the popup vertically
     * based on the heights of both views
     *
     * @param anchor
     *     the view whose height is used for the offset
     * @param predictionAdapterView
     *     the view the popup attaches itself to
     */
    public void alignPopup(@NonNull View anchor, @Nullable View predictionAdapterView)
    {
        predictionsPopup.setAnchorView(predictionAdapterView);
        if (predictionAdapterView != null)
        {
            final int gap = BasePresenter.dpToPx(getContext(), DROPDOWN_OFFSET_DP);
            // For example, an anchor of 200px, a 56dp gap at density 3 (168px) and a 100px view
            // give y = 268.
            final float y = anchor.getMeasuredHeight() + gap - predictionAdapterView.getMeasuredHeight();
            predictionsPopup.setVerticalOffset((int) y);
        }
    }

    @Override
    protected void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect)
    {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        if (!focused)
        {
            dismissPopup();
        }
    }

    /**
     * This forces the popup to show
     */
    public void showPopup()
    {
        // Set before every show() call.
        predictionsPopup.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        predictionsPopup.show();
    }

    /**
     * Sets the list adapter of the predictions popup and uses its filter for searching
     *
     * @param adapter the list adapter to set to the predictions list view
     */
    public void setPredictionsPopupAdapter(ArrayAdapter<?> adapter)
    {
        // The adapter must be non-null. Its filter replaces any earlier one.
        this.filter = adapter.getFilter();
        this.predictionsPopup.setAdapter(adapter);
    }

    /**
     * Allows the setter of this view's itemClickListener
     *
     * @param listener the item click listener for this search view
     */
    public void setPredictionsPopupItemClickListener(ItemClickListener<?> listener)
    {
        this.itemClickListener = listener;
    }

    /**
     * Sets the minimum number of characters that need to be entered before popup suggestions are shown.
     *
     * @param threshold the number of characters to the text before showing suggestions.
     */
    public void setPredictionsPopupThreshold(int threshold)
    {
        this.predictionsThreshold = threshold;
    }

    /**
     * Sets a {@link ConfigurableCustomSearchView}'s hint by a localization key
     *
     * @param key
     *     a {@link String} key
     */
    @Override
    public void setHintByKey(String key)
    {
        setHint(ConfigurationManager.getInstance().localize(key));
    }

    // Text watcher used to listen for when the edit box has been edited.
    // It only reacts when the text has actually changed since the last event.
    private class SearchTextWatcher implements TextWatcher
    {
        /**
         * Starts empty, so a change to "" before any typing is ignored.
         */
        String lastText = "";

        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2)
        {
        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2)
        {
        }

        @Override
        public void afterTextChanged(Editable editable)
        {
            // Skips events whose text equals the last handled text. lastText is updated only after
            // filtering has been triggered.
            if (!lastText.equals(editable.toString()))
            {
                onTextEdited(editable);
                lastText = editable.toString();
            }
        }
    }
}
