/*
 * The pages are built each time the view is created: loadSteps finds the instruction list by type
 * and device type name, a pager adapter binds each step's texts and image, and a tab strip tracks
 * the pager's position. The finish button runs the completion action before dismissing, and
 * onDismiss then fires the done listener, guarded by the done flag. Both runnables are read only
 * when a button is tapped or the dialog closes, so they may be set at any point before then.
 */
package com.brarera.iqos.helpers.connected_care.clean_instruction;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.brarera.iqos.helpers.configuration.ConfigurationManager;
import com.brarera.iqos.helpers.configuration.parser.MediaSource;
import com.brarera.iqos.helpers.medialoader.image.ImageLoader;
import com.brarera.iqos.main.fragments.BaseFragment;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.diagnostics2.AdvancedDiagnosticsSettings;
import app.ui.binding.CleanInstructionBinding;
import app.ui.binding.CleanInstructionItemBinding;
import content.model.ContentCard;
import content.model.ContentList;

/**
 * Connected care: pages through the cleaning steps of one part of the device, from the
 * configuration's clean instruction settings. Finish runs the completion action (the user cleaned
 * the part); reset goes back to the first step; back only closes. However it closes, the done
 * listener runs once.
 */
public class CleanInstructionDialog extends BaseFragment {

    private final String deviceTypeName;
    private final CleanInstructionType type;
    private final List<ContentCard> steps = new ArrayList<>();
    private final ImageLoader imageLoader = new ImageLoader();
    private Runnable completionAction;
    private Runnable onDoneListener;
    /**
     * Set by the first onDismiss; any later call skips the listener.
     */
    private boolean done;

    public CleanInstructionDialog(String deviceTypeName, CleanInstructionType type) {
        this.deviceTypeName = deviceTypeName;
        this.type = type;
        this.screenName = "CLEAN_INSTRUCTION";
        // Back presses and outside taps do not cancel the dialog, so it closes through its
        // buttons.
        setCancelable(false);
    }

    public void setCompletionAction(Runnable completionAction) {
        this.completionAction = completionAction;
    }

    public void setOnDoneListener(Runnable onDoneListener) {
        this.onDoneListener = onDoneListener;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Lays the dialog out with no frame in a plain light theme without an action bar.
        setStyle(STYLE_NO_FRAME, android.R.style.Theme_Material_Light_NoActionBar);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        CleanInstructionBinding binding = CleanInstructionBinding.inflate(inflater, container, false);
        // onCreateView can run again for the same fragment when its view is rebuilt; clearing
        // first keeps the pages from being added twice.
        steps.clear();
        steps.addAll(loadSteps());
        binding.viewPager.setAdapter(new StepsAdapter());
        // The empty callback leaves the tabs without text, so they only mark the current page.
        // attach needs the pager to already have an adapter, which is why it follows setAdapter.
        new TabLayoutMediator(binding.itemTabs, binding.viewPager, (tab, position) -> { }).attach();
        binding.finishButton.setOnClickListener(v -> {
            // Runs before dismiss, so the completion action always runs ahead of the done listener
            // that onDismiss fires.
            if (completionAction != null) {
                completionAction.run();
            }
            dismiss();
        });
        // Only moves the pager back to the first page; the dialog stays open and no runnable runs.
        binding.resetButton.setOnClickListener(v -> binding.viewPager.setCurrentItem(0));
        binding.backButton.setOnClickListener(v -> dismiss());
        return binding.getRoot();
    }

    /**
     * A null settings object, a null map, a missing key or a list without items each give an empty
     * list, which leaves the pager with no pages. For CONTACTS and a device type name X, the key
     * looked up is "CONTACTS_X".
     */
    private List<ContentCard> loadSteps() {
        AdvancedDiagnosticsSettings settings = ConfigurationManager.getInstance().getAnalyticsConfig();
        Map<String, ContentList> instructions = settings != null ? settings.getDiagnosticsCleanInstructionSettings() : null;
        ContentList list = instructions != null ? instructions.get(type.settingsKey(deviceTypeName)) : null;
        return list != null && list.getItems() != null ? list.getItems() : new ArrayList<>();
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        // The base dismissal runs first; the listener then runs at most once for this instance.
        super.onDismiss(dialog);
        if (!done) {
            done = true;
            if (onDoneListener != null) {
                onDoneListener.run();
            }
        }
    }

    private final class StepsAdapter extends RecyclerView.Adapter<StepHolder> {

        @NonNull
        @Override
        public StepHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new StepHolder(CleanInstructionItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull StepHolder holder, int position) {
            // Holders are recycled, so every view's visibility is set on each bind, in both
            // branches, rather than left over from an earlier step.
            ContentCard step = steps.get(position);
            holder.binding.instructionHeader.setTextByKey(step.getHeader());
            holder.binding.instructionTitle.setTextByKey(step.getTitle());
            holder.binding.instructionDescription.setTextByKey(step.getDescription());
            MediaSource media = step.getMedia();
            // The video and its fullscreen button are always hidden; a step shows only an image,
            // when its media has one.
            holder.binding.instructionVideo.setVisibility(View.GONE);
            holder.binding.fullscreenButton.setVisibility(View.GONE);
            if (media != null && media.hasImage()) {
                holder.binding.instructionImage.setVisibility(View.VISIBLE);
                new ImageLoader.ImageRequestBuilder(holder.itemView.getContext(), imageLoader)
                        .load(media.getImageUrl()).into(holder.binding.instructionImage);
            } else {
                holder.binding.instructionImage.setVisibility(View.GONE);
            }
        }

        @Override
        public int getItemCount() {
            return steps.size();
        }
    }

    private static final class StepHolder extends RecyclerView.ViewHolder {

        final CleanInstructionItemBinding binding;

        StepHolder(CleanInstructionItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
