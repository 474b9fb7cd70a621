/*
 * Builds the auto-delivery get-started screen. It sets the fixed texts by configuration key, then,
 * once the view exists, asks the presenter to load content. The content comes back through
 * openUrl, which handles the banner, and showBenefitsAndSteps, which fills two lists. Both lists
 * use IconTextAdapter, which turns each item into an icon URL and text key pair and loads the icon
 * through loadInto. The binding is kept in a field so these callbacks can reach the views; they do
 * nothing while it is null. The get-started button calls sendAnalyticsScreen and the close button
 * calls onLoadFailed.
 */
package com.brarera.iqos.main.fragments.auto_delivery.get_started;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brarera.iqos.main.fragments.BaseFragment2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.ixnotor.BenefitItem;
import app.ixnotor.HowItWorksItem;
import app.ui.binding.IxnoTorBenefitBinding;
import app.ui.binding.IxnoTorGetStartedBinding;

/**
 * The auto-delivery get-started screen (AUTO_DELIVERY_GET_STARTED): the market's banner, the
 * benefits of auto-delivery and how it works, and the button that opens the market's get-started
 * link.
 */
public class IxnoTorGetStartedFragment extends BaseFragment2 implements GetStartedView {

    private final GetStartedPresenter presenter;
    /**
     * Null until onCreateView; openUrl and showBenefitsAndSteps check it before touching any view.
     */
    private IxnoTorGetStartedBinding binding;

    public IxnoTorGetStartedFragment() {
        screenName = "AUTO_DELIVERY_GET_STARTED";
        presenter = new GetStartedPresenterImpl(this);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = IxnoTorGetStartedBinding.inflate(inflater, container, false);
        binding.titleText.setTextByKey("AUTO_DELIVERY_GET_STARTED_TITLE");
        binding.bannerHeaderText.setTextByKey("AUTO_DELIVERY_GET_STARTED_BANNER_HEADER");
        binding.descriptionText.setTextByKey("AUTO_DELIVERY_GET_STARTED_DESCRIPTION");
        binding.getStartedButton.setTextByKey("AUTO_DELIVERY_GET_STARTED_BUTTON");
        // Each RecyclerView needs its own layout manager; one instance cannot be shared between
        // two of them.
        binding.benefitsRecycler.setLayoutManager(new LinearLayoutManager(inflater.getContext()));
        binding.howItWorksRecycler.setLayoutManager(new LinearLayoutManager(inflater.getContext()));
        binding.getStartedButton.setOnClickListener(v -> presenter.sendAnalyticsScreen());
        binding.closeButton.setOnClickListener(v -> presenter.onLoadFailed());
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Loading starts here rather than in onCreateView, so the binding is already set when the
        // presenter calls back.
        presenter.loadContent();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Hidden on every resume, so navigation shown by another screen is hidden again on return.
        setNavigationVisible(false);
    }

    /**
     * Shows the banner image.
     */
    @Override
    public void openUrl(@Nullable String url) {
        if (binding != null) {
            loadInto(binding.backgroundImage, url);
        }
    }

    @Override
    public void showBenefitsAndSteps(@Nullable List<BenefitItem> benefits, @Nullable List<HowItWorksItem> steps) {
        if (binding == null) {
            return;
        }
        List<String[]> benefitRows = new ArrayList<>();
        // A null list becomes an empty adapter, so that recycler shows no rows.
        for (BenefitItem item : benefits != null ? benefits : Collections.<BenefitItem>emptyList()) {
            // Each row is a two-element array: index 0 is the icon URL and index 1 the text key,
            // the order IconTextAdapter reads them in.
            benefitRows.add(new String[]{item.getIcon(), item.getTextKey()});
        }
        List<String[]> stepRows = new ArrayList<>();
        for (HowItWorksItem item : steps != null ? steps : Collections.<HowItWorksItem>emptyList()) {
            stepRows.add(new String[]{item.getIcon(), item.getTextKey()});
        }
        // A new adapter is set on each call and replaces any earlier rows.
        binding.benefitsRecycler.setAdapter(new IconTextAdapter(benefitRows));
        binding.howItWorksRecycler.setAdapter(new IconTextAdapter(stepRows));
    }

    private void loadInto(ImageView view, @Nullable String url) {
        // A null or empty URL hides the image view so it takes no space. Otherwise the view is
        // made visible again, which matters for recycled rows that an earlier empty URL hid.
        if (url == null || url.isEmpty()) {
            view.setVisibility(View.GONE);
        } else {
            view.setVisibility(View.VISIBLE);
            // The fragment's image loader fetches the URL into the view.
            createImageTarget(view.getContext()).load(url).into(view);
        }
    }

    /**
     * Rows of an icon (URL) and a localized text.
     */
    private class IconTextAdapter extends RecyclerView.Adapter<IconTextAdapter.Holder> {

        /**
         * Each entry is {icon URL, text key}; the list is kept as given, not copied.
         */
        private final List<String[]> rows;

        IconTextAdapter(List<String[]> rows) {
            this.rows = rows;
        }

        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new Holder(IxnoTorBenefitBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            // A row whose icon URL is empty shows its text only, because loadInto hides the icon.
            loadInto(holder.row.iconImage, rows.get(position)[0]);
            holder.row.descriptionText.setTextByKey(rows.get(position)[1]);
        }

        @Override
        public int getItemCount() {
            return rows.size();
        }

        /**
         * Keeps the row binding, so binding a position reaches the icon and text views directly.
         */
        class Holder extends RecyclerView.ViewHolder {

            final IxnoTorBenefitBinding row;

            Holder(IxnoTorBenefitBinding row) {
                super(row.getRoot());
                this.row = row;
            }
        }
    }
}
