/*
 * Takes a String-to-String parameter map through applyParams and exposes one through getParams.
 */
package ui.binding;

import java.util.Map;

public interface ParamsHolder {
    void applyParams(Map<String, String> params);

    Map<String, String> getParams();
}
