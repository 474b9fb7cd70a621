package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;

import b.m0_2;
import b.o0_2;
import app.ui.c_2;
import app.ui.d_2;

import com.obdefen.support.configurable.views.ConfigurableButton;
import com.obdefen.support.configurable.views.ConfigurableTextView;
import com.brarera.store.PMIAPPM06543.R;

/**
 * Binds nbw2_contests_container_layout, whose name differs from this class name. All ten fields
 * are non-null once constructed.
 */
public final class NbwContestsContainerBinding implements c_2 {
  @m0_2
  private final LinearLayout rootView;

  @m0_2
  public final RelativeLayout browseAllContestsButton;

  @m0_2
  public final ImageView browseAllContestsButtonIcon;

  @m0_2
  public final ConfigurableButton contestGoToButton;

  @m0_2
  public final ConfigurableTextView description;

  @m0_2
  public final CardView previewCardView;

  @m0_2
  public final ConfigurableTextView previewDescription;

  @m0_2
  public final ImageView previewImage;

  @m0_2
  public final ConfigurableTextView previewLeftDateText;

  @m0_2
  public final ConfigurableTextView previewTitle;

  @m0_2
  public final ConfigurableTextView title;

  private NbwContestsContainerBinding(@m0_2 LinearLayout rootView,
      @m0_2 RelativeLayout browseAllContestsButton,
      @m0_2 ImageView browseAllContestsButtonIcon,
      @m0_2 ConfigurableButton contestGoToButton, @m0_2 ConfigurableTextView description,
      @m0_2 CardView previewCardView, @m0_2 ConfigurableTextView previewDescription,
      @m0_2 ImageView previewImage, @m0_2 ConfigurableTextView previewLeftDateText,
      @m0_2 ConfigurableTextView previewTitle, @m0_2 ConfigurableTextView title) {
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
  @m0_2
  public LinearLayout getRoot() {
    return rootView;
  }

  @m0_2
  public static NbwContestsContainerBinding inflate(@m0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @m0_2
  public static NbwContestsContainerBinding inflate(@m0_2 LayoutInflater inflater,
      @o0_2 ViewGroup parent, boolean attachToParent) {
    // False keeps the returned view the inflated root; attaching happens only through addView
    // below. attachToParent with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.nbw2_contests_container_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @m0_2
  public static NbwContestsContainerBinding bind(@m0_2 View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // The first view missing in this order is the one reported. Later lookups are skipped once one
    // fails.
    missingId: {
      id = R.id.browse_all_contests_button;
      RelativeLayout browseAllContestsButton = (RelativeLayout) d_2.a(rootView, id);
      if (browseAllContestsButton == null) {
        break missingId;
      }

      id = R.id.browse_all_contests_button_icon;
      ImageView browseAllContestsButtonIcon = (ImageView) d_2.a(rootView, id);
      if (browseAllContestsButtonIcon == null) {
        break missingId;
      }

      id = R.id.contest_go_to_button;
      ConfigurableButton contestGoToButton = (ConfigurableButton) d_2.a(rootView, id);
      if (contestGoToButton == null) {
        break missingId;
      }

      id = R.id.description;
      ConfigurableTextView description = (ConfigurableTextView) d_2.a(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.preview_card_view;
      CardView previewCardView = (CardView) d_2.a(rootView, id);
      if (previewCardView == null) {
        break missingId;
      }

      id = R.id.preview_description;
      ConfigurableTextView previewDescription = (ConfigurableTextView) d_2.a(rootView, id);
      if (previewDescription == null) {
        break missingId;
      }

      id = R.id.preview_image;
      ImageView previewImage = (ImageView) d_2.a(rootView, id);
      if (previewImage == null) {
        break missingId;
      }

      id = R.id.preview_left_date_text;
      ConfigurableTextView previewLeftDateText = (ConfigurableTextView) d_2.a(rootView, id);
      if (previewLeftDateText == null) {
        break missingId;
      }

      id = R.id.preview_title;
      ConfigurableTextView previewTitle = (ConfigurableTextView) d_2.a(rootView, id);
      if (previewTitle == null) {
        break missingId;
      }

      // This ID comes from com.google.firebase.R, not the app's own R. The layout's title view
      // must carry that ID and be a ConfigurableTextView, or the cast throws.
      id = com.google.firebase.R.id.title;
      ConfigurableTextView title = (ConfigurableTextView) d_2.a(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all ten views were found. A root that is not a LinearLayout throws
      // ClassCastException here.
      return new NbwContestsContainerBinding((LinearLayout) rootView, browseAllContestsButton,
          browseAllContestsButtonIcon, contestGoToButton, description, previewCardView,
          previewDescription, previewImage, previewLeftDateText, previewTitle, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
