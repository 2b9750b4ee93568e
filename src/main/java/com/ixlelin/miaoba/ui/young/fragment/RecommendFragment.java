/*
 * Shows the videos for one code in a RecyclerView, with a StateView placed over linear. initView
 * restores the code and subCode from the arguments, shows loading and calls requestVideos, which
 * subscribes getYoungVideoByCode through BaseFragment.addSubscription with RecommendVideoCallback.
 * VideoAdapter turns every item into a VideoViewHolder and answers ez and uG by looking in
 * mRecyclerView. videoStop and videoStart act on the holder at adapter position 0 through that
 * adapter.
 */
package com.ixlelin.miaoba.ui.young.fragment;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SnapHelper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.Bind;

import com.ixlelin.miaoba.R;
import com.ixlelin.miaoba.base.BaseFragment;
import com.ixlelin.miaoba.base.BasePresenter;
import com.ixlelin.miaoba.net.ApiClients;
import com.ixlelin.miaoba.ui.young.video.BaseItem;
import com.ixlelin.miaoba.ui.young.video.BaseViewHolder;
import com.ixlelin.miaoba.ui.young.video.VideoViewHolder;
import com.ixlelin.miaoba.ui.young.widget.stateview.StateView;

import java.util.List;

public class RecommendFragment extends BaseFragment {

    SnapHelper snapHelper;
    com.lormelio.videolist.a.a.e videoList;
    @Bind(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @Bind(R.id.linear)
    LinearLayout linear;
    public StateView stateView;
    int mScrollState;
    private String mCode;
    public RecommendFragment() {
        // Required empty public constructor
    }

    public RecommendFragment(String code) {
        mCode = code;
        Bundle args = new Bundle();
        args.putString("code", code);
        setArguments(args);
    }

    /**
     * Filled by the two-argument constructor and saved in the arguments under the key "videoUrl",
     * which is where initView reads it back from.
     */
    String subCode;

    public RecommendFragment(String code, String code1) {

        mCode = code;
        subCode = code1;
        Bundle args = new Bundle();
        args.putString("code", code);
        args.putString("videoUrl", code1);
        setArguments(args);
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_recommend;
    }

    @Override
    protected void initView(View view) {
        if (getArguments() != null) {
            mCode = getArguments().getString("code");
            // The key is absent when the one-argument constructor was used, so subCode becomes
            // null.
            subCode = getArguments().getString("videoUrl");
        }

        // The StateView must exist before showLoading and before the retry listener or callback
        // uses it.
        stateView = StateView.inject(linear);
        stateView.setOnRetryClickListener(new RecommendRetryListener(this));
        stateView.showLoading();
        requestVideos();
    }

    /**
     * Null until a non-empty list arrives; videoStop and videoStart do nothing before that.
     */
    VideoAdapter adapter;

    //暂停第一个视频
    public void videoStop() {
        // findViewHolderForAdapterPosition gives null when position 0 is not currently laid out,
        // for example after it has scrolled off, so the call does nothing then.
        if (adapter != null && adapter.getFirstVideoHolder() != null) {
            adapter.getFirstVideoHolder().videoStop();
        }
    }

    //开始播放第一个视频
    public void videoStart() {
        if (adapter != null && adapter.getFirstVideoHolder() != null) {
            adapter.getFirstVideoHolder().videoStart();
        }
    }
    public void requestVideos() {
        addSubscription(ApiClients.mainApi.getYoungVideoByCode(mCode), new RecommendVideoCallback(this));

    }

    class VideoAdapter extends RecyclerView.Adapter implements com.lormelio.videolist.a.c.b_2 {
        /**
         * Held by reference; the count, the view types and the binding all read this list
         * directly.
         */
        private List<? extends BaseItem> items;

        public VideoAdapter(List<? extends BaseItem> videoItemList) {
            this.items = videoItemList;
        }

        public BaseViewHolder<? extends BaseItem> createVideoHolder(ViewGroup parent,
                                                                    int viewType) {
            // viewType is not consulted, so every item type gets a VideoViewHolder inflated into
            // parent without being attached to it.
            return new VideoViewHolder(
                    LayoutInflater.from(parent.getContext()).inflate(R.layout.video_list_item,
                            parent, false), getActivity());
        }

        public void bindViewHolder(BaseViewHolder holder, int position) {
            // The holder receives its position together with the item at that position.
            holder.onBind(position, items.get(position));
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        @Override
        public int getItemViewType(int position) {
            return items.get(position).getViewType();
        }

        @Override
        public com.lormelio.videolist.a.b.a_2 ez(int position) {
            // ez returns the holder bound at the position only when mRecyclerView is set and that
            // holder is an instance of a_2; otherwise it returns null.
            RecyclerView.ViewHolder holder = null;
            if (mRecyclerView != null) {
                holder = mRecyclerView.findViewHolderForAdapterPosition(position);
            }
            return holder != null && holder instanceof com.lormelio.videolist.a.b.a_2 ? (com.lormelio.videolist.a.b.a_2) holder : null;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {


            return createVideoHolder(viewGroup, i);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

            // This cast holds because onCreateViewHolder only creates VideoViewHolder instances
            // through createVideoHolder.
            bindViewHolder((BaseViewHolder) holder, position);

        }

        @Override
        public int uG() {
            // uG gives the same count as getItemCount.
            return getItemCount();
        }

        public VideoViewHolder getFirstVideoHolder() {
            // Returns null when position 0 is not attached, or when its holder is not a
            // VideoViewHolder.
            RecyclerView.ViewHolder firstHolder = mRecyclerView.findViewHolderForAdapterPosition(0);
            if (firstHolder instanceof VideoViewHolder) {
                return (VideoViewHolder) firstHolder;
            }
            return null;
        }

    }
}
