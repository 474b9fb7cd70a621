/*
 * Hosts a pager of tutorial pages for one section, with tab indicators and, on the last page, a
 * button that leads to the next section. The fragment only inflates and finds its views and
 * forwards clicks, page changes and lifecycle events to its presenter. The presenter reads the
 * arguments, fills the pager and drives the button and title through the TutorialsView getters.
 * Views are bound in onCreateView before the presenter loads content in onViewCreated, so the
 * getters are non-null by the time it uses them.
 */
package com.brarera.iqos.main.fragments.tips.content;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import androidx.annotation.NonNull;

import com.obdefen.support.configurable.views.ConfigurableTextView;
import com.google.android.material.tabs.TabLayout;
import com.brarera.iqos.main.fragments.BaseFragment;
import com.brarera.iqos.views.DebouncedClickListener;
import com.brarera.store.PMIAPPM06543.R;

@Deprecated
public class TutorialsPagerFragment extends BaseFragment implements TutorialsView {

    private ViewPager viewPager;

    private View buttonsContainer;
    private ConfigurableTextView nextTutorialTitle;
    private View backButton;

    /**
     * Created together with the fragment, before any view exists, and it calls back into this
     * fragment through the TutorialsView getters.
     */
    private final TutorialsPresenter presenter = new TutorialsPresenterImpl(this);

    private void bindListeners() {

        buttonsContainer.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick() {

                presenter.onNextClicked();
            }
        });

        // Each page change goes to the presenter, which shows the button container only on the
        // last page.
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(final int position) {
                presenter.onPageSelected(position);
            }
        });

        backButton.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick() {
                // The back button reuses the load-failure handler, which pops the back stack down
                // to the TIPS_AND_TUTORIALS entry.
                presenter.onLoadFailed();
            }
        });
    }

    public TutorialsPagerFragment() {
        this.screenName = "TIPS_CONTENT";
    }

    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater, final ViewGroup parent,
            final Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_tutorials_item, parent, false);

        viewPager = view.findViewById(R.id.tutorial_item_view_pager);
        buttonsContainer = view.findViewById(R.id.tutorial_buttons_container);
        nextTutorialTitle = view.findViewById(R.id.tutorial_next_tutorial_title);
        backButton = view.findViewById(R.id.tutorial_back_button);

        TabLayout tabLayout = view.findViewById(R.id.tutorial_item_tabs);
        // Passing true makes the tabs rebuild when the presenter later sets or changes the pager's
        // adapter.
        tabLayout.setupWithViewPager(viewPager, true);

        bindListeners();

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

        // The toolbar is hidden on every resume, after the presenter has had its resume call.
        setToolbarVisible(false);
    }

    @Override
    public void onViewCreated(@NonNull final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Content loads only once onCreateView has bound the views, because the presenter writes
        // into them right away.
        presenter.loadContent();
    }

    @Override
    public ViewPager getViewPager() {
        return viewPager;
    }

    @Override
    public ConfigurableTextView getNextTitle() {
        return nextTutorialTitle;
    }

    @Override
    public View getButtonsContainer() {
        return buttonsContainer;
    }
}
