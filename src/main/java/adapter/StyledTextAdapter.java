/*
 * Array adapter that restyles both the closed view and the drop-down rows through the
 * configuration manager, passing each view's already bound text in the shared attribute map.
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

public class StyledTextAdapter extends ArrayAdapter<String> {

    /**
     * The map of attributes to apply
     */
    private final Map attributes;

    public StyledTextAdapter(Context context, int resource, List<String> objects, Map attr) {
        super(context, resource, objects);
        this.attributes = attr;
    }

    /**
     * Unlike the map-based adapter, "text" is left set after styling, so the caller's map keeps
     * the last styled row's text until the next call overwrites it.
     */
    private void applyText(TextView myView) {
        attributes.put("text", myView.getText());
        ConfigurationManager.getInstance().applyClickableText(myView, attributes);
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        // The base class binds the item string first, so getText here returns this position's
        // item.
        View convertViewView = super.getDropDownView(position, convertView, parent);
        applyText((TextView) convertViewView);
        return convertViewView;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View convertViewView = super.getView(position, convertView, parent);
        applyText((TextView) convertViewView);
        return convertViewView;
    }


}
