/*
 * When a banner page is clicked, fetches the banner's item at the stored position and passes it to
 * the banner's click listener. The listener is read at click time, so one set after binding still
 * applies.
 */
package app.support;

import android.view.View;

import com.sc.tengsen.newa_android.utils.MBanner;

public class BannerItemClickListener implements View.OnClickListener {


    public final MBanner.BannerItem holder;
    public final int position;

    public BannerItemClickListener(MBanner.BannerItem holder, int position) {
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        MBanner.getClickListener(holder.banner).OnBannerClick(holder.banner.getItem(position));
    }
}
