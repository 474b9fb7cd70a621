/*
 * Turns a tap on a list row into a configuration link. The row's adapter item is cast to a Gson
 * LinkedTreeMap and passed, with the host activity, to ConfigurationManager.handleLink.
 */
package com.brarera.iqos.main.fragments;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.google.gson.internal.LinkedTreeMap;
import com.brarera.iqos.helpers.configuration.ConfigurationManager;

public class ConfigItemListFragment extends BaseFragment2 implements AdapterView.OnItemClickListener {

    /**
     * Subclasses must call this once their ListView exists, or row taps never reach onItemClick.
     */
    protected void bindItemClickListener(ListView listView) {
        listView.setOnItemClickListener(this);
    }

    @Override
    public void onItemClick(final AdapterView<?> a_Item, final View a_View, final int a_UpdatePosition, final long a_Id) {
        // Every adapter item must be a LinkedTreeMap; any other type throws ClassCastException
        // here.
        final LinkedTreeMap item = (LinkedTreeMap) a_Item.getItemAtPosition(a_UpdatePosition);
        ConfigurationManager.handleLink(item, getActivity());
    }
}
