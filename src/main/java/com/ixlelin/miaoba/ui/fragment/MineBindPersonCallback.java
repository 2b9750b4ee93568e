/*
 * Handles the server reply to the broker-binding request sent by MineBindPersonListener. On STATUS
 * "0" it toasts success. When a login model exists, it builds a group entry from the first
 * returned item, signals MainChatActivity's static handler and appends the entry to the login
 * model's list. It then stores the broker phone and name on MineFragment and the login model. A
 * rejected status or a network failure resets the fragment's broker fields to "0" and hides
 * isBindPersonText.
 */
package com.ixlelin.miaoba.ui.fragment;

import android.os.Message;
import android.view.View;

import com.ixlelin.miaoba.app.MyApplication;
import com.ixlelin.miaoba.net.HttpCallback;
import com.ixlelin.miaoba.ui.activity.main.MainChatActivity;
import com.ixlelin.miaoba.ui.model.BrokerModel;
import com.ixlelin.miaoba.ui.model.LoginModel;
import com.ixlelin.miaoba.utils.ToastUtils;

class MineBindPersonCallback extends HttpCallback {
       final MineBindPersonListener listener;

       /**
        * Broker phone and name from the dialog; they are written only after the server confirms
        * the bind.
        */
       final String phone;
       final String brokerName;
       MineBindPersonCallback(MineBindPersonListener listener, String phone, String brokerName)
       {
           this.listener = listener;
           this.phone = phone;
           this.brokerName = brokerName;
       }

       @Override
       public void onSuccess(Object o)
       {
           handleBrokerModel((BrokerModel)o);
       }

       public void handleBrokerModel(BrokerModel model)
       {

               if ("0".equals(model.getSTATUS()))
               {
                   ToastUtils.showShort(listener.mineFragment.getActivity(), "绑定成功");
                   if (MyApplication.getInstance().getLoginModel() != null)
                   {
                       LoginModel.LISTBean bean = null;
                       // Only a non-empty reply with a non-null first item yields a group entry.
                       // Otherwise the handler and list steps are skipped, but the broker fields
                       // below are still set.
                       if (model.getLIST().size() > 0 && model.getLIST().get(0) != null)
                       {
                           bean = new LoginModel.LISTBean();
                           bean.setGroupAvatar(model.getLIST().get(0).getGroupAvatar());
                           bean.setGroupId(model.getLIST().get(0).getGroupId());
                           bean.setGroupName(model.getLIST().get(0).getGroupName());
                           if (MyApplication.getInstance().getLoginModel().getLIST() != null)
                           {
                               if (MainChatActivity.handler != null)
                               {
                                   // The size is read before the add below. A list that already
                                   // has groups gets REQUEST_REFRESH_BADGE carrying the new bean,
                                   // while an empty list gets only REQUEST_REFRESH_UNREAD.
                                   if (MyApplication.getInstance().getLoginModel().getLIST().size() > 0)
                                   {
                                       Message message = MainChatActivity.handler.obtainMessage();
                                       message.obj = bean;
                                       message.what = MainChatActivity.REQUEST_REFRESH_BADGE;
                                       MainChatActivity.handler.sendMessage(message);
                                   } else
                                   {
                                       MainChatActivity.handler.sendEmptyMessage(MainChatActivity.REQUEST_REFRESH_UNREAD);
                                   }
                               }
                               // The append runs even when MainChatActivity.handler is null, so
                               // the login model gains the group either way.
                               MyApplication.getInstance().getLoginModel().getLIST().add(bean);
                           }
                       }
                       listener.mineFragment.brokerNo = phone;
                       listener.mineFragment.brokerName = brokerName;
                       MyApplication.getInstance().getLoginModel().getOBJECT().setBrokerRealName(brokerName);
                       MyApplication.getInstance().getLoginModel().getOBJECT().setBrokerNo(phone);
                       listener.mineFragment.isBindPersonText.setVisibility(View.VISIBLE);
                   }
               } else
               {
                   // A rejected bind writes the same "0" values as onFailure.
                   listener.mineFragment.brokerNo = "0";
                   listener.mineFragment.brokerName = "0";
                   listener.mineFragment.isBindPersonText.setVisibility(View.GONE);
                   ToastUtils.showShort(listener.mineFragment.getActivity(), model.getMSG());
               }
           }


       @Override
       public void onFailure(int i, String s)
       {
           listener.mineFragment.brokerNo = "0";
           listener.mineFragment.brokerName = "0";
           listener.mineFragment.isBindPersonText.setVisibility(View.GONE);
       }

       @Override
       public void onFinish()
       {
       }

}
