/*
 * Callback that receives the position value of a tapped tip row.
 */
package com.brarera.iqos.main.fragments.tips.home;

@Deprecated
public interface TipClickListener {
    void onItemClick(int position);
}
