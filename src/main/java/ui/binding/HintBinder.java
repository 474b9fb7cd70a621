/*
 * Single-method interface that receives a hint string through setHintByKey.
 */
package ui.binding;

public interface HintBinder {
    void setHintByKey(String hint);
}
