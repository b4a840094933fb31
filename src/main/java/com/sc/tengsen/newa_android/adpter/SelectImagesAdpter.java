/*
 * Shows picked images, one String per row, with a delete button on each real image. Each entry is
 * sorted by substring into a server image, an add placeholder or a local file path, and then
 * loaded into a Fresco view. Delete clicks go to a SelectImagesClickListener built with this
 * adapter and the row position. The delete callback is kept in onDeleteClickListener, which
 * setOnDeleteClickListener sets.
 */
package com.sc.tengsen.newa_android.adpter;

import android.content.Context;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.common.util.UriUtil;
import com.facebook.drawee.view.SimpleDraweeView;
import com.sc.tengsen.newa_android.R;

import app.ui.BaseRecyclerAdapter;
import app.ui.list.SelectImagesClickListener;

public class SelectImagesAdpter extends BaseRecyclerAdapter<String> {
 public OnDeleteClickListener onDeleteClickListener;
    public SelectImagesAdpter(Context context) {
        super(context);
    }

    @Override
    public BaseViewHolder createViewHolder(View view) {
        return new SelectImagesHolder(view);
    }
    @Override
    public int getItemLayout() {
        return R.layout.item_select_images_adpter;
    }
    class SelectImagesHolder extends BaseViewHolder {
        @BindView(R.id.ispg_image)
        public SimpleDraweeView ispgImage;
        @BindView(R.id.ispg_delecte_img)
        public ImageView ispgDelecteImg;
        public SelectImagesHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }
    }
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        SelectImagesHolder selectImagesHolder = (SelectImagesHolder) holder;
        // The "upload/web/imgs" test runs first, so such an entry never reaches the "add" or
        // local-file branches, even if it also contains "add". It shows the delete button and
        // loads the entry text as a URI.
        if (data.get(position).contains("upload/web/imgs")) {
            selectImagesHolder.ispgDelecteImg.setVisibility(View.VISIBLE);
            selectImagesHolder.ispgImage.setImageURI(Uri.parse(data.get(position)));
        } else if (data.get(position).contains("add")) {
            selectImagesHolder.ispgDelecteImg.setVisibility(View.GONE);
            // The resource id, turned into a string, becomes the path of a resource-scheme URI,
            // which is how Fresco is pointed at a drawable from the app's own resources.
            Uri uri =  new Uri.Builder().scheme(UriUtil.LOCAL_RESOURCE_SCHEME)
                    .path(String.valueOf(R.mipmap.ic_add_picture)).build();
            selectImagesHolder.ispgImage.setImageURI(uri);
        } else {
            // Any remaining entry is taken as a local path and loaded as a file-scheme URI; for
            // example "/sdcard/DCIM/a.jpg" becomes the path of that URI.
            selectImagesHolder.ispgDelecteImg.setVisibility(View.VISIBLE);
            Uri uri =  new Uri.Builder().scheme(UriUtil.LOCAL_FILE_SCHEME)
                    .path(data.get(position)).build();
            selectImagesHolder.ispgImage.setImageURI(uri);
        }
        // The listener is attached on every branch, including the hidden placeholder button, and
        // holds the position as it was when the row was bound.
        selectImagesHolder.ispgDelecteImg.setOnClickListener(new SelectImagesClickListener(this,position));
    }

    public void setOnDeleteClickListener(OnDeleteClickListener onDeleteClickListener) {
        this.onDeleteClickListener = onDeleteClickListener;
    }

    public interface OnDeleteClickListener{
        void onDeleteClick(int position, View v);
    }
}
