/* Stand-in for the unserved library Banner 1.4 (com.youth.banner): a small working replacement with only the members this app calls. */
package com.youth.banner;

import androidx.viewpager.widget.ViewPager;

import com.youth.banner.transformer.DepthPageTransformer;

/** Page animations a banner can use, as classes it instantiates (no-argument constructor). */
public class Transformer {

    /** Leaving pages slide away; entering pages fade in and grow from behind. */
    public static final Class<? extends ViewPager.PageTransformer> DepthPage = DepthPageTransformer.class;
}
