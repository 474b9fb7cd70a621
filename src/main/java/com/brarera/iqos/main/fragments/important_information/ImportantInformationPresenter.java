package com.brarera.iqos.main.fragments.important_information;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.util.Patterns;

import com.google.gson.reflect.TypeToken;
import com.brarera.iqos.helpers.configuration.ConfigurationManager;
import com.brarera.iqos.helpers.configuration.GsonHelper;
import com.brarera.iqos.helpers.configuration.parser.MenuItem2;
import com.brarera.iqos.helpers.network.NetworkConnectionManager;
import com.brarera.iqos.helpers.popupmanager.popup.AnimatedPopupFragment;
import com.brarera.iqos.helpers.popupmanager.popup.ProgressPopupDialogFragment;
import com.brarera.iqos.helpers.schedulers.alarms.PopupManager;
import com.brarera.iqos.helpers.webservices.callbacks.PopupErrorCallback;
import com.brarera.iqos.helpers.webservices.media.SignMediaUrlList;
import com.brarera.iqos.helpers.webservices.media.MediaUrlInfo;
import com.brarera.iqos.viewpresenter.BasePresenter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Builds the adapter from the smoker config's menu items and opens the action of a tapped item.
 */
class ImportantInformationPresenter extends BasePresenter<ImportantInformationScreen> implements ImportantInformationView, ImportantInformationAdapter.OnItemClickListener {

    private final ImportantInformationAdapter adapter;

    ImportantInformationPresenter(ImportantInformationScreen screen) {
        super(screen);
        List<MenuItem2> menuItems;
        if (ConfigurationManager.getInstance().getSmokerConfig() != null) {
            menuItems = ConfigurationManager.getInstance().getSmokerConfig().getMenuItems();
        } else {
            menuItems = null;
        }
        // A missing config or menu list becomes an empty list, so the adapter never gets null.
        List<MenuItem2> items = menuItems == null ? Collections.emptyList() : menuItems;

        adapter = new ImportantInformationAdapter(items, this);
    }

    /**
     * Signs one media path and opens the first returned URL with ACTION_VIEW, showing a progress
     * popup while the request runs.
     */
    private void openSignMediaUrl(Activity activity, String actionUrl) {
        String[] urls = {SignMediaUrlList.getFlexibleEnvPath(actionUrl)};

        ProgressPopupDialogFragment popupDialogFragment = new AnimatedPopupFragment();
        popupDialogFragment.showProgress(activity);

        new SignMediaUrlList(Arrays.asList(urls), new PopupErrorCallback(popupDialogFragment, null, activity) {
            @Override
            public void onWarning(String response, int code) {
                super.onWarning(response, code);
                dismissPopupOnBackground();

                List<MediaUrlInfo> mediaUrlInfoList = GsonHelper.fromJsonType(response, new TypeToken<ArrayList<MediaUrlInfo>>() {
                }.getType());

                // A null or empty result opens nothing; only the first entry is used because one
                // path was sent.
                if (mediaUrlInfoList != null && !mediaUrlInfoList.isEmpty()) {
                    String url = mediaUrlInfoList.get(0).getUrl();
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    activity.startActivity(intent);
                }
            }

            @Override
            public void onResponse(String response, int code) {
                super.onResponse(response, code);
            }

            @Override
            public void onException(Exception e) {
                super.onException(e);
            }
        }).execute();
    }

    @Override
    public void onViewReady() {

    }

    @Override
    public void onItemSelected(MenuItem2 item) {
        // Taps arriving with no host activity are ignored.
        androidx.fragment.app.FragmentActivity activity = getHostActivity();

        if (activity != null) {
            if (NetworkConnectionManager.getInstance().isConnected()) {
                Map itemAction = item.getAction();

                // An item without an action does nothing.
                if (itemAction != null) {
                    // "url" may be a map of localized values or a plain string; any other type
                    // leaves actionUrl null.
                    Object object = itemAction.get("url");
                    String actionUrl;

                    if (object instanceof Map) {
                        actionUrl = ConfigurationManager.getLocalizedValue((Map) object);
                    } else if (object instanceof String) {
                        actionUrl = (String) object;
                    } else {
                        actionUrl = null;
                    }

                    // Values that are not web URLs are media paths that get signed before opening
                    if (actionUrl == null || Patterns.WEB_URL.matcher(actionUrl).matches()) {
                        // Receives the whole action map, so it also runs when no URL was found.
                        ConfigurationManager.getInstance().handleAction(activity, itemAction, null);
                    } else {
                        openSignMediaUrl(activity, actionUrl);
                    }
                }
            } else {
                // Offline, only the popup is shown and no action runs.
                PopupManager.showNoInternetWithoutAction(activity, false);
            }
        }
    }

    @Override
    public ImportantInformationAdapter getAdapter() {
        return adapter;
    }
}
