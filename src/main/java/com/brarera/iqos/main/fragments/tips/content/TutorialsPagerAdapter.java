/*
 * Supplies a ViewPager with one TutorialItemFragment per ContentItem of a single section, and each
 * page also gets the section's shared title key. With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT only
 * the page on screen reaches the resumed state, so only that page starts its media.
 */
package com.brarera.iqos.main.fragments.tips.content;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.brarera.iqos.main.fragments.tips.content.item.TutorialItemFragment;

import app.content.model.ContentItem;

import java.util.List;

@Deprecated
public class TutorialsPagerAdapter extends FragmentPagerAdapter {

    private final List<ContentItem> sections;
    private final String sectionTitleKey;

    public TutorialsPagerAdapter(final FragmentManager fm, final List<ContentItem> sections,
            final String sectionTitleKey) {
        super(fm, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.sections = sections;
        this.sectionTitleKey = sectionTitleKey;
    }

    @Override
    public int getCount() {
        return sections.size();
    }

    @Override
    public Fragment getItem(final int position) {
        // The FragmentPagerAdapter base calls this only when no fragment exists yet for the
        // position, so each call builds a fresh page from the item at that index.
        return TutorialItemFragment.newInstance(sections.get(position), sectionTitleKey);
    }
}
