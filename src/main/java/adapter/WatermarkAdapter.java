/*
 * Each item map supplies a "text" key, localized by getItem, and an optional "value" key read by
 * getItemValue. Index getCount(), one past the last item, stands for the watermark: getItem and
 * getItemValue return it there, and getView draws it at reduced alpha. getView inflates or reuses
 * its own views and styles them through the configuration manager's attribute map, while drop-down
 * rows come from the base class with a cached padding on all sides.
 */
package adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;

import com.obdefen.support.configurable.views.ConfigurableTextView;
import com.brarera.iqos.helpers.configuration.ConfigurationManager;
import com.brarera.store.PMIAPPM06543.R;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Spinner adapter over a list of maps, with an optional localized watermark used as hint.
 */
public class WatermarkAdapter extends ArrayAdapter {

    /**
     * Inflated by getView when no view is passed in for reuse.
     */
    private final int layoutResId;

    /**
     * The map of attributes to apply
     */
    private final Map attributes;

    /**
     * Cached standard padding read from the resources
     */
    private int cachedPadding = -1;

    /**
     * Localized watermark text, or null when there is none
     */
    private String watermarkText;

    /**
     * The actual list of items
     */
    private final List<Map> items;

    public WatermarkAdapter(Context context, int resource, List<Map> items) {
        this(context, resource, items, null);
    }

    /**
     * No list reaches the base class, so counts and lookups rely on the overridden getCount and
     * getItem. A null map becomes a new HashMap, and any "watermark_text" entry is localized once
     * here.
     */
    public WatermarkAdapter(Context context, @LayoutRes int resource, List<Map> items, Map attr) {
        super(context, resource);
        this.items = items;
        this.layoutResId = resource;
        this.attributes = (attr != null) ? attr : new HashMap();
        String newWatermark = (String) this.attributes.get("watermark_text");

        if (newWatermark != null) {
            //we know we have a watermark on the adapter
            watermarkText = ConfigurationManager.getInstance().localize(newWatermark);
        }
    }

    /**
     * Read once and truncated to int; -1 means not yet read.
     */
    private int getStandardPadding(View myView) {
        if (cachedPadding < 0) {
            cachedPadding = (int) myView.getContext().getResources().getDimension(R.dimen.standard_padding);
        }
        return cachedPadding;
    }

    /**
     * Example with 3 items: position 3 returns the watermark; positions 0 to 2 return the "value"
     * string, or the localized "text" from getItem when "value" is missing.
     */
    public Object getItemValue(int position) {
        if (items == null) {
            return null;
        }
        if (position == getCount()) {
            //the watermark
            return watermarkText;
        }
        String ret = (String) items.get(position).get("value");
        if (ret != null) {
            return ret;
        }
        return getItem(position);
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        View convertViewView = super.getDropDownView(position, convertView, parent);
        convertViewView.setPadding(getStandardPadding(convertViewView), getStandardPadding(convertViewView), getStandardPadding(convertViewView),
                getStandardPadding(convertViewView));
        return convertViewView;
    }

    @Override
    public Object getItem(int position) {
        if (items == null) {
            return null;
        }
        if (position == getCount()) {
            //the watermark
            return watermarkText;
        }
        Map mapItem = items.get(position);
        String itemText = (String) mapItem.get("text");
        return ConfigurationManager.getInstance().localize(itemText);
    }

    @NonNull
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view;
        if (convertView != null) {
            view = convertView;
        } else {
            LayoutInflater inflater = (LayoutInflater)
                    parent.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            view = inflater.inflate(layoutResId, parent, false);
        }
        // The layout's root view must be a ConfigurableTextView or this cast throws.
        TextView myView = (ConfigurableTextView) view;
        myView.setHint(watermarkText);
        String currentText;
        if (hasWatermark() && position == getCount()) {
            currentText = watermarkText;
        } else {
            // Raw "text" is used here, without the localize call that getItem makes.
            currentText = (String) items.get(position).get("text");
        }

        attributes.put("text", currentText);
        ConfigurationManager.getInstance().applyClickableText(myView, attributes);

        // Alpha 100 out of 255 keeps the RGB but fades the text to about 39%; opaque black becomes
        // argb(100, 0, 0, 0).
        if (hasWatermark() && position == getCount()) {
            //apply watermark color
            int currentColor = myView.getCurrentTextColor();
            int newColor = Color.argb(100, Color.red(currentColor), Color.green(currentColor), Color.blue(currentColor));
            myView.setTextColor(newColor);
        }

        view.setVisibility(View.VISIBLE);
        return view;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public boolean hasWatermark() {
        return watermarkText != null;
    }

    private int getWatermarkOffset() {
        if (hasWatermark()) {
            return 1;
        }
        return 0;
    }

    /**
     * The watermark is not counted, which is why it sits at index getCount().
     */
    @Override
    public int getCount() {
        return (items != null) ? items.size() : 0;
    }

}
