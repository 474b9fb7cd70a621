/*
 * Shows issue items in a vertical RecyclerView and forwards each tap to IssueSelectionPresenter.
 * The presenter is asked for the list in onViewCreated and answers through setIssues, which
 * refills the issues list the adapter reads; the adapter keeps no copy of its own. The none button
 * also goes to the presenter, while back runs the activity's back press.
 */
package com.brarera.iqos.main.fragments.advanced_diagnostics.issue_selection;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brarera.iqos.main.fragments.BaseFragment2;

import java.util.ArrayList;
import java.util.List;

import app.diagnostics2.IssueItem;
import app.ui.binding.DiagnosticIssueSectionBinding;
import app.ui.binding.IssueSelectionBinding;

/**
 * ISSUE_SELECTION: lists the issues configured for the device type; an issue opens its section,
 * "none" goes on to the diagnostic run (or the connection screen while the device is not ready).
 */
public class IssueSelectionFragment extends BaseFragment2 implements IssueSelectionView {

    private final IssueSelectionPresenter presenter;
    /**
     * Backing list for the adapter. It is replaced only through setIssues, so its size and order
     * are exactly what the list shows.
     */
    private final List<IssueItem> issues = new ArrayList<>();
    private final RecyclerView.Adapter<IssueHolder> adapter = new RecyclerView.Adapter<IssueHolder>() {
        @NonNull
        @Override
        public IssueHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new IssueHolder(DiagnosticIssueSectionBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull IssueHolder holder, int position) {
            IssueItem item = issues.get(position);
            holder.binding.itemDiagnosticIssueSectionButton.setTextByKey(item.getTitleKey());
            // The listener is set again on each bind with that position's item, so a recycled
            // holder reports the item it currently shows.
            holder.binding.itemDiagnosticIssueSectionButton.setOnClickListener(v -> presenter.onIssueClicked(item));
        }

        @Override
        public int getItemCount() {
            return issues.size();
        }
    };

    public IssueSelectionFragment() {
        this.screenName = "ISSUE_SELECTION";
        this.presenter = new IssueSelectionPresenter(this);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        IssueSelectionBinding binding = IssueSelectionBinding.inflate(inflater, container, false);
        // Without a layout manager the RecyclerView lays out nothing; this one stacks the issues
        // in a single vertical column.
        binding.rvIssueSection.setLayoutManager(new LinearLayoutManager(inflater.getContext()));
        binding.rvIssueSection.setAdapter(adapter);
        binding.btnIssueSelectionNone.setOnClickListener(v -> presenter.onNoneClicked());
        binding.btnIssueSelectionBack.setOnClickListener(v -> withActivity(FragmentActivity::onBackPressed));
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        presenter.showIssues();
    }

    @Override
    public void setIssues(List<IssueItem> items) {
        issues.clear();
        issues.addAll(items);
        // The whole data set is reported changed because the list is replaced wholesale, with no
        // per-item diff.
        adapter.notifyDataSetChanged();
    }

    /**
     * Holds the item binding so onBindViewHolder reaches the button without any view lookups.
     */
    private static final class IssueHolder extends RecyclerView.ViewHolder {

        final DiagnosticIssueSectionBinding binding;

        IssueHolder(DiagnosticIssueSectionBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
