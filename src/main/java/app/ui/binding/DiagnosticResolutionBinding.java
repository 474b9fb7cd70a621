/*
 * Gives typed access to the views of the diagnostic_resolution_fragment layout. inflate builds the
 * view tree and passes its root to bind, which finds eleven required children by ID and stores
 * them in final fields together with the root ScrollView. bind can also be called on a view that
 * was inflated elsewhere. A missing child stops binding with a NullPointerException that names the
 * missing ID, so callers never receive a partly filled binding.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.obdefen.support.configurable.views.ConfigurableButton;
import com.obdefen.support.configurable.views.ConfigurableTextView;
import com.brarera.store.PMIAPPM06543.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DiagnosticResolutionBinding implements ViewBinding {
    @NonNull
    private final ScrollView root;

    /**
     * Each public field holds one child view found by bind; all are final and set only in the
     * constructor.
     */
    @NonNull
    public final ConfigurableButton contactUsButton;

    @NonNull
    public final ConfigurableButton findStoreButton;

    @NonNull
    public final ConfigurableButton qureBackButton;

    @NonNull
    public final ConfigurableButton qureVisitButton;

    @NonNull
    public final ConfigurableTextView skipText;

    @NonNull
    public final LinearLayout buttonContainer;

    @NonNull
    public final RelativeLayout deviceBackground;

    @NonNull
    public final LinearLayout qureButtonContainer;

    @NonNull
    public final AppCompatImageView icon;

    @NonNull
    public final ConfigurableTextView descriptionText;

    @NonNull
    public final ConfigurableTextView titleText;

    /**
     * Private so that instances come only from bind, which has already checked every argument for
     * null.
     */
    private DiagnosticResolutionBinding(@NonNull
            ScrollView root, @NonNull
            ConfigurableButton contactUsButton, @NonNull
            ConfigurableButton findStoreButton, @NonNull
            ConfigurableButton qureBackButton, @NonNull
            ConfigurableButton qureVisitButton, @NonNull
            ConfigurableTextView skipText, @NonNull
            LinearLayout buttonContainer, @NonNull
            RelativeLayout deviceBackground, @NonNull
            LinearLayout qureButtonContainer, @NonNull
            AppCompatImageView icon, @NonNull
            ConfigurableTextView descriptionText, @NonNull
            ConfigurableTextView titleText) {
        this.root = root;
        this.contactUsButton = contactUsButton;
        this.findStoreButton = findStoreButton;
        this.qureBackButton = qureBackButton;
        this.qureVisitButton = qureVisitButton;
        this.skipText = skipText;
        this.buttonContainer = buttonContainer;
        this.deviceBackground = deviceBackground;
        this.qureButtonContainer = qureButtonContainer;
        this.icon = icon;
        this.descriptionText = descriptionText;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        // Returns the ScrollView that bind received, which after inflate is the whole inflated
        // layout.
        return root;
    }

    @NonNull
    public static DiagnosticResolutionBinding bind(@NonNull View rootView) {
        // Each lookup keeps its ID so a missing view can be named in the error.
        int id;
        // Labeled block: any null lookup breaks out to the error path below with id still holding
        // the failed lookup's ID, while a full pass returns from inside the block.
        missingId: {
            id = R.id.btn_diagnostic_resolution_contact_us;
            // findChildViewById returns null rather than throwing when no view carries the ID,
            // which is why each result is checked.
            ConfigurableButton contactUsButton = ViewBindings.findChildViewById(rootView, id);
            if (contactUsButton == null) {
                break missingId;
            }

            id = R.id.btn_diagnostic_resolution_find_a_store;
            ConfigurableButton findStoreButton = ViewBindings.findChildViewById(rootView, id);
            if (findStoreButton == null) {
                break missingId;
            }

            id = R.id.btn_diagnostic_resolution_qure_back;
            ConfigurableButton qureBackButton = ViewBindings.findChildViewById(rootView, id);
            if (qureBackButton == null) {
                break missingId;
            }

            id = R.id.btn_diagnostic_resolution_qure_visit;
            ConfigurableButton qureVisitButton = ViewBindings.findChildViewById(rootView, id);
            if (qureVisitButton == null) {
                break missingId;
            }

            id = R.id.btn_diagnostic_resolution_skip;
            // The declared type of each lookup drives an unchecked cast, so a view of another
            // class under this ID fails with ClassCastException.
            ConfigurableTextView skipText = ViewBindings.findChildViewById(rootView, id);
            if (skipText == null) {
                break missingId;
            }

            // Lookup order only decides which missing ID is reported first when several are
            // absent.
            id = R.id.diagnostic_resolution_btn_container;
            LinearLayout buttonContainer = ViewBindings.findChildViewById(rootView, id);
            if (buttonContainer == null) {
                break missingId;
            }

            id = R.id.diagnostic_resolution_device_background;
            RelativeLayout deviceBackground = ViewBindings.findChildViewById(rootView, id);
            if (deviceBackground == null) {
                break missingId;
            }

            id = R.id.diagnostic_resolution_qure_btn_container;
            LinearLayout qureButtonContainer = ViewBindings.findChildViewById(rootView, id);
            if (qureButtonContainer == null) {
                break missingId;
            }

            id = R.id.iv_diagnostic_resolution_icon;
            AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            id = R.id.tv_diagnostic_resolution_description;
            ConfigurableTextView descriptionText = ViewBindings.findChildViewById(rootView, id);
            if (descriptionText == null) {
                break missingId;
            }

            id = R.id.tv_diagnostic_resolution_title;
            ConfigurableTextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            // Reached only when all eleven lookups succeed; the root cast throws
            // ClassCastException if the layout root is not a ScrollView.
            return new DiagnosticResolutionBinding((ScrollView) rootView, contactUsButton,
                    findStoreButton, qureBackButton, qureVisitButton, skipText, buttonContainer,
                    deviceBackground, qureButtonContainer, icon, descriptionText, titleText);
        }
        // Example: if the qure visit lookup fails, id still holds
        // R.id.btn_diagnostic_resolution_qure_visit, and getResourceName turns it into a
        // package:type/entry string that is appended to the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static DiagnosticResolutionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToParent false so the returned view is the layout's own ScrollView,
        // which bind expects; a given parent still supplies layout parameters.
        View root = inflater.inflate(R.layout.diagnostic_resolution_fragment, parent, false);
        // Attaching is done by hand afterwards, so passing true with a null parent throws a
        // NullPointerException here.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DiagnosticResolutionBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no parent-derived layout parameters and is left
        // unattached.
        return inflate(inflater, null, false);
    }
}
