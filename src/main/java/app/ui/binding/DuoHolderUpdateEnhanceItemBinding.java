/*
 * Binds the duo_holder_update_enhance_item_layout view tree to typed fields: an image, a title, a
 * description, two linear containers, a barrier, and back and next buttons. inflate builds the
 * tree without attaching it, optionally adds it to a parent, then calls bind. bind finds eight
 * children by id in a fixed order and stops at the first absent one, throwing with that id's
 * resource name. Otherwise it passes them all to the private constructor.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdefen.support.configurable.views.ConfigurableButton;
import com.obdefen.support.configurable.views.ConfigurableTextView;
import com.brarera.store.PMIAPPM06543.R;

public final class DuoHolderUpdateEnhanceItemBinding implements ViewBinding {
    /**
     * The ConstraintLayout that bind received, returned by getRoot.
     */
    @NonNull
    private final ConstraintLayout root;

    @NonNull
    public final View backButton;

    /**
     * Barrier is a ConstraintLayout helper; it is looked up like any other child, so the layout
     * must give it the barrier id or bind fails.
     */
    @NonNull
    public final Barrier barrier;

    @NonNull
    public final LinearLayout buttonContainer;

    @NonNull
    public final ConfigurableTextView instructionDescription;

    @NonNull
    public final AppCompatImageView instructionImage;

    @NonNull
    public final ConfigurableTextView instructionTitle;

    @NonNull
    public final ConfigurableButton nextButton;

    @NonNull
    public final LinearLayout textContainer;

    /**
     * Only bind calls this, so each argument has already been checked for null.
     */
    private DuoHolderUpdateEnhanceItemBinding(@NonNull ConstraintLayout root,
            @NonNull View backButton, @NonNull Barrier barrier,
            @NonNull LinearLayout buttonContainer,
            @NonNull ConfigurableTextView instructionDescription,
            @NonNull AppCompatImageView instructionImage,
            @NonNull ConfigurableTextView instructionTitle, @NonNull ConfigurableButton nextButton,
            @NonNull LinearLayout textContainer) {
        this.root = root;
        this.backButton = backButton;
        this.barrier = barrier;
        this.buttonContainer = buttonContainer;
        this.instructionDescription = instructionDescription;
        this.instructionImage = instructionImage;
        this.instructionTitle = instructionTitle;
        this.nextButton = nextButton;
        this.textContainer = textContainer;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static DuoHolderUpdateEnhanceItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience overload: no parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DuoHolderUpdateEnhanceItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false returns the item's own root, which is what bind
        // expects; the parent, if any, only supplies layout params here.
        View view = inflater.inflate(R.layout.duo_holder_update_enhance_item_layout, parent, false);
        if (attachToParent) {
            // Requires a non-null parent when attachToParent is true.
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static DuoHolderUpdateEnhanceItemBinding bind(@NonNull View rootView) {
        // Looks up each required child view; the first missing one is reported by its resource name.
        int id;
        // Each failed lookup breaks out of this labelled block, skipping the return and reaching
        // the throw with id left at the failing lookup. If back_button and barrier exist but
        // button_container does not, the message names button_container.
        missingId: {
            id = R.id.back_button;
            View backButton = ViewBindings.findChildViewById(rootView, id);
            if (backButton == null) {
                break missingId;
            }

            id = R.id.barrier;
            // findChildViewById takes its return type from the variable, so a child with this id
            // that is not a Barrier fails with a ClassCastException at this assignment, not at the
            // null check.
            Barrier barrier = ViewBindings.findChildViewById(rootView, id);
            if (barrier == null) {
                break missingId;
            }

            id = R.id.button_container;
            LinearLayout buttonContainer = ViewBindings.findChildViewById(rootView, id);
            if (buttonContainer == null) {
                break missingId;
            }

            id = R.id.instruction_description;
            ConfigurableTextView instructionDescription = ViewBindings.findChildViewById(rootView, id);
            if (instructionDescription == null) {
                break missingId;
            }

            id = R.id.instruction_image;
            AppCompatImageView instructionImage = ViewBindings.findChildViewById(rootView, id);
            if (instructionImage == null) {
                break missingId;
            }

            id = R.id.instruction_title;
            ConfigurableTextView instructionTitle = ViewBindings.findChildViewById(rootView, id);
            if (instructionTitle == null) {
                break missingId;
            }

            id = R.id.next_button;
            ConfigurableButton nextButton = ViewBindings.findChildViewById(rootView, id);
            if (nextButton == null) {
                break missingId;
            }

            id = R.id.text_container;
            LinearLayout textContainer = ViewBindings.findChildViewById(rootView, id);
            if (textContainer == null) {
                break missingId;
            }

            // rootView must be a ConstraintLayout; the cast fails otherwise.
            return new DuoHolderUpdateEnhanceItemBinding((ConstraintLayout) rootView, backButton,
                    barrier, buttonContainer, instructionDescription, instructionImage,
                    instructionTitle, nextButton, textContainer);
        }
        // id still holds the lookup that failed, since every path here comes from a break.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
