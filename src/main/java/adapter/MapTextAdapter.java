/*
 * Array adapter that styles each row's text view through the configuration manager, using the
 * caller's attribute map with "text" set to that row's item.
 */
package adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.brarera.iqos.helpers.configuration.ConfigurationManager;

import java.util.List;
import java.util.Map;

public class MapTextAdapter extends ArrayAdapter<String> {

    private final Map attributes;

    public MapTextAdapter(Context context, int resourceId, List<String> itemList, Map attr) {
        super(context, resourceId, itemList);
        this.attributes = attr;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View convertViewView = super.getView(position, convertView, parent);
        TextView myView = (TextView) convertViewView;
        attributes.put("text", getItem(position));
        ConfigurationManager.getInstance().applyClickableText(myView, attributes);
        // Clearing "text" afterwards keeps the shared map from holding the last row's item once
        // binding ends.
        attributes.put("text", "");
        return convertViewView;
    }
}
