/*
 * Callbacks that show a MineFgModel or a message string.
 */
package com.ixlelin.miaoba.ui.information;

import com.ixlelin.miaoba.ui.model.MineFgModel;

public interface MineView {

    void showMine(MineFgModel mine);

    void showMessage(String message);
}
