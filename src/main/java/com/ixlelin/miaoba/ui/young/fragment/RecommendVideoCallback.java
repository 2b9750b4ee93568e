/*
 * Builds the recommend page's vertical video list from a MoreVideoModel response. For a zero
 * status with items, each entry becomes a VideoItem whose video and cover paths are prefixed with
 * AppConfig.imageBaseUrl. A new VideoAdapter, LinearLayoutManager and videoList are then created
 * on the RecommendFragment and attached to its RecyclerView. The list opens at the video matching
 * subCode, snaps one item at a time and forwards scrolling through a RecommendScrollListener.
 */
package com.ixlelin.miaoba.ui.young.fragment;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.PagerSnapHelper;

import com.ixlelin.miaoba.net.AppConfig;
import com.ixlelin.miaoba.net.HttpCallback;
import com.ixlelin.miaoba.ui.young.model.MoreVideoModel;
import com.ixlelin.miaoba.ui.young.video.VideoItem;
import com.ixlelin.miaoba.utils.StringUtils;
import com.ixlelin.miaoba.utils.ToastUtils;
import com.lormelio.videolist.a.a.e;
import com.lormelio.videolist.a.c.c_2;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述：推荐视频
 */
class RecommendVideoCallback extends HttpCallback {

    final RecommendFragment fragment;

    RecommendVideoCallback(RecommendFragment fragment){
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(Object object) {
        showVideos((MoreVideoModel) object);
    }

    public void showVideos(MoreVideoModel model){
        if("0".equals(model.getSTATUS())){
            fragment.stateView.showContent();
            if(model.getLIST().size()>0){
                List<VideoItem> videos = new ArrayList<>();
                // This is the index the list opens at. It stays 0 when subCode is empty or matches
                // no entry.
                int subIndex=0;
                for(int m = 0; m < model.getLIST().size(); m++){
                    String videoUrl = AppConfig.imageBaseUrl+ model.getLIST().get(m).getVideoUrl();
                    String videoCover = AppConfig.imageBaseUrl+model.getLIST().get(m).getVideoCover();
                    // The avatar is used as given, without the base URL prefix.
                    String videoThum = model.getLIST().get(m).getInvestorsAvatar();
                    String upvoteCount = model.getLIST().get(m).getVideoUpvoteNum();
                    String name = model.getLIST().get(m).getInvestorsName();
                    String code = model.getLIST().get(m).getInvestorsCode();
                    String content = model.getLIST().get(m).getVideoIntroduction();
                    videos.add(new VideoItem(videoUrl, videoCover,videoThum,upvoteCount,name,code,content));
                    // subCode is compared with the raw URL before the prefix is added. A later
                    // match overwrites an earlier one, so with matches at 2 and 5 the list opens
                    // at 5.
                    subIndex=!StringUtils.isEmpty(fragment.subCode)&& fragment.subCode.equals(model.getLIST().get(m).getVideoUrl())?m:subIndex;
                }
                fragment.adapter =  fragment.new VideoAdapter(videos);
                LinearLayoutManager layoutManager = new LinearLayoutManager(fragment.getActivity());
                fragment.videoList = new e(fragment.adapter, new c_2(layoutManager, fragment.mRecyclerView));
                fragment.mRecyclerView.setLayoutManager(layoutManager);
                fragment.mRecyclerView.setAdapter(fragment.adapter);
                // This jumps to subIndex without animation before the snap helper is attached.
                fragment.mRecyclerView.scrollToPosition(subIndex);
                // Auto scroll to center after scrolling ends.
                fragment.snapHelper = new PagerSnapHelper();
                fragment.snapHelper.attachToRecyclerView(fragment.mRecyclerView);
                fragment.mRecyclerView.addOnScrollListener(new RecommendScrollListener(this));
            }else{
                fragment.stateView.showEmpty();
            }
        }else{
            // A non-zero status only shows the server message as a toast and leaves the StateView
            // as it was.
            ToastUtils.showShort(fragment.getContext(),model.getMSG());
        }
    }

    @Override
    public void onFailure(int code, String msg) {
        fragment.stateView.showRetry();
    }

    @Override
    public void onFinish() {

    }
}
