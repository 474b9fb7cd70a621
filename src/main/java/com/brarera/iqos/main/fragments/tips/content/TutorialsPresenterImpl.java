/*
 * Reads a content page and a section index from the fragment arguments and fills the pager with
 * that section's items. It also works out which section comes next, wrapping to the first section
 * after the last one. Clicking next opens that section: the opening-page screen is used when the
 * section has media, and another content screen otherwise, passing the same page with the new
 * index. loadContent has to run before onNextClicked or onPageSelected, since settings stays null
 * until then.
 */
package com.brarera.iqos.main.fragments.tips.content;

import android.os.Bundle;
import android.view.View;

import app.content.model.ContentPage;
import app.content.model.ContentSection;
import androidx.viewpager.widget.PagerAdapter;

import com.brarera.iqos.viewpresenter.BasePresenter;

@Deprecated
public class TutorialsPresenterImpl extends BasePresenter<TutorialsView> implements TutorialsPresenter {

    private ContentPage settings;
    private int position = 0;
    private int nextPosition = 0;

    public TutorialsPresenterImpl(final TutorialsView target) {
        super(target);
    }

    /**
     * Example: with three sections, positions 0 and 1 give 1 and 2, and position 2 wraps to 0.
     */
    private void updateNextPosition() {
        if (position < settings.getItems().size() - 1) {
            nextPosition = position + 1;
        } else {
            nextPosition = 0;
        }
    }

    @Override
    public void onNextClicked() {

        // The pager is made transparent before navigating away.
        getViewTarget().getViewPager().setAlpha(0);

        Bundle bundle = new Bundle();
        bundle.putSerializable("KEY_TIPS_SETTINGS", settings);
        bundle.putInt("KEY_TIPS_POSITION", nextPosition);

        final ContentSection section = settings.getItems().get(nextPosition);

        // If the list holds null at that index, no navigation happens.
        if (section != null) {
            if (section.hasMedia()) {
                navigate("TIPS_OPENING_PAGE", null, bundle);
            } else {
                navigate("TIPS_CONTENT", null, bundle);
            }
        }
    }

    @Override
    public void loadContent() {
        final Bundle arguments = getViewTarget().getArguments();
        if (arguments != null) {
            settings = (ContentPage) arguments.getSerializable("KEY_TIPS_SETTINGS");
            // A missing index defaults to the first section.
            position = arguments.getInt("KEY_TIPS_POSITION", 0);
            updateNextPosition();
            if (settings != null) {
                final TutorialsPagerAdapter adapter = new TutorialsPagerAdapter(getViewTarget().getChildFragmentManager(),
                                                                                settings.getItems().get(position).getItems(), settings.getItems().get(position).getTitleKey());
                getViewTarget().getViewPager().setAdapter(adapter);
                // Setting an adapter does not fire a page-change event for page 0, so the button
                // state and next title are set by hand here.
                onPageSelected(0);
            }
        }
    }

    @Override
    public void onLoadFailed() {
        final androidx.fragment.app.FragmentManager fragmentManager = getViewTarget().getParentFragmentManager();
        if (fragmentManager != null) {
            // With flags 0 this pops every entry above the TIPS_AND_TUTORIALS entry and keeps that
            // entry itself.
            fragmentManager.popBackStack("TIPS_AND_TUTORIALS", 0);
        }
    }

    @Override
    public void onPageSelected(final int position) {
        final PagerAdapter adapter = getViewTarget().getViewPager().getAdapter();
        if (adapter != null) {
            // The buttons show only on the last page: with 4 pages, only at position 3.
            getViewTarget().getButtonsContainer().setVisibility(adapter.getCount() - 1 == position ? View.VISIBLE : View.GONE);
            // The title always names the next section, whichever page is selected.
            getViewTarget().getNextTitle().setTextByKey(this.settings.getItems().get(nextPosition).getTitleKey());
        }
    }

    @Override
    public void onPause() {
        runOnScreenReady(null);
    }

    @Override
    public void onResume() {
        // Registers onLoadFailed with runOnScreenReady while the screen is resumed; onPause clears
        // it again by passing null.
        runOnScreenReady(this::onLoadFailed);
    }
}
