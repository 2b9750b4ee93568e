/*
 * Handles a tap in the country list. It looks up the tapped entry and shows its text. It then
 * opens the login or registration screen, passing the country name and dialing code split from
 * that text.
 */
package com.ixlelin.miaoba.ui.activity.login;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.ixlelin.miaoba.widget.city.ContactItemInterface;

import java.util.List;

class CountryItemClickListener implements AdapterView.OnItemClickListener {
  final CountryActivity activity;

  CountryItemClickListener(CountryActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    // The position refers to whichever list the adapter currently shows, so the filtered list is
    // used while searching.
    List<ContactItemInterface> lists = activity.inSearchMode ? activity.filterList : activity.contactList;

    ContactItemInterface city;
    city = lists.get(position);
    activity.routeMudeText.setText(city.getDisplayInfo());
    Intent intent = new Intent();
    String name = new String(city.getDisplayInfo());
    // Splits on a literal plus sign, so display text such as "Japan+81" gives the name "Japan" and
    // the code "81". The display text must contain a plus sign for name2[1] to exist.
    String[] name2 = name.split("\\u002B");
    intent.putExtra("chageCity", name2[0]);
    intent.putExtra("code", name2[1]);
    // A fromPager of "1" goes to LoginActivity; any other value, including null, goes to
    // RegisterActivity.
    if (activity.fromPager != null && "1".equals(activity.fromPager)) {
      intent.setClass(activity, LoginActivity.class);
    } else {
      intent.setClass(activity, RegisterActivity.class);
    }
    activity.startActivity(intent);
  }
}
