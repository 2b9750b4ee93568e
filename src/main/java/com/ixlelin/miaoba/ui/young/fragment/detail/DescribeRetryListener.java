/*
 * On a state-view retry tap, shows the loading state on the DescribeFragment and then asks it to
 * reload its data.
 */
package com.ixlelin.miaoba.ui.young.fragment.detail;

import com.ixlelin.miaoba.ui.young.widget.stateview.StateView;

class DescribeRetryListener
  implements StateView.OnRetryClickListener
{
  final DescribeFragment fragment;

  DescribeRetryListener(DescribeFragment fragment)
  {
    this.fragment = fragment;
  }
  @Override
  public void onRetryClick()
  {
    this.fragment.stateView.showLoading();
    this.fragment.loadData();
  }
}
