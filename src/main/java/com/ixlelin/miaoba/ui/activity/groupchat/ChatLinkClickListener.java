/*
 * Turns a chat link message into navigation: the link fields captured at construction are copied
 * into an Intent whose target screen is picked by linkType, and the host adapter's activity starts
 * it. Types "1" to "9" each map to one screen; any other value, including null, falls through
 * every equals check and the click does nothing. The extras differ per type, so each target
 * receives only the fields it reads.
 */
package com.ixlelin.miaoba.ui.activity.groupchat;

import android.content.Intent;
import android.view.View;

import com.ixlelin.miaoba.ui.activity.main.DetailsActivity;
import com.ixlelin.miaoba.ui.activity.main.presale.PreSaleActivity;
import com.ixlelin.miaoba.ui.activity.main.revisionMain.DoWhatActivity;
import com.ixlelin.miaoba.ui.activity.main.revisionMain.NewPersonActivity;
import com.ixlelin.miaoba.ui.activity.main.revisionMain.PreDetailActivity;
import com.ixlelin.miaoba.ui.activity.main.revisionMain.potential.SecondDetailActivity;
import com.ixlelin.miaoba.ui.activity.webview.InformationWebViewActivity;
import com.ixlelin.miaoba.ui.activity.webview.WebViewActivity;
import com.ixlelin.miaoba.ui.fragment.price.all.IndexActivity;

class ChatLinkClickListener implements View.OnClickListener {

    final GroupChatAdapter host;
    final String linkType;
    final String linkUrl;
    final String linkTitle;
    final String imgUrl;
    final String caseId;
    final String code;
    final String goodsId;

    /**
     * The seven strings are positional: type, url, title, image url, case id, code, goods id;
     * swapping two arguments sends the wrong extra without any error.
     */
    ChatLinkClickListener(GroupChatAdapter adapter, String str, String str2, String str3, String str4, String str5, String str6, String str7) {
        this.host = adapter;
        this.linkType = str;
        this.linkUrl = str2;
        this.linkTitle = str3;
        imgUrl = str4;
        caseId = str5;
        code = str6;
        goodsId = str7;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent();
        // Putting the constant first keeps a null linkType from throwing. Type 1 sends linkTitle
        // under both roadlineTitle and roadlineThemeTitle, and adds the image url.
        if ("1".equals(linkType)) {
            intent.putExtra("roadlineThemeUrl", linkUrl);
            intent.putExtra("roadlineTitle", linkTitle);
            intent.putExtra("roadlineImgUrl", imgUrl);
            intent.putExtra("roadlineThemeTitle", linkTitle);
            intent.setClass(host.activity, InformationWebViewActivity.class);
            host.activity.startActivity(intent);
        } else if ("2".equals(linkType)) {
            intent.putExtra("caseId", caseId);
            intent.setClass(host.activity, DoWhatActivity.class);
            host.activity.startActivity(intent);
        } else if ("3".equals(linkType)) {
            intent.putExtra("name", linkTitle);
            intent.putExtra("code", code);
            intent.setClass(host.activity, DetailsActivity.class);
            host.activity.startActivity(intent);
        } else if ("4".equals(linkType)) {
            intent.putExtra("name", linkTitle);
            intent.putExtra("code", code);
            intent.setClass(host.activity, SecondDetailActivity.class);
            host.activity.startActivity(intent);
        } else if ("5".equals(linkType)) {
            intent.putExtra("goodsId", goodsId);
            intent.setClass(host.activity, PreDetailActivity.class);
            host.activity.startActivity(intent);
        } else if ("6".equals(linkType)) {
            intent.putExtra("name", linkTitle);
            intent.putExtra("code", code);
            intent.setClass(host.activity, NewPersonActivity.class);
            host.activity.startActivity(intent);
        } else if ("7".equals(linkType)) {
            intent.putExtra("roadlineThemeUrl", linkUrl);
            intent.putExtra("roadlineThemeTitle", linkTitle);
            intent.setClass(host.activity, WebViewActivity.class);
            host.activity.startActivity(intent);
        } else if ("8".equals(linkType)) {
            intent.putExtra("name", linkTitle);
            intent.putExtra("code", code);
            // Only type 8 adds this fixed stats value of "2".
            intent.putExtra("stats", "2");
            intent.setClass(host.activity, IndexActivity.class);
            host.activity.startActivity(intent);
        } else if ("9".equals(linkType)) {//预售
            intent.putExtra("name", linkTitle);
            intent.putExtra("code", code);
            intent.setClass(host.activity, PreSaleActivity.class);
            host.activity.startActivity(intent);
        }
    }

}
