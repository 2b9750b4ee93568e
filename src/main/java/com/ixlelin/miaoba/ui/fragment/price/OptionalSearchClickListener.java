/*
 * Retry handler for the fragment's status view. It sends a logged-in user to the search screen and
 * anyone else to the login screen; it never reloads the list itself.
 */
package com.ixlelin.miaoba.ui.fragment.price;

import android.content.Intent;
import android.view.View;

import com.ixlelin.miaoba.app.MyApplication;
import com.ixlelin.miaoba.ui.activity.login.LoginActivity;
import com.ixlelin.miaoba.ui.activity.main.MainActivity;
import com.ixlelin.miaoba.ui.activity.main.SerachActivity;

class OptionalSearchClickListener implements View.OnClickListener {
    final OptionalFragment fragment;

    OptionalSearchClickListener(OptionalFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        Intent i = new Intent();

        if (MyApplication.getInstance().isLoggedIn()) {
            i.setClass(this.fragment.getActivity(), SerachActivity.class);
            // Both branches launch from the fragment's activity, so the fragment must still be
            // attached when the view is tapped.
            this.fragment.getActivity().startActivity(i);
        }else{
            // Only the login branch adds an extra: MainActivity's class name under "fromPager".
            i.putExtra("fromPager", MainActivity.class.getName());
            i.setClass(this.fragment.getActivity(), LoginActivity.class);
            this.fragment.getActivity().startActivity(i);
        }

    }
}
