/*
 * Renders the auto-delivery order screen as one RecyclerView of rows built in advance. The
 * presenter loads the details and calls showDetails with the current variant. showDetails first
 * routes away for the NONE, INACTIVE and PAYMENT_PENDING statuses. Otherwise it sets the status
 * title and builds a variant row for ASAP or SKIP, the address row and one row per product. It
 * then switches the bottom buttons. The buttons call presenter.open or confirm. showResult shows
 * the outcome popup, and destroying that popup reopens DETAILS.
 */
package com.brarera.iqos.main.fragments.auto_delivery.order;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brarera.iqos.helpers.configuration.ConfigurationManager;
import com.brarera.iqos.main.fragments.BaseFragment2;
import com.brarera.iqos.main.fragments.auto_delivery.request.IxnoTorDetails;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import app.ixnotor.IxnoTorSettings;
import app.ixnotor.text.IxnoTorTextKt;
import app.ui.binding.IxnoTorAddressBinding;
import app.ui.binding.IxnoTorOrderAsapBinding;
import app.ui.binding.IxnoTorOrderBinding;
import app.ui.binding.IxnoTorOrderSkipBinding;
import app.ui.binding.IxnoTorProductBinding;

/**
 * The auto-delivery order screen (AUTO_DELIVERY_ORDER). On DETAILS it shows the next delivery's
 * address and products, with buttons to have it delivered as soon as possible or skipped; on ASAP
 * and SKIP it shows what that changes, and confirming sends the request and shows its outcome in
 * IxnoTorRequestResultPopup. Without a subscription (status NONE, or signed out) it opens
 * AUTO_DELIVERY_GET_STARTED; a paused one (INACTIVE) or one whose payment is pending (PAYMENT_PENDING)
 * opens its reactivate or check-status link, as the home's services do.
 */
public class IxnoTorOrderFragment extends BaseFragment2 implements IxnoTorOrderView {

    private final IxnoTorOrderPresenter presenter;
    /**
     * Set in onCreateView; showDetails returns early while it is null.
     */
    private IxnoTorOrderBinding binding;

    public IxnoTorOrderFragment() {
        screenName = "AUTO_DELIVERY_ORDER";
        // The presenter starts on DETAILS; the argument or the buttons below change the variant.
        presenter = new IxnoTorOrderPresenter(this);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = IxnoTorOrderBinding.inflate(inflater, container, false);
        binding.recycler.setLayoutManager(new LinearLayoutManager(inflater.getContext()));
        binding.asapButton.setTextByKey("AUTO_DELIVERY_DELIVER_ASAP_BUTTON");
        binding.skipButton.setTextByKey("AUTO_DELIVERY_SKIP_DELIVERY_BUTTON");
        binding.confirmButton.setTextByKey("AUTO_DELIVERY_CONFIRM_BUTTON");
        // ASAP and skip only switch the presenter's variant and reload; no request is sent until
        // confirm.
        binding.asapButton.setOnClickListener(v -> presenter.open(IxnoTorOrderScreen.ASAP));
        binding.skipButton.setOnClickListener(v -> presenter.open(IxnoTorOrderScreen.SKIP));
        binding.confirmButton.setOnClickListener(v -> presenter.confirm());
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Loads once the view exists, so the binding is set when the details arrive.
        presenter.load();
    }

    @Override
    public void onResume() {
        super.onResume();
        setNavigationVisible(false);
    }

    @Override
    public void showDetails(IxnoTorDetails details, IxnoTorOrderScreen screen) {
        if (binding == null) {
            return;
        }
        // Missing status info gives a null status, which passes both checks below and is drawn as
        // an ordinary order.
        IxnoTorDetails.StatusInfo.IxnoTorStatus status = details.getStatusInfo() != null ? details.getStatusInfo().getStatus() : null;
        if (status == IxnoTorDetails.StatusInfo.IxnoTorStatus.NONE) {
            // no subscription, no order: its get-started screen instead, as the home's services show
            showGetStarted();
            return;
        }
        if (status == IxnoTorDetails.StatusInfo.IxnoTorStatus.INACTIVE || status == IxnoTorDetails.StatusInfo.IxnoTorStatus.PAYMENT_PENDING) {
            // paused or its payment pending: no order to change; the link the home's services give instead
            IxnoTorSettings settings = ConfigurationManager.getInstance().getIxnoTorSettings();
            IxnoTorSettings.IxnoTorLinks links = settings != null ? settings.getLinksValue() : null;
            // This screen is popped even when no links are configured, so the user never stays on
            // an order that cannot be changed.
            getParentFragmentManager().popBackStack();
            if (links != null) {
                // INACTIVE picks the paused reactivate link; PAYMENT_PENDING picks the check order
                // status link.
                ConfigurationManager.getInstance().handleAction(getActivity(), status == IxnoTorDetails.StatusInfo.IxnoTorStatus.INACTIVE
                        ? links.getPausedReactivateSsoLink() : links.getCheckOrderStatusSsoLinkValue(), null);
            }
            return;
        }
        LayoutInflater inflater = LayoutInflater.from(binding.getRoot().getContext());
        List<View> rows = new ArrayList<>();
        IxnoTorDetails.Delivery delivery = details.getDelivery();
        // With no delivery or no next date, the current date is used as the next delivery date for
        // the texts below.
        Date next = delivery != null && delivery.getNextDeliveryDate() != null ? delivery.getNextDeliveryDate() : new Date();
        // Taken separately from next. When next fell back to the current date, the two hold almost
        // the same moment.
        Date today = new Date();
        boolean onDetails = screen == IxnoTorOrderScreen.DETAILS;

        IxnoTorDetails.IxnoTorRequestData.DeliveryStatus problem = details.getStatusInfo() != null ? details.getStatusInfo().getStatusDetails() : null;
        // Both a null status detail and one whose title key is empty leave the generic
        // AUTO_DELIVERY_ORDER_TITLE. For example, problem null gives "", and "" selects the
        // generic key.
        String statusKey = problem != null ? IxnoTorTextKt.getStatusTitleKey(problem) : "";
        binding.statusText.setTextByKey(statusKey.isEmpty() ? "AUTO_DELIVERY_ORDER_TITLE" : statusKey);

        // The variant row comes first, above the address and products; DETAILS adds no variant
        // row.
        if (screen == IxnoTorOrderScreen.ASAP) {
            IxnoTorOrderAsapBinding asap = IxnoTorOrderAsapBinding.inflate(inflater, binding.recycler, false);
            asap.title.setTextByKey("AUTO_DELIVERY_DELIVER_ASAP_TITLE");
            // The ASAP row is built around today, the date the presenter sends in the ASAP
            // request. Its description is given both the next scheduled date and today.
            asap.descriptionText.setTextSaveStyle(IxnoTorTextKt.getAsapDescription(false, next, today));
            asap.asapDaysText.setTextSaveStyle(IxnoTorTextKt.getAsapSubtitle(today));
            asap.asapDateText.setTextSaveStyle(IxnoTorTextKt.formatAsapDate(today));
            asap.dateIcon.setImageDrawable(IxnoTorTextKt.createDateDrawable(inflater.getContext(), today, true));
            // Closing the variant row returns to DETAILS through the presenter, which reloads the
            // details.
            asap.closeButton.setOnClickListener(v -> presenter.open(IxnoTorOrderScreen.DETAILS));
            rows.add(asap.getRoot());
        } else if (screen == IxnoTorOrderScreen.SKIP) {
            IxnoTorOrderSkipBinding skip = IxnoTorOrderSkipBinding.inflate(inflater, binding.recycler, false);
            // Every skip text and the date icon are built from next rather than from today.
            skip.title.setTextSaveStyle(IxnoTorTextKt.getSkipDeliveryActiveTitle(next));
            skip.descriptionText.setTextByKey("AUTO_DELIVERY_SKIP_DELIVERY_DESCRIPTION");
            skip.nextDeliveryText.setTextByKey("AUTO_DELIVERY_SKIP_DELIVERY_NEXT_DELIVERY");
            skip.skipDeliveryDateText.setTextSaveStyle(IxnoTorTextKt.formatAsapDate(next));
            skip.dateIcon.setImageDrawable(IxnoTorTextKt.createDateDrawable(inflater.getContext(), next, false));
            skip.closeButton.setOnClickListener(v -> presenter.open(IxnoTorOrderScreen.DETAILS));
            rows.add(skip.getRoot());
        }

        // The address row appears only when the delivery has an address. The settings' address
        // visibility items, or null when there are no settings, go to formatAddress.
        if (delivery != null && delivery.getAddress() != null) {
            IxnoTorSettings settings = ConfigurationManager.getInstance().getIxnoTorSettings();
            IxnoTorAddressBinding address = IxnoTorAddressBinding.inflate(inflater, binding.recycler, false);
            address.title.setTextByKey("AUTO_DELIVERY_ADDRESS_TITLE");
            address.addressTitle.setTextByKey("AUTO_DELIVERY_ADDRESS_SUBTITLE");
            address.addressText.setTextSaveStyle(IxnoTorTextKt.formatAddress(delivery.getAddress(),
                    settings != null ? settings.getAddressVisibilityItems() : null));
            // The change-address button is always hidden on this screen.
            address.changeAddressButton.setVisibility(View.GONE);
            rows.add(address.getRoot());
        }
        if (delivery != null && delivery.getProducts() != null) {
            for (IxnoTorDetails.Delivery.Product product : delivery.getProducts()) {
                IxnoTorProductBinding row = IxnoTorProductBinding.inflate(inflater, binding.recycler, false);
                // The SKU is used as the text key for the name. The quantity shows as, for
                // example, "x2" for a quantity of 2. No product image is shown.
                row.nameText.setTextByKey(product.getSku());
                row.quantityText.setTextSaveStyle("x" + product.getQuantity());
                row.image.setVisibility(View.GONE);
                rows.add(row.getRoot());
            }
        }
        // A new adapter on each call, with rows inflated just above, so every reload rebuilds all
        // the views.
        binding.recycler.setAdapter(new RowsAdapter(rows));

        // DETAILS shows ASAP and skip and hides confirm; ASAP and SKIP hide those two and show
        // only confirm.
        binding.asapButton.setVisibility(onDetails ? View.VISIBLE : View.GONE);
        binding.skipButton.setVisibility(onDetails ? View.VISIBLE : View.GONE);
        binding.confirmButton.setVisibility(onDetails ? View.GONE : View.VISIBLE);
    }

    @Override
    public void showGetStarted() {
        // Pops this screen first, then opens get-started through the presenter.
        getParentFragmentManager().popBackStack();
        presenter.navigateTo("AUTO_DELIVERY_GET_STARTED");
    }

    @Override
    public void showResult(IxnoTorDetails.IxnoTorRequestData data, boolean isAsap) {
        // The result can arrive after the fragment is detached; in that case no popup is shown.
        if (isAdded()) {
            IxnoTorRequestResultPopup popup = new IxnoTorRequestResultPopup(data, isAsap);
            // once the popup closes, the order's details again, loaded afresh with its new date
            popup.getLifecycle().addObserver(new DefaultLifecycleObserver() {
                @Override
                public void onDestroy(@NonNull LifecycleOwner owner) {
                    // Checked again because the popup can outlive this screen; reopening DETAILS
                    // would then reach a detached fragment.
                    if (isAdded()) {
                        presenter.open(IxnoTorOrderScreen.DETAILS);
                    }
                }
            });
            popup.show(getParentFragmentManager(), IxnoTorRequestResultPopup.TAG);
        }
    }

    /**
     * The screen's rows, built beforehand.
     */
    private static class RowsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        /**
         * Views already built and filled by showDetails; the adapter only hands them out.
         */
        private final List<View> rows;

        RowsAdapter(List<View> rows) {
            this.rows = rows;
        }

        @Override
        public int getItemViewType(int position) {
            // Each position is its own view type, so onCreateViewHolder gets the position as
            // viewType and wraps exactly that row, and no holder is reused for another row. With
            // three rows, types 0, 1 and 2 each make one holder.
            return position;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // An anonymous subclass, because RecyclerView.ViewHolder is abstract.
            return new RecyclerView.ViewHolder(rows.get(viewType)) {
            };
        }

        /**
         * Nothing to bind: each row was filled when it was inflated.
         */
        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        }

        @Override
        public int getItemCount() {
            return rows.size();
        }
    }
}
