/*
 * Opens the dynamic list screen when a marquee row in DescribeFragment is tapped. It reaches the
 * fragment through the DescribeCallback that built the marquee.
 */
package com.ixlelin.miaoba.ui.young.fragment.detail;

import android.content.Intent;
import android.widget.TextView;

import com.ixlelin.miaoba.ui.young.activity.YoungDynListActivity;
import com.ixlelin.miaoba.widget.marqueen.MarqueeFactory;

class MarqueeItemClickListener implements MarqueeFactory.OnItemClickListener<TextView, String> {
    final DescribeCallback describeCallback;

    MarqueeItemClickListener(DescribeCallback describeCallback) {
        this.describeCallback = describeCallback;
    }

    @Override
    public void onItemClickListener(MarqueeFactory.ViewHolder<TextView, String> holder) {
        Intent intent = new Intent();
        intent.putExtra("name", describeCallback.fragment.mName);
        intent.putExtra("code", describeCallback.fragment.mCode);
        intent.setClass(describeCallback.fragment.getActivity(), YoungDynListActivity.class);
        describeCallback.fragment.startActivity(intent);
    }
}
