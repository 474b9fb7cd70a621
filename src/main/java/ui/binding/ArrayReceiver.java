/*
 * Callback interface that receives a String array through its single accept method.
 */
package ui.binding;

public interface ArrayReceiver {
    void accept(String[] value);
}
