/*
 * Runnable for a DragPhotoView. When run, it reports a tap to the view's tap listener if the view
 * has zero translation on both axes and may finish, then always clears the canFinish flag.
 */
package app.ui.widget2;

import com.lannerio.sent.basic.CustomView.DragPhotoView;

public class DragPhotoResetTask implements Runnable{
    public final DragPhotoView photoView;

    public DragPhotoResetTask(DragPhotoView photoView) {
        this.photoView = photoView;
    }

    @Override
    public void run() {
        // Treated as a tap only when the photo was not dragged
        if (DragPhotoView.getTranslateX(photoView) == 0 && DragPhotoView.getTranslateY(photoView) == 0
                && DragPhotoView.canFinish(photoView) && DragPhotoView.getTapListener(photoView) != null) {
            DragPhotoView.getTapListener(photoView).onTap(photoView);
        }
        DragPhotoView.setCanFinish(photoView, false);
    }
}
