/*
 * Callback that delivers a list of strings through onData and a reset signal through onReset.
 */
package app.ui;

import java.util.List;

public interface ListCallback {

    void onData(List<String> data);

    void onReset();
}
