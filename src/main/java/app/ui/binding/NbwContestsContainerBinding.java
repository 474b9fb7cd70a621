/*
 * Binds the ten required child views of the nbw2_contests_container_layout layout, whose root is a
 * LinearLayout. They cover a title and description, a preview card with its image, title,
 * description and date text, a go-to button, and a browse-all control with its icon. The inflate
 * overloads create the tree and pass its root to bind. bind checks every child in order and either
 * returns an instance with all fields set or throws naming the first missing ID.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdefen.support.configurable.views.ConfigurableButton;
import com.obdefen.support.configurable.views.ConfigurableTextView;
import com.brarera.store.PMIAPPM06543.R;

public final class NbwContestsContainerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The browse-all control is bound as a RelativeLayout, not as a button. Its icon is bound to a
   * separate field.
   */
  @NonNull
  public final RelativeLayout browseAllContestsButton;

  @NonNull
  public final ImageView browseAllContestsButtonIcon;

  @NonNull
  public final ConfigurableButton contestGoToButton;

  @NonNull
  public final ConfigurableTextView description;

  @NonNull
  public final CardView previewCardView;

  @NonNull
  public final ConfigurableTextView previewDescription;

  @NonNull
  public final ImageView previewImage;

  @NonNull
  public final ConfigurableTextView previewLeftDateText;

  @NonNull
  public final ConfigurableTextView previewTitle;

  @NonNull
  public final ConfigurableTextView title;

  private NbwContestsContainerBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout browseAllContestsButton,
      @NonNull ImageView browseAllContestsButtonIcon,
      @NonNull ConfigurableButton contestGoToButton, @NonNull ConfigurableTextView description,
      @NonNull CardView previewCardView, @NonNull ConfigurableTextView previewDescription,
      @NonNull ImageView previewImage, @NonNull ConfigurableTextView previewLeftDateText,
      @NonNull ConfigurableTextView previewTitle, @NonNull ConfigurableTextView title) {
    this.rootView = rootView;
    this.browseAllContestsButton = browseAllContestsButton;
    this.browseAllContestsButtonIcon = browseAllContestsButtonIcon;
    this.contestGoToButton = contestGoToButton;
    this.description = description;
    this.previewCardView = previewCardView;
    this.previewDescription = previewDescription;
    this.previewImage = previewImage;
    this.previewLeftDateText = previewLeftDateText;
    this.previewTitle = previewTitle;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NbwContestsContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout resource name differs from this class's name. Renaming either side must keep the
   * R.layout reference in step. The parent is used only for layout parameters unless
   * attachToParent is true, and in that case it must not be null.
   */
  @NonNull
  public static NbwContestsContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.nbw2_contests_container_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NbwContestsContainerBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // Ten lookups run in field order, and the first null one breaks out with id still set to it.
    // For example, if preview_image, the seventh, is missing, the six views found before it are
    // dropped and preview_image is the ID reported.
    missingId: {
      id = R.id.browse_all_contests_button;
      RelativeLayout browseAllContestsButton = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (browseAllContestsButton == null) {
        break missingId;
      }

      id = R.id.browse_all_contests_button_icon;
      ImageView browseAllContestsButtonIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (browseAllContestsButtonIcon == null) {
        break missingId;
      }

      id = R.id.contest_go_to_button;
      ConfigurableButton contestGoToButton = (ConfigurableButton) ViewBindings.findChildViewById(rootView, id);
      if (contestGoToButton == null) {
        break missingId;
      }

      // The description and title IDs are generic names. findChildViewById returns the first match
      // under the root, so another descendant using the same ID would be bound in place of the
      // intended view.
      id = R.id.description;
      ConfigurableTextView description = (ConfigurableTextView) ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.preview_card_view;
      CardView previewCardView = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (previewCardView == null) {
        break missingId;
      }

      id = R.id.preview_description;
      ConfigurableTextView previewDescription = (ConfigurableTextView) ViewBindings.findChildViewById(rootView, id);
      if (previewDescription == null) {
        break missingId;
      }

      id = R.id.preview_image;
      ImageView previewImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (previewImage == null) {
        break missingId;
      }

      id = R.id.preview_left_date_text;
      ConfigurableTextView previewLeftDateText = (ConfigurableTextView) ViewBindings.findChildViewById(rootView, id);
      if (previewLeftDateText == null) {
        break missingId;
      }

      id = R.id.preview_title;
      ConfigurableTextView previewTitle = (ConfigurableTextView) ViewBindings.findChildViewById(rootView, id);
      if (previewTitle == null) {
        break missingId;
      }

      // This ID constant comes from the Firebase library's R class rather than the app's own R.
      // The lookup and any missing-view message use whatever resource that constant resolves to.
      id = com.google.firebase.R.id.title;
      ConfigurableTextView title = (ConfigurableTextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed. The root is cast to LinearLayout here, after
      // the children have been checked.
      return new NbwContestsContainerBinding((LinearLayout) rootView, browseAllContestsButton,
          browseAllContestsButtonIcon, contestGoToButton, description, previewCardView,
          previewDescription, previewImage, previewLeftDateText, previewTitle, title);
    }
    // Resolves the ID left by the failed lookup into its full resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
