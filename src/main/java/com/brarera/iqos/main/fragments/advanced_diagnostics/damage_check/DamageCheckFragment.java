/*
 * Shows the damage check options as pages of a pager with tab indicators; each page is bound from
 * one DiagnosticInstruction and the current device. The presenter is created in the constructor
 * and drives the screen. loadInstructions runs once the view exists, and onStart and onStop
 * bracket the visible period. The presenter answers through showInstructions and showDevice, and
 * both feed the inner adapter. The select button on a page and the none button send the choice
 * back to the presenter. The adapter keeps the list and the device separately, so either may
 * arrive first, and the pages rebind on each.
 */
package com.brarera.iqos.main.fragments.advanced_diagnostics.damage_check;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.brarera.iqos.main.fragments.BaseFragment2;
import com.brarera.iqos.reader.storage.wrapper.ChargerDevice;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.ArrayList;
import java.util.List;

import app.diagnostics2.DiagnosticInstruction;
import app.ui.binding.FragmentDamageCheckBinding;
import app.ui.binding.ItemDamageCheckBinding;

/**
 * DAMAGE_CHECK: pages through the damage check options of the device type; selecting one reports
 * its error and opens its next section, "none" goes on to the questionnaire.
 */
public class DamageCheckFragment extends BaseFragment2 implements DamageCheckView {

    private final DamageCheckPresenter presenter;
    /**
     * Created once with the fragment rather than in onCreateView, so the same adapter and its
     * items are reused when the view is created again.
     */
    private final InstructionsAdapter adapter = new InstructionsAdapter();
    private FragmentDamageCheckBinding binding;

    public DamageCheckFragment() {
        this.screenName = "DAMAGE_CHECK";
        this.presenter = new DamageCheckPresenter(this);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentDamageCheckBinding.inflate(inflater, container, false);
        binding.pager.setAdapter(adapter);
        // The tab callback sets nothing, so the tabs only mark page positions and carry no text.
        new TabLayoutMediator(binding.tabLayout, binding.pager, (tab, position) -> { }).attach();
        binding.noneButton.setOnClickListener(v -> presenter.navigateNext());
        binding.backButton.setOnClickListener(v -> withActivity(FragmentActivity::onBackPressed));
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Loading starts only after the binding and adapter exist, because the results come back
        // through showInstructions into the adapter.
        presenter.loadInstructions();
    }

    @Override
    public void onStart() {
        super.onStart();
        presenter.onStart();
    }

    @Override
    public void onStop() {
        // The presenter stops before the superclass, mirroring onStart, where it starts after it.
        presenter.onStop();
        super.onStop();
    }

    @Override
    public void showInstructions(List<DiagnosticInstruction> instructions) {
        adapter.setItems(instructions);
    }

    @Override
    public void showDevice(ChargerDevice device) {
        adapter.setDevice(device);
    }

    private final class InstructionsAdapter extends RecyclerView.Adapter<InstructionHolder> {

        private final List<DiagnosticInstruction> items = new ArrayList<>();
        /**
         * Null until showDevice is called; pages bound before then pass null to setFormattedText.
         */
        private ChargerDevice device;

        void setItems(List<DiagnosticInstruction> instructions) {
            items.clear();
            items.addAll(instructions);
            // The whole list is replaced, so every page is rebound.
            notifyDataSetChanged();
        }

        void setDevice(ChargerDevice device) {
            this.device = device;
            // The device is used in the text of every page, so all of them are rebound when it
            // changes.
            notifyDataSetChanged();
        }

        @NonNull
        @Override
        public InstructionHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new InstructionHolder(ItemDamageCheckBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull InstructionHolder holder, int position) {
            DiagnosticInstruction instruction = items.get(position);
            holder.binding.titleText.setFormattedText(instruction.getTitleKey(), device);
            holder.binding.descriptionText.setFormattedText(instruction.getDescriptionKey(), device);
            holder.binding.selectButton.setTextByKey(instruction.getButtonKey());
            // The lambda captures the instruction bound here, so the click reports this page's
            // option.
            holder.binding.selectButton.setOnClickListener(v -> presenter.onInstructionClicked(instruction));
        }

        @Override
        public int getItemCount() {
            return items.size();
        }
    }

    private static final class InstructionHolder extends RecyclerView.ViewHolder {

        final ItemDamageCheckBinding binding;

        InstructionHolder(ItemDamageCheckBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
