/*
 * Builds the main screen's five tab fragments as a list, created fresh in the constructor in a
 * fixed order: price, trade, chat, mine, information.
 */
package com.ixlelin.miaoba.ui.presenter;

import com.ixlelin.miaoba.base.BaseFragment;
import com.ixlelin.miaoba.ui.fragment.ChatFragment;
import com.ixlelin.miaoba.ui.fragment.InformationFragment;
import com.ixlelin.miaoba.ui.fragment.MineFragment;
import com.ixlelin.miaoba.ui.fragment.PriceFragment;
import com.ixlelin.miaoba.ui.fragment.TradeFragment;

import java.util.ArrayList;

class MainFragmentList extends ArrayList<BaseFragment> {
    MainFragmentList(MainPresenter mainPresenter) {
        // Insertion order fixes each fragment's index, for example TradeFragment at 1 and
        // InformationFragment at 4, so reordering changes which fragment each position gets.
        add(new PriceFragment());
        add(new TradeFragment());
        add(new ChatFragment());
        add(new MineFragment());
        add(new InformationFragment());
    }
}
