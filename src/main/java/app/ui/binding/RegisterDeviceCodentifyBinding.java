/*
 * Binds the layout_register_device_codentify layout, rooted in a ConstraintLayout, to nine
 * required children: a barrier, a call button, an icon and six text views. inflate builds the tree
 * and may attach it to a parent. bind looks up each child by id in a fixed order and constructs
 * the binding only when all nine are found. Otherwise it throws with the name of the first missing
 * id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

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

public final class RegisterDeviceCodentifyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  /**
   * A Barrier is a ConstraintLayout helper whose position follows the outermost edge of the views
   * it references, so other views can be constrained to it. It draws nothing, but it is still a
   * required view here.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final ConfigurableButton callUsButton;

  /**
   * chargerCodentify and chargerCodentifyText, like the holder pair below, are separate text views
   * with distinct ids, so each must be set on its own.
   */
  @NonNull
  public final ConfigurableTextView chargerCodentify;

  @NonNull
  public final ConfigurableTextView chargerCodentifyText;

  @NonNull
  public final ConfigurableTextView holderCodentify;

  @NonNull
  public final ConfigurableTextView holderCodentifyText;

  @NonNull
  public final ConfigurableTextView registerDesc;

  @NonNull
  public final AppCompatImageView registerDeviceIcon;

  @NonNull
  public final ConfigurableTextView registerTitle;

  private RegisterDeviceCodentifyBinding(@NonNull ConstraintLayout root, @NonNull Barrier barrier,
      @NonNull ConfigurableButton callUsButton, @NonNull ConfigurableTextView chargerCodentify,
      @NonNull ConfigurableTextView chargerCodentifyText,
      @NonNull ConfigurableTextView holderCodentify,
      @NonNull ConfigurableTextView holderCodentifyText,
      @NonNull ConfigurableTextView registerDesc,
      @NonNull AppCompatImageView registerDeviceIcon,
      @NonNull ConfigurableTextView registerTitle) {
    this.root = root;
    this.barrier = barrier;
    this.callUsButton = callUsButton;
    this.chargerCodentify = chargerCodentify;
    this.chargerCodentifyText = chargerCodentifyText;
    this.holderCodentify = holderCodentify;
    this.holderCodentifyText = holderCodentifyText;
    this.registerDesc = registerDesc;
    this.registerDeviceIcon = registerDeviceIcon;
    this.registerTitle = registerTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static RegisterDeviceCodentifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RegisterDeviceCodentifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the layout params. The root is added to parent afterwards only when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_register_device_codentify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RegisterDeviceCodentifyBinding bind(@NonNull View rootView) {
    // The nine nested checks share id: each sets it before its lookup, and falling out of any
    // level leaves it at the view that was not found. If the first six resolve but register_desc
    // does not, the exception names register_desc, and the last two ids are never looked up.
    int id;
    id = R.id.barrier;
    Barrier barrier = ViewBindings.findChildViewById(rootView, id);
    if (barrier != null) {
        id = R.id.call_us_button;
        ConfigurableButton callUsButton = ViewBindings.findChildViewById(rootView, id);
        if (callUsButton != null) {
            id = R.id.charger_codentify;
            ConfigurableTextView chargerCodentify = ViewBindings.findChildViewById(rootView, id);
            if (chargerCodentify != null) {
                id = R.id.charger_codentify_text;
                ConfigurableTextView chargerCodentifyText = ViewBindings.findChildViewById(rootView, id);
                if (chargerCodentifyText != null) {
                    id = R.id.holder_codentify;
                    ConfigurableTextView holderCodentify = ViewBindings.findChildViewById(rootView, id);
                    if (holderCodentify != null) {
                        id = R.id.holder_codentify_text;
                        ConfigurableTextView holderCodentifyText = ViewBindings.findChildViewById(rootView, id);
                        if (holderCodentifyText != null) {
                            id = R.id.register_desc;
                            ConfigurableTextView registerDesc = ViewBindings.findChildViewById(rootView, id);
                            if (registerDesc != null) {
                                id = R.id.register_device_icon;
                                AppCompatImageView registerDeviceIcon = ViewBindings.findChildViewById(rootView, id);
                                if (registerDeviceIcon != null) {
                                    id = R.id.register_title;
                                    ConfigurableTextView registerTitle = ViewBindings.findChildViewById(rootView, id);
                                    if (registerTitle != null) {
                                        // This line is reached only after all nine lookups
                                        // succeed. The ConstraintLayout cast requires the layout's
                                        // root element to be of that type, or it throws
                                        // ClassCastException.
                                        return new RegisterDeviceCodentifyBinding((ConstraintLayout) rootView, barrier, callUsButton, chargerCodentify, chargerCodentifyText, holderCodentify, holderCodentifyText, registerDesc, registerDeviceIcon, registerTitle);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }
    // getResourceName turns the int id into its package:type/entry name for the message. The
    // failure is reported as an unchecked NullPointerException, so callers of bind and inflate
    // need not declare it.
    String missingId =
              rootView.getResources().getResourceName(id);
          throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
