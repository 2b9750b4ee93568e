/*
 * Turns InformationFragment's prestatus into the buy button when the countdown finishes. It sets
 * the buy label, red text and a red rounded background. It then installs an
 * InformationBuyClickListener, which reaches the fragment through this listener.
 */
package com.ixlelin.miaoba.ui.fragment;

import com.ixlelin.miaoba.R;
import com.ixlelin.miaoba.widget.CountDown.base.OnCountDownTimerListener;

class InformationCountDownListener implements OnCountDownTimerListener {
    final InformationFragment informationFragment;

    InformationCountDownListener(InformationFragment informationFragment) {
        this.informationFragment = informationFragment;
    }

    @Override
    public void onFinish() {
        informationFragment.prestatus.setText("立即抢购");
        informationFragment.prestatus.setTextColor(informationFragment.getResources().getColor(R.color.red_text));
        informationFragment.prestatus.setBackgroundDrawable(informationFragment.getResources().getDrawable(R.drawable.boder_solid_red_20));
        informationFragment.prestatus.setOnClickListener(new InformationBuyClickListener(this));
    }

}
