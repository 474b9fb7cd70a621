/*
 * Holds an int array of nine-patch data through a setter and getter pair.
 */
package ui.binding;

public interface NinePatchHolder {
    void setNinePatchData(int[] ninePatchData);

    int[] getNinePatchData();
}
