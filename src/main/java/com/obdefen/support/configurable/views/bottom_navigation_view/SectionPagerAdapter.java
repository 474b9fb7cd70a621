/*
 * Backs a ViewPager2 with one root fragment per navigation section, keyed by the section's
 * position in the list. setSections replaces the list and drops cached fragments whose position is
 * now out of range. Commands for a section whose fragment is not ready are parked rather than
 * lost. A state goes to pendingStates and is handed to the fragment's constructor in
 * createFragment. A child-navigation command goes to pendingActions and runs when that fragment's
 * lifecycle reaches ON_RESUME. Sections are looked up with indexOf, so the list order defines
 * every position used here.
 */
package com.obdefen.support.configurable.views.bottom_navigation_view;

import android.os.Bundle;
import android.util.SparseArray;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import androidx.annotation.NonNull;

import com.annimon.stream.Optional;

import java.util.ArrayList;
import java.util.List;

class SectionPagerAdapter extends FragmentStateAdapter {
    private final List<NavigationSection> sections = new ArrayList<>();
    /**
     * Filled by createFragment and trimmed by setSections to the new section count. A missing entry means the page has not
     * been created yet.
     */
    private final SparseArray<BottomNavigationRootFragment> fragments = new SparseArray<>();
    /**
     * State for a page not yet created, consumed and removed by createFragment; a later put for
     * the same position replaces the earlier one.
     */
    private final SparseArray<Bundle> pendingStates = new SparseArray<>();
    /**
     * Holds at most one deferred command per position, so a newer dispatch overwrites an older
     * one; runPendingAction clears the entry on resume.
     */
    private final SparseArray<Runnable> pendingActions = new SparseArray<>();


    public SectionPagerAdapter(@NonNull FragmentActivity fragmentActivity) {
        super(fragmentActivity);
    }

    public SectionPagerAdapter(@NonNull Fragment fragment) {
        super(fragment);
    }

    /**
     * Sections not in the list are ignored. When the fragment is missing or not added, the stored
     * lambda re-enters this method, so the added check is made again when it runs.
     */
    void dispatchChildCommand(NavigationSection section, String tag, Bundle args, boolean keepBackStack) {
        final int sectionPosition = sections.indexOf(section);
        if (sectionPosition < 0) {
            return;
        }
        final var fragment = fragments.get(sectionPosition);

        if (fragment != null && fragment.isAdded()) {
            BottomNavigationFragmentHelper.showSection(fragment.getChildFragmentManager(), tag, args, keepBackStack);
        } else {
            // Replayed once the section's fragment is resumed
            Runnable action = () -> dispatchChildCommand(section, tag, args, keepBackStack);
            pendingActions.put(sectionPosition, action);
        }
    }

    public void setSectionState(NavigationSection section, Bundle state) {
        int sectionPosition = sections.indexOf(section);
        if (sectionPosition < 0) {
            return;
        }
        BottomNavigationRootFragment fragment = fragments.get(sectionPosition);

        if (fragment != null) {
            fragment.showSection(state);
        } else {
            pendingStates.put(sectionPosition, state);
        }
    }

    /**
     * The result comes from BottomNavigationFragmentHelper.popBackStackIfPossible on the page's
     * child manager; returns false when no added fragment exists at that position.
     */
    public boolean hasChildBackStack(int position) {
        Fragment sectionRoot = fragments.get(position);

        if (sectionRoot != null && sectionRoot.isAdded()) {
            FragmentManager childFragmentManager = sectionRoot.getChildFragmentManager();
            return BottomNavigationFragmentHelper.popBackStackIfPossible(childFragmentManager);
        }
        return false;
    }

    public void popChildBackStack(int position) {
        Fragment sectionRoot = fragments.get(position);

        if (sectionRoot != null && sectionRoot.isAdded()) {
            BottomNavigationFragmentHelper.popToRoot(sectionRoot.getChildFragmentManager());
        }
    }

    public void setSections(List<NavigationSection> sections) {
        this.sections.clear();
        this.sections.addAll(sections);
        // Walks backwards so removeAt does not shift entries still to be checked; e.g. with pages
        // 0 to 2 cached and two new sections, only key 2 is dropped.
        for (int i = fragments.size() - 1; i >= 0; i--) {
            if (fragments.keyAt(i) >= this.sections.size()) {
                fragments.removeAt(i);
            }
        }
        notifyDataSetChanged();
    }

    private void runPendingAction(int position, LifecycleOwner source, Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_RESUME) {
            // Runs the one stored action, if any, then clears it so later resumes of the same page
            // do not repeat it.
            Optional.ofNullable(pendingActions.get(position))
                    .ifPresent(Runnable::run);
            pendingActions.remove(position);
        }
    }

    @Override
    @NonNull
    public Fragment createFragment(int position) {
        // The pending state, which may be null, goes to the constructor and is removed just after,
        // so it is applied only once.
        BottomNavigationRootFragment newFragment = new BottomNavigationRootFragment(sections.get(position).getSectionName(), pendingStates.get(position));
        // The observer captures the position, so each resume of this fragment runs whatever action
        // is pending for that position at that moment.
        newFragment.getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> runPendingAction(position, source, event));
        fragments.put(position, newFragment);
        pendingStates.remove(position);
        return newFragment;
    }

    @Override
    public int getItemCount() {
        return sections.size();
    }
}
