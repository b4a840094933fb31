/*
 * Shows short-video entries as rows with a cover image and a title, read by position from the
 * inherited data list. The overrides give BaseRecyclerAdapter the row layout id and a
 * VideoListHolder factory. onBindViewHolder loads the cover into a Fresco view and sets the title.
 */
package com.sc.tengsen.newa_android.adpter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.sc.tengsen.newa_android.R;
import com.sc.tengsen.newa_android.entitty.VideoLIstData;

import app.ui.BaseRecyclerAdapter;

/**
 * @describe 短视频列表
 **/
public class VideoListAdpter extends BaseRecyclerAdapter<VideoLIstData.DataBean> {

    public VideoListAdpter(Context context) {
        super(context);
    }

    @Override
    public int getItemLayout() {
        return R.layout.item_video_list_adpter;
    }

    @Override
    public BaseRecyclerAdapter<VideoLIstData.DataBean>.BaseViewHolder createViewHolder(View view) {
        return new VideoListHolder(view);
    }

    /**
     * A cover value containing "http" anywhere is used unchanged; any other value, such as
     * "/covers/1.jpg", is appended to the fixed media host prefix. Setting the title in both
     * branches keeps a reused row from showing an earlier entry's title.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Relative cover paths are resolved against the media host
        if(data.get(position).getCover().contains("http")){
            ((VideoListHolder)holder).simpleVideoListCover.setImageURI(data.get(position).getCover());
        }else {
            ((VideoListHolder)holder).simpleVideoListCover.setImageURI("http://media.example" + data.get(position).getCover());
        }
        // A null or empty title clears the view's text.
        if(!TextUtils.isEmpty(data.get(position).getTitle())){
            ((VideoListHolder)holder).textVideoList.setText(data.get(position).getTitle());
        }else {
            ((VideoListHolder)holder).textVideoList.setText("");
        }
    }

    /**
     * ButterKnife.bind in the constructor fills the cover and title fields from itemView.
     */
    class VideoListHolder extends BaseRecyclerAdapter<VideoLIstData.DataBean>.BaseViewHolder{

        @BindView(R.id.simple_video_list_cover)
        public SimpleDraweeView simpleVideoListCover;

        @BindView(R.id.text_video_list)
        public TextView textVideoList;

        public VideoListHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);

        }
    }
}
