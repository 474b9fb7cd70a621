/*
 * Runs the bottom-sheet screen for automatic device cleaning. The screen is driven by an
 * AutoCleanPresenterImpl that the fragment creates with itself as the view. The fragment inflates
 * one of two layouts, chosen by the presenter's restricted-market check, and binds the start and
 * back controls. It forwards view creation, pause and resume to the presenter. The presenter calls
 * back showReady, showInProgress, the progress-popup methods and loadHolderImage to change what
 * the sheet shows.
 */
package com.brarera.iqos.main.fragments.device_settings.commands_bottom_layouts.cleaning;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.obdefen.support.configurable.views.ConfigurableButton;
import com.brarera.iqos.helpers.popupmanager.popup.AnimatedPopupFragment;
import com.brarera.iqos.main.application.IQOSApplication;
import com.brarera.iqos.main.fragments.device_settings.commands_bottom_layouts.BottomSheetCommandsFragment;
import com.brarera.iqos.views.DebouncedClickListener;
import com.brarera.store.PMIAPPM06543.R;

import java.io.File;

public class AutoCleanFragment extends BottomSheetCommandsFragment implements AutoCleanView {

    /**
     * Created in the constructor, so it already exists when onCreateView asks it which layout to
     * inflate.
     */
    private final AutoCleanPresenter presenter;
    /**
     * A single popup instance handles every show and dismiss pair for as long as the fragment
     * lives.
     */
    private final AnimatedPopupFragment popup = new AnimatedPopupFragment();
    private ProgressBar progressBar;
    private ConfigurableButton startButton;
    private ImageView backButton;
    private ImageView holderImage;
    private View statusView;

    public AutoCleanFragment() {
        super();

        sectionName = "AUTO_CLEAN";
        this.presenter = new AutoCleanPresenterImpl(this);
    }

    /**
     * Back calls onLoadFailed, the same presenter call the presenter makes itself when the device
     * disconnects or its holder is unplugged.
     */
    private void onBackClicked(View view) {
        presenter.onLoadFailed();
    }

    @Override
    public ProgressBar getProgressBar() {
        return progressBar;
    }

    private void bindViews(View view) {
        progressBar = view.findViewById(R.id.progress_auto_clean);

        startButton = view.findViewById(R.id.btn_auto_clean_start);
        backButton = view.findViewById(R.id.iv_auto_clean_back);

        holderImage = view.findViewById(R.id.iv_auto_clean_holder);
        statusView = view.findViewById(R.id.tv_auto_clean_status);
    }

    /**
     * Must run after bindViews, because the listeners are attached to the views that bindViews
     * looks up.
     */
    private void setupListeners() {
        startButton.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick() {
                presenter.startCleaning();
            }
        });

        backButton.setOnClickListener(this::onBackClicked);
    }

    @Override
    public void showProgressPopup() {
        popup.showProgress(getActivity());
    }

    @Override
    public void dismissProgressPopup() {
        popup.dismissSafely();
    }


    @Override
    public void showInProgress(boolean restrictedView) {
        // Hides both the start and back actions while cleaning runs. The progress bar is only
        // touched outside restricted mode, as in showReady.
        startButton.setVisibility(View.INVISIBLE);
        backButton.setVisibility(View.INVISIBLE);

        statusView.setVisibility(View.VISIBLE);
        if (!restrictedView) {
            progressBar.setVisibility(View.VISIBLE);
        }
    }


    @Override
    public void loadHolderImage(File cleaningImageFile) {
        // Loads the file when it is non-null and exists on disk, and otherwise the presenter's
        // default drawable id. With disk caching off, the file's current contents are read on each
        // load. The request is made with the application context rather than this fragment.
        Glide.with(IQOSApplication.getInstance().getApplicationContext())
                .load(cleaningImageFile != null && cleaningImageFile.exists() ? cleaningImageFile : presenter.getDefaultImageRes())
                .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.NONE).lock())
                .into(holderImage);
    }

    @Override
    public void showReady(boolean restrictedView) {
        startButton.setVisibility(View.VISIBLE);
        backButton.setVisibility(View.VISIBLE);
        statusView.setVisibility(View.INVISIBLE);
        if (!restrictedView) {
            progressBar.setVisibility(View.INVISIBLE);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The same restricted flag later decides whether showInProgress and showReady toggle the
        // progress bar.
        View view = inflater.inflate(presenter.isRestricted() ? R.layout.fragment_auto_clean_restricted : R.layout.fragment_auto_clean, container, false);

        bindViews(view);

        setupListeners();

        return view;
    }


    @Override
    public void onPause() {
        super.onPause();
        presenter.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.onResume();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // onViewCreated runs before onResume, so the presenter's device is already loaded when
        // onResume registers its status listener.
        presenter.loadDevice();
    }
}
