/*
 * Advances an MBanner's pager by one page and posts the banner's scroll task again, so
 * auto-scrolling stops once there is at most one banner or auto-scroll is off.
 */
package app.support;

import com.sc.tengsen.newa_android.utils.MBanner;

public class BannerAutoScrollTask implements Runnable {

    public final MBanner banner;

    public BannerAutoScrollTask(MBanner banner) {
        this.banner = banner;
    }

    @Override
    public void run() {
        if (MBanner.getBannerCount(banner) > 1 && MBanner.isAutoScroll(banner)) {
            // The index cycles through 1..count+1. With 3 banners, 3 becomes 3%4+1 = 4, then 4
            // becomes 4%4+1 = 1.
            MBanner.setCurrentIndex(banner, MBanner.getCurrentIndex(banner) % (MBanner.getBannerCount(banner) + 1) + 1);
            // Landing on 1 jumps there without animation and posts again at once, so the next step
            // animates to 2 after the normal delay.
            if (MBanner.getCurrentIndex(banner) == 1) {
                MBanner.getViewPager(banner).setCurrentItem(MBanner.getCurrentIndex(banner), false);
                MBanner.getHandler(banner).post(MBanner.getScrollTask(banner));
            } else {
                MBanner.getViewPager(banner).setCurrentItem(MBanner.getCurrentIndex(banner));
                MBanner.getHandler(banner).postDelayed(MBanner.getScrollTask(banner), MBanner.getScrollDelay(banner));
            }
        }
    }
}
