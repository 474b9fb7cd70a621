/*
 * Shows the account tab and forwards its taps to an AccountPresenter built with this fragment as
 * its view. onCreateView inflates the layout and wires the five tappable controls to presenter
 * methods. Each onResume asks the presenter to refill the screen, and the presenter calls back
 * into the show methods here. Those methods write straight into the binding, so they rely on
 * onCreateView having run first, which the fragment lifecycle ensures before onResume.
 */
package com.brarera.iqos.main.fragments.account;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brarera.iqos.main.fragments.BaseFragment2;

import app.ui.binding.AccountBinding;

/**
 * The account tab root.
 */
public class AccountFragment extends BaseFragment2 implements AccountView {

    /**
     * Created once per fragment instance, so it outlives view recreation while the binding is
     * replaced each time the view is built.
     */
    private final AccountPresenter presenter;
    private AccountBinding binding;

    public AccountFragment() {
        screenName = "ACCOUNT";
        presenter = new AccountPresenter(this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = AccountBinding.inflate(inflater, container, false);
        binding.accountAdButton.setOnClickListener(v -> presenter.onSignInClicked());
        binding.accountDetail.setOnClickListener(v -> presenter.onAccountDetailClicked());
        binding.accountNotificationCell.setOnClickListener(v -> presenter.onNotificationsClicked());
        binding.buddyCell.setOnClickListener(v -> presenter.onBuddyClicked());
        binding.accountLogoutButton.setOnClickListener(v -> presenter.onLogoutClicked());
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refilling on every resume rather than once at creation means a login, logout or new
        // message made on another screen shows up on return to this tab.
        presenter.onViewReady();
    }

    @Override
    public void showUser(String name, String email) {
        binding.accountUserName.setText(name);
        binding.accountUserEmail.setText(email);
    }

    @Override
    public void showSignedIn(boolean signedIn) {
        // One flag drives two groups in opposite directions: signed in hides the sign-in card and
        // shows the user block, and signed out does the reverse, so the two groups are never shown
        // together.
        int signedOutCard = signedIn ? View.GONE : View.VISIBLE;
        binding.accountAdImage.setVisibility(signedOutCard);
        binding.accountAdTitle.setVisibility(signedOutCard);
        binding.accountAdDescription.setVisibility(signedOutCard);
        binding.accountAdButton.setVisibility(signedOutCard);
        int user = signedIn ? View.VISIBLE : View.GONE;
        binding.accountUserName.setVisibility(user);
        binding.accountUserEmail.setVisibility(user);
        binding.accountDetail.setVisibility(user);
        binding.accountLogoutButton.setVisibility(user);
    }

    @Override
    public void showNotificationCount(long count) {
        binding.accountNotificationCount.setText(String.valueOf(count));
        // The text is set even for 0 and then only hidden; for 3 the label reads "3" and shows.
        // Unlike the survey count below, the inbox cell itself stays visible.
        binding.accountNotificationCount.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showBuddyCount(long count) {
        binding.buddyCount.setText(String.valueOf(count));
        // Here 0 hides the whole survey cell, not only its count, so there is nothing to tap when
        // no survey waits.
        binding.buddyCell.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
    }
}
