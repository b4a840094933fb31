/* Stand-in for the unserved library Banner 1.4 (com.youth.banner): a small working replacement with only the members this app calls. */
package com.youth.banner.listener;

/** Told which banner page (0-based) was tapped. */
public interface OnBannerListener {

    void OnBannerClick(int position);
}
