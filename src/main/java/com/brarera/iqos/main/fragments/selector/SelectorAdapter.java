/*
 * Base list adapter for pickers whose rows show a flag, a label and a radio button, with
 * fast-scroll sections. Subclasses give each position a code, label and flag prefix, build a map
 * from section letter to that letter's first position, then call initSections. getView marks the
 * row whose code matches selected, ignoring case. bindView sets selected and calls showProgress,
 * and hideProgress later marks that row chosen; checkedRadio keeps a single radio checked across
 * recycled rows.
 */
package com.brarera.iqos.main.fragments.selector;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SectionIndexer;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;

import com.obdefen.support.configurable.views.ConfigurableTextView;
import com.brarera.iqos.helpers.configuration.ConfigurationManager;
import com.brarera.store.PMIAPPM06543.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class SelectorAdapter<T> extends BaseAdapter implements SectionIndexer {
    protected static final String COUNTRY_FLAG_PREFIX = "icon_flag_country_";  // NON-NLS
    protected static final String LANGUAGE_FLAG_PREFIX = "icon_flag_language_"; // NON-NLS
    protected List<T> items;
    private Context context;
    /**
     * Section letters in sorted order, as returned by getSections; getPositionForSection maps each
     * one back through sectionMap.
     */
    private String[] sections;

    /**
     * Radio last checked through selectRadio, so choosing another row can uncheck it.
     */
    private AppCompatRadioButton checkedRadio;
    /**
     * Code of the chosen item, matched ignoring case; getView rewrites it to the item's own casing
     * on a match.
     */
    protected String selected;
    private Map<String, Integer> sectionMap;

    public SelectorAdapter(String selected, List<T> items) {
        this.selected = selected;
        this.items = items;
    }

    /**
     * A null button does nothing, and an already checked one returns at once with checkedRadio
     * unchanged; otherwise the old radio is unchecked and the new one tracked.
     */
    private void selectRadio(AppCompatRadioButton radioButton) {
        if (radioButton != null) {
            if (!radioButton.isChecked()) {
                radioButton.setChecked(true);
            } else {
                return;
            }
            if (checkedRadio != null) {
                if (checkedRadio.equals(radioButton)) {
                    return;
                } else {
                    checkedRadio.setChecked(false);
                }
            }
            checkedRadio = radioButton;
        }
    }

    protected abstract String getFlagPrefix();

    protected abstract String getCode(int position);

    protected abstract String getLabel(int i);

    @NonNull
    @Override
    public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        ViewHolder holder;
        View resultView;
        if (convertView == null) {
            resultView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_selector, parent, false);
            holder = new ViewHolder(resultView);
            resultView.setTag(holder);
        } else {
            resultView = convertView;
            holder = (ViewHolder) convertView.getTag();
        }
        this.context = resultView.getContext();
        final String itemCode = getCode(position);
        final String itemTitle = getLabel(position);
        // Flags are looked up by name as prefix plus lower-cased code: COUNTRY_FLAG_PREFIX with
        // code DE asks for icon_flag_country_de. Every code must be non-null.
        holder.getIcon().setImageDrawable(ConfigurationManager.getInstance().getDrawable(getFlagPrefix() + itemCode.toLowerCase()));
        ConfigurableTextView textView = holder.getText();
        textView.setTextSaveStyle(itemTitle);
        if (itemCode.equalsIgnoreCase(selected)) {
            // selected takes the list's spelling, so getSelected then returns the item's exact
            // code.
            selected = itemCode;
            holder.setSelected(true);
        } else {
            holder.setSelected(false);
        }
        return resultView;
    }

    protected void hideProgress(View item) {
        // item must be a row from getView, whose tag holds its ViewHolder.
        ViewHolder holder = (ViewHolder) item.getTag();
        View progress = holder.getProgress();
        if (progress != null) {
            progress.setVisibility(View.GONE);
        }
        holder.setSelected(true);
    }

    protected void showProgress(View item) {
        ViewHolder holder = (ViewHolder) item.getTag();
        View progress = holder.getProgress();
        if (progress != null) {
            progress.setVisibility(View.VISIBLE);
        }
        // Only the tracked radio is unchecked, and it stays tracked; if hideProgress later picks
        // the same row, selectRadio checks it again and stops at the equals test.
        if (checkedRadio != null) {
            checkedRadio.setChecked(false);
        }
    }

    /**
     * Subclass constructors call this after super and after setting their own fields: the map in
     * LanguageSelectorAdapter reads its languages field, which is still null while the base
     * constructor runs. Sorting reorders only the letters, so a map {B=0, A=3} gives sections [A,
     * B] and section 0 still resolves to position 3.
     */
    protected void initSections() {
        sectionMap = buildSectionMap();
        List<String> sectionList = new ArrayList<>(sectionMap.keySet());
        Collections.sort(sectionList);
        sections = new String[sectionList.size()];
        sectionList.toArray(sections);
    }

    protected abstract HashMap<String, Integer> buildSectionMap();

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public T getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getPositionForSection(int sectionIndex) {
        // sectionIndex must lie within sections; every letter there is a map key, so the lookup
        // always finds a start.
        return sectionMap.get(sections[sectionIndex]);
    }

    @Override
    public int getSectionForPosition(int position) {
        // Walks the start positions in map iteration order. It returns the section starting at
        // position, or the one before the first section that starts after it. Example: starts 0,
        // 4, 9 give 1 for both 4 and 5, and 2 for 10, past every start.
        int counter = 0;
        // Indexes count in map order, which matches the sorted sections array only when items
        // already run alphabetically by first letter.
        for (Integer section : sectionMap.values()) {
            if (section == position) {
                return counter;
            } else if (section > position) {
                return counter - 1;
            }
            counter++;
        }
        return Math.max(counter - 1, 0);
    }

    @Override
    public Object[] getSections() {
        return sections;
    }

    public String getSelected() {
        return selected;
    }

    public abstract void bindView(View view, int position);

    /**
     * Built once per inflated row and kept in its tag, so recycled rows skip the view lookups.
     */
    protected class ViewHolder {
        private final ConfigurableTextView text;
        private final AppCompatRadioButton radio;
        private final ImageView icon;
        private final ProgressBar progress;
        private final RelativeLayout root;

        ViewHolder(View itemView) {
            text = itemView.findViewById(R.id.selector_text);
            radio = itemView.findViewById(R.id.selector_radio);
            icon = itemView.findViewById(com.google.firebase.R.id.icon);
            progress = itemView.findViewById(R.id.progress_bar);
            root = itemView.findViewById(R.id.layout_selector_root);
        }

        /**
         * true highlights the row and checks its radio through selectRadio, unchecking any other;
         * false only unchecks this radio and leaves checkedRadio untouched.
         */
        public void setSelected(boolean selected) {
            if (selected) {
                root.setBackgroundResource(R.drawable.background_clickable_selected_list_item);
                selectRadio(radio);
            } else {
                root.setBackgroundResource(R.drawable.background_clickable_list_item);
                radio.setChecked(false);
            }
        }

        public ImageView getIcon() {
            return icon;
        }

        public ConfigurableTextView getText() {
            return text;
        }

        public ProgressBar getProgress() {
            return progress;
        }
    }
}
