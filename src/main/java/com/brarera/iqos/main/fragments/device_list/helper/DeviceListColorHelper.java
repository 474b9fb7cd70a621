/*
 * Chooses the background color for a device in the device list from two inputs: the device's
 * platform and the color code in its material info. The platform selects one code-to-color table,
 * and the code then selects the color within that table. The chosen resource id is resolved to a
 * color value through the given context. The helper holds no state.
 */
package com.brarera.iqos.main.fragments.device_list.helper;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.brarera.iqos.reader.storage.wrapper.Device;
import com.brarera.store.PMIAPPM06543.R;

public class DeviceListColorHelper {

    /**
     * Returns a resolved color int rather than a resource id.
     */
    public static int getDeviceBackgroundColor(Context context, Device device) {
        final int background;
        // A device without material info uses the code "DEFAULT", which matches no case below and
        // falls to each table's default branch. For example, a P4 device with no material info
        // gets mellow gold, while every other platform gets warm white.
        String colorCode = (device.getMaterialInfo() != null) ? device.getMaterialInfo().getMaterialColor() : "DEFAULT";
        switch (device.getPlatform()) {
            // In this table "SLT" and "NAV" share the slate color and "RUB" maps to mellow gold.
            // Codes not listed fall back to warm white.
            case ORDINARY_2_4:
                switch (colorCode) {
                    case "RUB":
                        background = R.color.devise_list_background_mellow_gold;
                        break;
                    case "SLT":
                    case "NAV":
                        background = R.color.devise_list_background_slate;
                        break;
                    case "BLU":
                        background = R.color.devise_list_background_blue_metallic;
                        break;
                    case "CAM":
                        background = R.color.devise_list_background_lucid_teal;
                        break;
                    case "RED":
                        background = R.color.devise_list_background_radient_red;
                        break;
                    case "MSR":
                        background = R.color.devise_list_background_graphite;
                        break;
                    default:
                        background = R.color.devise_list_background_warm_white;
                }
                break;
            // These eight platforms share one table. A device of any of them with code "GRY" gets
            // graphite, and unknown codes get warm white, the same as an explicit "WWH".
            case P1V40:
            case P1V40M:
            case P1V41M:
            case P1V41P:
            case P1V41J:
            case P1V40D:
            case CORTEZ:
            case VESPUCCI:
                switch (colorCode) {
                    case "GRY":
                        background = R.color.devise_list_background_graphite;
                        break;
                    case "RED":
                        background = R.color.devise_list_background_radient_red;
                        break;
                    case "GOL":
                        background = R.color.devise_list_background_mellow_gold;
                        break;
                    case "WWH":
                        background = R.color.devise_list_background_warm_white;
                        break;
                    case "BLU":
                        background = R.color.devise_list_background_blue_metallic;
                        break;
                    default:
                        background = R.color.devise_list_background_warm_white;
                }
                break;
            // For P4, unlike the other tables, the fallback is mellow gold, the same as an
            // explicit "GOL".
            case P4:
                switch (colorCode) {
                    case "COR":
                        background = R.color.devise_list_background_copper;
                        break;
                    case "VEG":
                        background = R.color.devise_list_background_graphite;
                        break;
                    case "MAB":
                        background = R.color.devise_list_background_blue_metallic;
                        break;
                    case "LUT":
                        background = R.color.devise_list_background_lucid_teal;
                        break;
                    case "GOL":
                    default:
                        background = R.color.devise_list_background_mellow_gold;
                }
                break;
            // SOYUZ uses "COP" for copper where P4 uses "COR". "WHT" and unknown codes give warm
            // white.
            case SOYUZ:
                switch (colorCode) {
                    case "GRY":
                        background = R.color.devise_list_background_graphite;
                        break;
                    case "COP":
                        background = R.color.devise_list_background_copper;
                        break;
                    case "BLU":
                        background = R.color.devise_list_background_blue_metallic;
                        break;
                    case "GOL":
                        background = R.color.devise_list_background_mellow_gold;
                        break;
                    case "WHT":
                    default:
                        background = R.color.devise_list_background_warm_white;
                }
                break;
            // Any other platform gets warm white whatever its color code.
            default:
                background = R.color.devise_list_background_warm_white;
        }
        // The switch only picks a resource id; the color value is looked up here against the given
        // context.
        return ContextCompat.getColor(context, background);
    }
}
