/*
 * Shows a flat list of FAQ questions as text rows in a RecyclerView, one row per FaqQuestion, and
 * opens that question's answer section when a row is tapped. The adapter holds the list, and
 * setQuestions swaps it and rebinds every row. On each bind, a holder sets its text from the
 * question's text key and installs a click handler that hands the question to the current
 * GlobalActivity.
 */
package com.brarera.iqos.main.fragments.faq.faq_category;

import faq.FaqQuestion;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;

import com.obdefen.support.configurable.views.ConfigurableTextView;
import com.brarera.iqos.helpers.managershelper.ManagersHelper;
import com.brarera.iqos.main.activities.main.GlobalActivity;
import com.brarera.iqos.main.fragments.faq.faq_questions.FaqQuestionsContract;
import com.brarera.store.PMIAPPM06543.R;

import java.util.List;

@Deprecated
public class FaqCategoryAdapter2 extends RecyclerView.Adapter<FaqCategoryAdapter2.CategoryQuestionViewHolder> {

    @NonNull
    @Override
    public CategoryQuestionViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with attachToRoot false because RecyclerView attaches the row itself, while
        // passing parent still lets the layout's params apply.
        View view = LayoutInflater.from(parent.getContext()).inflate(
                R.layout.item_faq_question_list, parent, false);

        return new CategoryQuestionViewHolder(view);
    }

    private List<FaqQuestion> questions;

    /**
     * The list is kept by reference, not copied, and must be non-null since getItemCount calls
     * size on it.
     */
    public FaqCategoryAdapter2(List<FaqQuestion> questions) {
        this.questions = questions;
    }

    public void setQuestions(List<FaqQuestion> questions) {
        this.questions = questions;
        // Every visible row is rebound, because no diff of the old and new lists is made.
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull CategoryQuestionViewHolder holder, int position) {
        holder.bindQuestion(questions.get(position));
    }

    @Override
    public int getItemCount() {
        return questions.size();
    }


    public class CategoryQuestionViewHolder extends RecyclerView.ViewHolder {
        View rootView;
        ConfigurableTextView questionText;

        public CategoryQuestionViewHolder(@NonNull View itemView) {
            super(itemView);

            rootView = itemView;

            questionText = itemView.findViewById(R.id.faq_question_item_text);
        }

        void bindQuestion(FaqQuestion faqQuestion) {
            questionText.setTextByKey(faqQuestion.getTextKey());

            // The listener is replaced on every bind, so a recycled row opens the question it now
            // shows and not the one it showed before.
            rootView.setOnClickListener(v -> openAnswer(faqQuestion, v));
        }

        /**
         * Does nothing unless the current activity is a GlobalActivity; the question travels
         * serialized in the bundle under QUESTION_KEY to the FAQ_ANSWER section.
         */
        private static void openAnswer(FaqQuestion question, View v) {
            FragmentActivity activity = ManagersHelper.getCurrentActivity();

            if (activity instanceof GlobalActivity) {
                Bundle bundle = new Bundle();
                bundle.putSerializable(FaqQuestionsContract.QUESTION_KEY, question);

                ((GlobalActivity) activity).openSection("FAQ_ANSWER", bundle, null, null);
            }
        }
    }

}
