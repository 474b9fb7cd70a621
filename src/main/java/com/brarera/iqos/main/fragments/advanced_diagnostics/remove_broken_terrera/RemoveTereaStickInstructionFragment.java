/*
 * Shows the remove-stick steps as pages of a pager with a tab row, filled by
 * RemoveBrokenTerreraPresenter. The presenter is asked for the steps in onViewCreated and answers
 * through setIssues, which refills the steps list the adapter reads. Each step's action button
 * calls onRemove, the fragment's own RemoveBrokenTerreraCallback method, which forwards to the
 * presenter's onRemoveClicked.
 */
package com.brarera.iqos.main.fragments.advanced_diagnostics.remove_broken_terrera;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.brarera.iqos.main.fragments.BaseFragment2;
import com.brarera.iqos.main.fragments.advanced_diagnostics.remove_broken_terrera.adapter.BrokenTerreraItem;
import com.brarera.iqos.main.fragments.advanced_diagnostics.remove_broken_terrera.adapter.RemoveBrokenTerreraCallback;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.ArrayList;
import java.util.List;

import app.ui.binding.RemoveBrokenStickBinding;
import app.ui.binding.RemoveStickItemBinding;

/**
 * REMOVE_TEREA_STICK_INCTRUCTION: pages through the steps for removing a broken stick on the
 * device's platform; a step's button reports the stick removed and opens the resolution screen.
 */
public class RemoveTereaStickInstructionFragment extends BaseFragment2 implements BrokenTerreraView, RemoveBrokenTerreraCallback {

    private final RemoveBrokenTerreraPresenter presenter;
    /**
     * Source of the pager's pages: one page per step, in the order the presenter gave them.
     */
    private final List<BrokenTerreraItem> steps = new ArrayList<>();
    private final RecyclerView.Adapter<StepHolder> adapter = new RecyclerView.Adapter<StepHolder>() {
        @NonNull
        @Override
        public StepHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new StepHolder(RemoveStickItemBinding.inflateWithParent(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull StepHolder holder, int position) {
            BrokenTerreraItem step = steps.get(position);
            holder.binding.header.setTextByKey(step.getHeaderKey());
            holder.binding.subtitle.setTextByKey(step.getSubtitleKey());
            holder.binding.description.setTextByKey(step.getDescriptionKey());
            // A step with no button key hides the button, so only keyed steps offer the removal
            // action; the text and click listener are still set on the hidden button.
            holder.binding.actionButton.setVisibility(step.getButtonKey() != null ? View.VISIBLE : View.GONE);
            holder.binding.actionButton.setTextByKey(step.getButtonKey());
            holder.binding.actionButton.setOnClickListener(v -> onRemove());
        }

        @Override
        public int getItemCount() {
            return steps.size();
        }
    };

    public RemoveTereaStickInstructionFragment() {
        this.screenName = "REMOVE_TEREA_STICK_INCTRUCTION";
        this.presenter = new RemoveBrokenTerreraPresenter(this);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        RemoveBrokenStickBinding binding = RemoveBrokenStickBinding.inflate(inflater, container, false);
        binding.viewPager.setAdapter(adapter);
        // The mediator is attached only after the pager has its adapter, which TabLayoutMediator
        // requires. The empty configure block leaves the tabs without text, so they serve only as
        // page markers, one per step.
        new TabLayoutMediator(binding.itemTabs, binding.viewPager, (tab, position) -> { }).attach();
        binding.backButton.setOnClickListener(v -> withActivity(FragmentActivity::onBackPressed));
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        presenter.displayIssues();
    }

    @Override
    public void setIssues(List<BrokenTerreraItem> items) {
        steps.clear();
        steps.addAll(items);
        // notifyDataSetChanged also makes the attached mediator rebuild its tabs, keeping one tab
        // per new step.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onRemove() {
        presenter.onRemoveClicked();
    }

    /**
     * Holds the page binding so onBindViewHolder can reach the step's texts and button directly.
     */
    private static final class StepHolder extends RecyclerView.ViewHolder {

        final RemoveStickItemBinding binding;

        StepHolder(RemoveStickItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
