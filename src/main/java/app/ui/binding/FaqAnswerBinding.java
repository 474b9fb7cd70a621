package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.obdefen.support.configurable.views.ConfigurableTextView;
import com.google.android.material.appbar.AppBarLayout;
import com.brarera.iqos.views.ConfigurableAppCompatImageView;
import com.brarera.store.PMIAPPM06543.R;

/**
 * A view binding class.
 *
 * @see ViewBinding
 */
public final class FaqAnswerBinding implements ViewBinding
{
    /**
     * The root is the CoordinatorLayout passed to bind, returned as-is by getRoot.
     */
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final AppBarLayout appBarLayout;

    /**
     * Typed as ConfigurableAppCompatImageView, so the view under faq_answer_back_button must be of
     * that class or a subclass.
     */
    @NonNull
    public final ConfigurableAppCompatImageView backButton;

    @NonNull
    public final RecyclerView answerList;

    @NonNull
    public final ConfigurableTextView titleText;

    @NonNull
    public final AppCompatImageView toolbarImage;

    /**
     * Private, so only bind constructs this. All five children are non-null by then.
     */
    private FaqAnswerBinding(
        @NonNull CoordinatorLayout rootView,
        @NonNull AppBarLayout appBarLayout,
        @NonNull ConfigurableAppCompatImageView backButton,
        @NonNull RecyclerView answerList,
        @NonNull ConfigurableTextView titleText,
        @NonNull AppCompatImageView toolbarImage
        )
    {
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.backButton = backButton;
        this.answerList = answerList;
        this.titleText = titleText;
        this.toolbarImage = toolbarImage;
    }

    /**
     * The method creates an instance of FaqAnswerBinding.
     *
     * @param view the root view that contains the views to be bound.
     *
     * @return the bound FaqAnswerBinding
     *
     * @throws NullPointerException if any view is missing.
     */
    @NonNull
    public static FaqAnswerBinding bind(@NonNull View view)
    {
        // Every ID here carries the faq_answer_ prefix. Lookups stop at the first miss and report
        // that ID by its full resource name.
        final AppBarLayout appBarLayout = ViewBindings.findChildViewById(view, R.id.faq_answer_appbar_layout);
        if (appBarLayout == null)
        {
            throw new NullPointerException(String.format("Missing required view with ID: %s", view.getResources().getResourceName(R.id.faq_answer_appbar_layout)));
        }

        final ConfigurableAppCompatImageView backButton = ViewBindings.findChildViewById(view, R.id.faq_answer_back_button);
        if (backButton == null)
        {
            throw new NullPointerException(String.format("Missing required view with ID: %s", view.getResources().getResourceName(R.id.faq_answer_back_button)));
        }

        final RecyclerView answerList = ViewBindings.findChildViewById(view, R.id.faq_answer_list);
        if (answerList == null)
        {
            throw new NullPointerException(String.format("Missing required view with ID: %s", view.getResources().getResourceName(R.id.faq_answer_list)));
        }

        final ConfigurableTextView titleText = ViewBindings.findChildViewById(view, R.id.faq_answer_title_text);
        if (titleText == null)
        {
            throw new NullPointerException(String.format("Missing required view with ID: %s", view.getResources().getResourceName(R.id.faq_answer_title_text)));
        }

        final AppCompatImageView toolbarImage = ViewBindings.findChildViewById(view, R.id.faq_answer_toolbar_image);
        if (toolbarImage == null)
        {
            throw new NullPointerException(String.format("Missing required view with ID: %s", view.getResources().getResourceName(R.id.faq_answer_toolbar_image)));
        }

        // The cast comes after the child checks. A root that is not a CoordinatorLayout throws
        // ClassCastException here.
        return new FaqAnswerBinding(
                (CoordinatorLayout)view,
                appBarLayout,
                backButton,
                answerList,
                titleText,
                toolbarImage
        );
    }

    /**
     * This method creates an instance of FaqAnswerBinding.
     *
     * @param inflater which will inflate the layout resource and create a new instance of FaqAnswerBinding.
     * @param parent the parent view that will contain the newly inflated layout resource if the attachToParent parameter is set to `true`.
     * @param attachToParent controls whether the newly inflated layout resource should be added to the parent view.
     *
     * @return the inflated FaqAnswerBinding
     *
     * @throws NullPointerException if any view is missing.
     */
    @NonNull
    public static FaqAnswerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent)
    {
        // Always inflates unattached so the returned view is the layout root. A non-null parent
        // still supplies its layout parameters.
        final View view = inflater.inflate(R.layout.fragment_faq_answer, parent, false);
        if (attachToParent)
        {
            // Throws if attachToParent is true while parent is null.
            parent.addView(view);
        }

        // The view is already in the parent if this bind throws.
        return bind(view);
    }

    /**
     * This method creates an instance of FaqAnswerBinding.
     *
     * The view will not have a parent and will not attach to parent.
     *
     * @param inflater which will inflate the layout resource and create a new instance of FaqAnswerBinding.
     *
     * @return the inflated FaqAnswerBinding
     *
     * @throws NullPointerException if any view is missing.
     */
    @NonNull
    public static FaqAnswerBinding inflate(@NonNull LayoutInflater inflater)
    {
        // No parent, so the root's layout_ attributes are not turned into layout parameters.
        return inflate(inflater, null, false);
    }

    /**
     * Gets the root view of the bound view binding.
     *
     * @return the root view of the bound view binding.
     */
    @Override
    @NonNull
    public CoordinatorLayout getRoot()
    {
        return rootView;
    }
}
