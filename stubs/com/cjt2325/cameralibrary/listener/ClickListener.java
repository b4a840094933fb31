/* Stand-in for the unserved CameraLibrary (com.cjt2325.cameralibrary): click on the left or right button of the camera view. */
package com.cjt2325.cameralibrary.listener;

public interface ClickListener {
    void onClick();
}
