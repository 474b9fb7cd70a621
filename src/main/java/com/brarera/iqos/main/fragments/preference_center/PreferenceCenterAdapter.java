/*
 * Drives a preference center list of terms and conditions: row 0 is a header describing the legal
 * links, the rows between hold the sorted terms, and the final row is a save button. setItems and
 * setLegalLinks feed the shared state. Item rows report switch changes through ItemActionListener
 * and ask PreferenceCenterActions whether an item is locked, and the save row calls onSave. Child
 * terms are tied to parents by their master code, and a revoked parent disables and unchecks its
 * children's switches. Tapping an item row animates its description open or closed.
 */
package com.brarera.iqos.main.fragments.preference_center;

import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.annimon.stream.Optional;
import com.annimon.stream.Stream;
import com.obdefen.support.configurable.views.ConfigurableTextView;
import com.obdefen.support.views.legal_web_view.LegalWebView;
import com.obdefen.support.views.legal_web_view.LegalWebViewClient;
import com.brarera.iqos.data.consumer.ConsentScreen;
import com.brarera.iqos.data.consumer.TermsAndConditions;
import com.brarera.iqos.helpers.legals_helper.LegalsContent;
import com.brarera.iqos.helpers.legals_helper.LegalsHelper;
import com.brarera.iqos.helpers.managershelper.ManagersHelper;
import com.brarera.store.PMIAPPM06543.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PreferenceCenterAdapter extends RecyclerView.Adapter<PreferenceCenterAdapter.BaseViewHolder> {
    /**
     * Row type codes: position 0 is the header, the last position is the save button, and every
     * position between is an item.
     */
    private final static int VIEW_TYPE_HEADER = 0;
    private final static int VIEW_TYPE_ITEM = 1;
    private final static int VIEW_TYPE_SAVE = 2;
    /**
     * Owned copy kept sorted by setItems; list index i is shown at adapter position i + 1.
     */
    private final List<TermsAndConditions> items = new ArrayList<>();
    @NonNull
    private final PreferenceCenterActions presenter;
    @NonNull
    private final ItemActionListener listener;
    /**
     * Swapped wholesale by setLegalLinks and read at bind time by the header text and item
     * descriptions.
     */
    private List<ConsentScreen> legalLinks;

    PreferenceCenterAdapter(@NonNull PreferenceCenterActions presenter,
                                   @NonNull ItemActionListener listener) {
        this.presenter = presenter;
        this.listener = listener;
        this.legalLinks = new ArrayList<>();
    }

    /**
     * Shrinks the view from its current measured height to nothing and hides it on the last frame
     * rather than leaving it at zero height.
     */
    private void collapse(final View view) {
        final int initialHeight = view.getMeasuredHeight();

        Animation a = new Animation() {
            @Override
            protected void applyTransformation(float interpolatedTime, Transformation t) {
                if (interpolatedTime == 1) {
                    view.setVisibility(View.GONE);
                } else {
                    // Height falls linearly: a 300px view at the halfway point is 300 - 150 =
                    // 150px.
                    view.getLayoutParams().height = initialHeight - (int) (initialHeight * interpolatedTime);
                    view.requestLayout();
                }
            }

            @Override
            public boolean willChangeBounds() {
                return true;
            }
        };

        // 1dp/ms
        int duration = (int) (initialHeight / view.getContext().getResources().getDisplayMetrics().density);
        // The duration in ms equals the height in dp, so 300px at density 2 lasts 150 ms.
        a.setDuration(duration);
        view.startAnimation(a);
    }


    /**
     * Makes the view visible and measures its natural height at the parent's width. It then
     * animates up to 60% of that height and switches to WRAP_CONTENT on the last frame, so the
     * final size follows the content.
     */
    private void expand(final View v) {
        v.setVisibility(View.VISIBLE);
        v.measure(View.MeasureSpec.makeMeasureSpec(((View) v.getParent()).getWidth(), View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        // For example, a measured height of 500px gives a target of 300px.
        int targetHeight = (int) (v.getMeasuredHeight() * 0.6);
        // Shrinks the view to 1px before the first frame so it grows from nearly closed.
        v.getLayoutParams().height = 1;
        Animation a = new Animation() {
            @Override
            protected void applyTransformation(float interpolatedTime, Transformation t) {
                v.getLayoutParams().height = interpolatedTime == 1
                        ? ViewGroup.LayoutParams.WRAP_CONTENT
                        : (int) (targetHeight * interpolatedTime);
                v.requestLayout();
            }

            @Override
            public boolean willChangeBounds() {
                return true;
            }
        };
        // Expansion speed of 1dp/ms
        int duration = (int) (targetHeight / v.getContext().getResources().getDisplayMetrics().density);
        // At density 3, the 300px target takes 100 ms.
        a.setDuration(duration);
        v.startAnimation(a);
    }


    /**
     * Returns the children of item, meaning entries whose master code equals item's code, keyed by
     * their index in items (adapter position minus one). Children at list indices 2 and 5 give a
     * map with keys 2 and 5. item.getCode() must be non-null because equals is called on it.
     */
    public Map<Integer, TermsAndConditions> indexItemsByParent(TermsAndConditions item) {
        Integer index = 0;
        Map<Integer, TermsAndConditions> itemMap = new HashMap<>();
        for (TermsAndConditions tempItem : items) {
            if (item.getCode().equals(tempItem.getMasterTermAndConditionCode())) {
                itemMap.put(index, tempItem);
            }
            index++;
        }
        return itemMap;
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        // Item holders get the list entry at position - 1 together with that list index; header
        // and save holders bind without data.
        if (holder instanceof ItemViewHolder) {
            TermsAndConditions termsAndConditions = items.get(position - 1);
            ((ItemViewHolder) holder).bindItem(termsAndConditions, position - 1);
        } else {
            holder.bind();
        }
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == VIEW_TYPE_HEADER) {
            View header = LayoutInflater.from(parent.getContext()).
                    inflate(R.layout.preference_center_header, parent, false);
            return new HeaderViewHolder(header);
        } else if (viewType == VIEW_TYPE_SAVE) {
            View saveButton = LayoutInflater.from(parent.getContext()).
                    inflate(R.layout.preference_center_save_and_continue_button, parent, false);
            return new SaveButtonViewHolder(saveButton);
        }
        View item = LayoutInflater.from(parent.getContext()).
                inflate(R.layout.preference_center_item_layout, parent, false);
        return new ItemViewHolder(item);
    }

    /**
     * Copies the given list, so later changes to the caller's list do not reach the adapter;
     * sorting uses the natural order of TermsAndConditions.
     */
    void setItems(List<TermsAndConditions> items) {
        this.items.clear();
        this.items.addAll(items);
        Collections.sort(this.items);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // Two fixed rows; an empty list still shows the header at position 0 and the save button
        // at position 1.
        return items.size() + 2;
    }

    @Override
    public int getItemViewType(int position) {
        // With 3 items the count is 5, so position 4 is the save row and positions 1 to 3 are
        // items.
        if (position == 0) {
            return VIEW_TYPE_HEADER;
        } else if (position == getItemCount() - 1) {
            return VIEW_TYPE_SAVE;
        }
        return VIEW_TYPE_ITEM;
    }

    public void setLegalLinks(List<ConsentScreen> legalLinks) {
        // Holds the given list by reference and sends no change notification; rows pick it up on
        // their next bind.
        this.legalLinks = legalLinks;
    }

    /**
     * index is a list index. No change notification is sent, so the visible row keeps its old
     * binding until it is rebound.
     */
    void replaceItem(TermsAndConditions termsAndConditions, int index) {
        items.set(index, termsAndConditions);
    }

    /**
     * bind serves the rows that carry no data; item rows go through bindItem instead.
     */
    public abstract static class BaseViewHolder extends RecyclerView.ViewHolder {

        public BaseViewHolder(@NonNull View itemView) {
            super(itemView);
        }

        public abstract void bind();
    }

    public class HeaderViewHolder extends BaseViewHolder {
        private final TextView descriptionView;

        HeaderViewHolder(@NonNull View itemView) {
            super(itemView);
            descriptionView = (TextView) itemView.findViewById(R.id.preference_center_description);
        }

        @Override
        public void bind() {
            // Builds the styled description from the preference center entry of legalLinks,
            // colouring links with the view's current text colour; LinkMovementMethod makes those
            // spans clickable.
            LegalsContent legalsContent = LegalsHelper
                    .buildSpannedText(LegalsHelper.getPreferenceCenter(legalLinks).getDescription(),
                            descriptionView.getCurrentTextColor(), legalLinks, null);
            descriptionView.setText(legalsContent.getStyledText());
            descriptionView.setMovementMethod(LinkMovementMethod.getInstance());
        }
    }

    public class ItemViewHolder extends BaseViewHolder {

        private final View rootView;
        private final ViewGroup container;
        private final ConfigurableTextView titleView;
        private final LegalWebView descriptionView;
        private final SwitchCompat switchView;
        private final ImageView arrowView;
        /**
         * Belongs to the holder, not to an item, and is flipped by toggleExpanded.
         */
        private boolean expanded;

        ItemViewHolder(@NonNull View itemView) {
            super(itemView);
            rootView = itemView;
            container = (ViewGroup) itemView.findViewById(R.id.preference_center_item_container);
            titleView = (ConfigurableTextView) itemView.findViewById(R.id.preference_center_item_title);
            descriptionView = (LegalWebView) itemView.findViewById(R.id.preference_center_item_description);
            switchView = (SwitchCompat) itemView.findViewById(R.id.preference_center_item_switch);
            arrowView = (ImageView) itemView.findViewById(R.id.preference_center_item_group_arrow);
        }

        /**
         * Adds an extra link for ANALYTICS terms: any code containing that text maps WEB_LINK to
         * the termsHyperlink string, while a null or other code gives an empty map.
         */
        private Map<LegalsContent.LinkType, String> buildHyperLinks(String code, ViewGroup container) {
            Map<LegalsContent.LinkType, String> hyperLinks = new HashMap<>();
            if (code != null && code.contains("ANALYTICS")) {
                hyperLinks.put(LegalsContent.LinkType.WEB_LINK, container.getResources().getString(R.string.termsHyperlink));
            }
            return hyperLinks;
        }

        public void bindItem(TermsAndConditions termsAndConditions, int index) {
            titleView.setText(termsAndConditions.getTitle());
            // Loads the HTML text with the action listener as link handler. The hyperlinks it
            // collects are passed to showLegalsDialog with the extra links, then cleared so the
            // next bind starts empty.
            descriptionView.loadLegalHtml(termsAndConditions.getText(), listener, legalLinks);
            LegalsHelper.showLegalsDialog(ManagersHelper.getResponseTargets(), ItemViewHolder.this.container,
                    descriptionView.getHyperLinks(), buildHyperLinks(termsAndConditions.getCode(), container));
            descriptionView.getHyperLinks().clear();
            // The description starts hidden on each bind and is shown again below only if this
            // holder is marked expanded.
            descriptionView.setVisibility(View.GONE);
            // Detached before any setChecked below so that restoring state does not call
            // onItemToggled; the locked branch reports its forced state explicitly instead.
            switchView.setOnCheckedChangeListener(null);
            switchView.setEnabled(true);

            String parentTermsId = termsAndConditions.getMasterTermAndConditionCode();

            // A non-empty master code marks a child term, and its parent is the first item whose
            // code equals that master code.
            if (parentTermsId != null && !parentTermsId.isEmpty()) {
                Optional<TermsAndConditions> parent = Stream.of(items)
                        .filter((s) -> isChildOf(termsAndConditions, s)).findFirst();
                if (parent.isPresent()) {
                    // A revoked parent locks the child: the switch is disabled and unchecked
                    // whatever the child's own state. With a granted parent, the switch shows the
                    // child's own state.
                    boolean locked = parent.get().isRevoked();
                    switchView.setEnabled(!locked);
                    switchView.setChecked(!(termsAndConditions.isRevoked() || locked));
                }
            } else if (presenter.isItemLocked(termsAndConditions)) {
                // Top-level locked items are forced on and reported to the listener as checked, so
                // the listener's state matches what is shown.
                switchView.setChecked(true);
                listener.onItemToggled(termsAndConditions, switchView.isChecked(), index);
            } else {
                // Otherwise checked means not revoked.
                switchView.setChecked(!termsAndConditions.isRevoked());
            }

            // The listener's second argument receives isChecked.
            switchView.setOnCheckedChangeListener((buttonView, isChecked) -> {
                onSwitchChanged(termsAndConditions, index, buttonView, isChecked);
            });

            if (expanded)
                descriptionView.setVisibility(View.VISIBLE);

            rootView.setOnClickListener(ItemViewHolder.this::toggleExpanded);
        }

        /**
         * True when s is the parent of termsAndConditions, found by comparing s's code with the
         * child's master code; s.getCode() must be non-null.
         */
        private static boolean isChildOf(TermsAndConditions termsAndConditions, TermsAndConditions s) {
            return s.getCode().equals(termsAndConditions.getMasterTermAndConditionCode());
        }

        private void onSwitchChanged(TermsAndConditions termsAndConditions, int index, CompoundButton buttonView, boolean isChecked) {
            listener.onItemToggled(termsAndConditions, isChecked, index);
        }

        /**
         * Rotates the arrow to 180 while open and back to 0 when closed, animating the description
         * height each way.
         */
        private void toggleExpanded(View view) {
            if (expanded) {
                arrowView.setRotation(0);
                expanded = false;
                collapse(descriptionView);
            } else {
                arrowView.setRotation(180);
                expand(descriptionView);
                expanded = true;
            }
        }

        @Override
        public void bind() {
            // onBindViewHolder always binds item rows through bindItem, so this adapter never
            // reaches this method.
            throw new UnsupportedOperationException();
        }
    }

    public class SaveButtonViewHolder extends BaseViewHolder {
        LinearLayout saveContainer;

        SaveButtonViewHolder(@NonNull View itemView) {
            super(itemView);
            saveContainer = (LinearLayout) itemView.findViewById(R.id.preference_center_save_and_continue_button_container);
        }

        /**
         * A tap on the save row goes straight to presenter.onSave.
         */
        private void onSaveClicked(View view) {
            presenter.onSave();
        }

        @Override
        public void bind() {
            saveContainer.setOnClickListener(SaveButtonViewHolder.this::onSaveClicked);
        }
    }

    public interface ItemActionListener extends LegalWebViewClient.LegalLinkListener {
        /**
         * Called with the term, the switch state and its list index, both for user toggles and for
         * locked items forced on at bind.
         */
        void onItemToggled(TermsAndConditions item, boolean revoked, int position);

    }

    /**
     * Implemented by the owner of this adapter: isItemLocked decides which top-level terms are
     * forced on, and onSave handles the save row.
     */
    public interface PreferenceCenterActions {
        boolean isItemLocked(TermsAndConditions item);
        void onSave();
    }

}
