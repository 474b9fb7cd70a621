/*
 * Holds the static helpers behind FAQ search. flattenFaqs walks the FaqNode tree into one question
 * list, and filterFaqs matches questions against a query by localized title or by answer text.
 * highlightMatch bolds the first case-insensitive occurrence of the query in a title. The
 * autocomplete adapter uses the title search and highlighting, and the presenter uses flattening
 * and answer-text search.
 */
package com.brarera.iqos.main.fragments.faq.faq_category;

import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.StyleSpan;

import com.obdefen.support.helpers.Slugify;
import com.brarera.iqos.helpers.configuration.ConfigurationManager;
import com.brarera.iqos.main.fragments.faq.FaqNode;

import faq.DeviceFaqGroup;
import faq.FaqAnswerItem;
import faq.FaqQuestion;

import java.util.ArrayList;
import java.util.List;

@Deprecated
public class FaqCategoryUtils {
    /**
     * searchTitle picks exactly one field: localized titles when true, localized answer texts when
     * false. A question matches when the upper-cased text contains the upper-cased query, or when
     * the slugified forms contain one another in the same way. Null entries are skipped, as are
     * null title keys in title mode, and result order follows the input order.
     */
    public static List<FaqQuestion> filterFaqs(List<FaqQuestion> items, CharSequence text, boolean searchTitle) {
        List<FaqQuestion> filteredItems = new ArrayList<>();
        for (FaqQuestion item : items) {
            if (item != null) {
                if (searchTitle) {
                    if (item.getTitleKey() != null) {
                        String localizedTitle = ConfigurationManager.getInstance().localize(item.getTitleKey());
                        String slugTitle = Slugify.slugify(localizedTitle.toUpperCase());
                        String slugText = Slugify.slugify(text.toString().toUpperCase());
                        if (localizedTitle.toUpperCase().contains(text.toString().toUpperCase()) || slugTitle.contains(slugText)) {
                            filteredItems.add(item);
                        }
                    }
                } else {
                    // In answer mode a question with a null answer list never matches. The break
                    // adds a question only once, even when several of its answers match.
                    List<FaqAnswerItem> answers = item.getItems();
                    if (answers != null) {
                        for (FaqAnswerItem answer : answers) {
                            if (answer.getText() != null) {
                                String localizedText = ConfigurationManager.getInstance().localize(answer.getText());
                                String slugAnswer = Slugify.slugify(localizedText.toUpperCase());
                                String slugText = Slugify.slugify(text.toString().toUpperCase());
                                if (localizedText.toUpperCase().contains(text.toString().toUpperCase()) || slugAnswer.contains(slugText)) {
                                    filteredItems.add(item);
                                    break;
                                }
                            }
                        }
                    }
                }
            }
        }
        return filteredItems;
    }

    /**
     * Returns a new list that the caller owns, built by collectQuestions.
     */
    public static List<FaqQuestion> flattenFaqs(List<FaqNode> nodes) {
        ArrayList<FaqQuestion> faqList = new ArrayList<>();
        collectQuestions(faqList, nodes);
        return faqList;
    }

    /**
     * Depth first: each node's own questions come before its children's. A question found under
     * several nodes is added each time, and the same list that was passed in is returned.
     */
    private static List<FaqQuestion> collectQuestions(List<FaqQuestion> faqs, List<FaqNode> faqNodes) {
        for (FaqNode node : faqNodes) {
            DeviceFaqGroup faq = node.getFaq();
            if (faq != null && faq.getQuestions() != null) {
                faqs.addAll(faq.getQuestions());
            }

            if (node.getChildren() != null) {
                collectQuestions(faqs, node.getChildren());
            }
        }
        return faqs;
    }

    /**
     * Returns the text unstyled when the match is null, empty or not found.
     */
    public static Spannable highlightMatch(String text, CharSequence match) {
        Spannable s = new SpannableString(text);
        if (match != null && match.length() > 0) {
            // The search ignores case and takes only the first occurrence. For "Charging the
            // holder" and "hold", position is 13, so characters 13 to 17 are made bold.
            int position = text.toLowerCase().indexOf(match.toString().toLowerCase());
            if (position >= 0) {
                s.setSpan(new StyleSpan(Typeface.BOLD), position, position + match.length(), 33);
            }
        }
        return s;
    }
}
