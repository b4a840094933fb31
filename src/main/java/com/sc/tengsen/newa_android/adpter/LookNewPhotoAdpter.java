/*
 * Pager adapter for viewing photos full size, with one page per entry in the photo list.
 * instantiateItem inflates each page fresh, gives it an image URI and a click listener, and adds
 * it to the container; destroyItem removes it again. The page view itself is returned as the key
 * object, which is why isViewFromObject compares by identity.
 */
package com.sc.tengsen.newa_android.adpter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.sc.tengsen.newa_android.R;
import com.sc.tengsen.newa_android.entitty.LookNewPhotoData;

import app.ui.list.LookNewPhotoClickListener;

import java.util.List;

/**
 * 查看大图adpter
 */

public class LookNewPhotoAdpter extends PagerAdapter {
    public List<LookNewPhotoData.DataBean> photos;

    public Context context;

    public LookNewPhotoAdpter(Context context, List<LookNewPhotoData.DataBean> photos) {
        this.photos = photos;
        this.context = context;
    }

    public static Context getContext(LookNewPhotoAdpter adapter) {
        return adapter.context;
    }

    @Override
    public int getCount() {
        // Reads the list on every call, so it must be non-null. Changes to it reach the pager only
        // after notifyDataSetChanged.
        return photos.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
        return view == o;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, final int position) {
        View mPagerView = LayoutInflater.from(context).inflate(R.layout.item_look_new_photo, container, false);
        final SimpleHolder holder = new SimpleHolder(mPagerView);


        // An image string containing "http" anywhere is used as-is. Any other string is treated as
        // a path and prefixed with the image host, so "/a.jpg" becomes the host followed by
        // "/a.jpg".
        if (photos.get(position).getImgs().contains("http")) {
            holder.simpleView.setImageURI(photos.get(position).getImgs());
        } else {
            // relative paths are served from the image host
            holder.simpleView.setImageURI("http://media.example" + photos.get(position).getImgs());
        }


        // The listener receives this adapter and the page's position.
        holder.simpleView.setOnClickListener(new LookNewPhotoClickListener(this, position));

        container.addView(mPagerView);
        return mPagerView;
    }

    static class SimpleHolder {
        @BindView(R.id.simple_view)
        public SimpleDraweeView simpleView;

        public SimpleHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

}
