/*
 * Checks the FAQ screens. A question is built from JSON with Gson, passed in a bundle to the
 * FAQ_ANSWER section through FragmentFactory, and shows one list item for each answer item. The
 * category screen is also checked to build by name without arguments. FaqCategoryUtils.filterFaqs
 * is checked to find the same question by answer text, or not, depending on its last argument.
 */
package com.brarera.iqos.main.fragments.faq;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.brarera.iqos.main.fragments.faq.faq_category.FaqCategoryFragment;
import com.brarera.iqos.main.fragments.faq.faq_category.FaqCategoryUtils;
import com.brarera.store.PMIAPPM06543.R;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.Arrays;
import java.util.List;

import faq.FaqQuestion;
import navigation.FragmentFactory;

/**
 * The FAQ: a question opened through FragmentFactory shows its answer items, and the search
 * finds questions by their answers.
 */
@RunWith(RobolectricTestRunner.class)
public class FaqScreensTest {

    /**
     * One question with a header and a text item. The words "six minutes" appear only in the text
     * item, never in the title key.
     */
    private static final String QUESTION_JSON = "{\"KEY\":\"Q1\",\"TITLE\":\"FAQ_Q1_TITLE\","
            + "\"ITEMS\":[{\"TYPE\":\"HEADER\",\"VALUE\":\"FAQ_Q1_HEADER\"},{\"TYPE\":\"TEXT\",\"VALUE\":\"Charge the holder for six minutes\"}]}";

    /**
     * Builds an activity under the app theme, adds the section's fragment to its content, and
     * commits at once so the fragment's view exists on return.
     */
    private Fragment open(String section, Bundle args) {
        ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class);
        FragmentActivity activity = controller.get();
        activity.setTheme(R.style.AppTheme);
        controller.setup();
        Fragment fragment = FragmentFactory.createFragmentWithArguments(section, args);
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return fragment;
    }

    @Test
    public void aQuestionOpensWithItsAnswerItems() {
        Bundle args = new Bundle();
        args.putSerializable("QUESTION", new Gson().fromJson(QUESTION_JSON, FaqQuestion.class));
        args.putString("TITLE_KEY", "FAQ_Q1_TITLE");

        // The question and its title key reach the fragment through the bundle.
        Fragment fragment = open("FAQ_ANSWER", args);

        RecyclerView answers = fragment.getView().findViewById(R.id.faq_answer_list);
        // Two answer items, HEADER and TEXT, give two rows.
        assertEquals(2, answers.getAdapter().getItemCount());
    }

    @Test
    public void theCategoryScreenOpensWithoutAnAccountWebModule() {
        // createFragmentByName takes no arguments, so the category screen is built with none.
        assertTrue(FragmentFactory.createFragmentByName("FAQ_CATEGORY") instanceof FaqCategoryFragment);
    }

    @Test
    public void theFullSearchLooksThroughAnswerTextsAndTheTitleSearchDoesNot() {
        FaqQuestion question = new Gson().fromJson(QUESTION_JSON, FaqQuestion.class);
        List<FaqQuestion> all = Arrays.asList(question);

        // With false the search looks through the answer texts and finds the question. With true
        // it looks at titles only, so the same words match nothing.
        assertEquals(1, FaqCategoryUtils.filterFaqs(all, "six minutes", false).size());
        assertEquals(0, FaqCategoryUtils.filterFaqs(all, "six minutes", true).size());
    }
}
