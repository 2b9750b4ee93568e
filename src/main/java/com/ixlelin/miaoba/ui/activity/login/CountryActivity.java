/*
 * Country picker: initData stores the isLogin extra, sets the item click listener and the search
 * watcher, then asks ContactPresenter to load countries. showContacts only replaces contactList
 * and does not touch the adapter. search builds a fresh filtered list and sets a new CityAdapter,
 * showing the matches while the text is non-empty and the full list otherwise.
 */
package com.ixlelin.miaoba.ui.activity.login;

import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.ixlelin.miaoba.R;
import com.ixlelin.miaoba.app.ActivityStack;
import com.ixlelin.miaoba.base.BaseActivity;
import com.ixlelin.miaoba.base.BasePresenter;
import com.ixlelin.miaoba.ui.comment.view.ContactView;
import com.ixlelin.miaoba.ui.presenter.ContactPresenter;
import com.ixlelin.miaoba.widget.city.CityAdapter;
import com.ixlelin.miaoba.widget.city.ContactItemInterface;
import com.ixlelin.miaoba.widget.city.ContactListViewImpl;

import java.util.ArrayList;
import java.util.List;

/**
 * 国家和地区: the country codes from the server, a search over them; a tap hands the picked one back
 * to the login screen (extra isLogin "1") or to the register screen.
 */
public class CountryActivity extends BaseActivity implements ContactView {
    @Bind(R.id.route_mude_text)
    TextView routeMudeText;
    @Bind(R.id.city_listview)
    ContactListViewImpl cityListview;
    @Bind(R.id.ll_backimg)
    LinearLayout llBackimg;

    /**
     * True while the search text is non-empty; it picks which list search shows.
     */
    boolean inSearchMode = false;
    /**
     * Replaced as a whole by showContacts; search reads whichever list it holds at that moment.
     */
    List<ContactItemInterface> contactList = new ArrayList<>();
    /**
     * A new list on each search, so a list from an earlier search is never changed afterwards.
     */
    List<ContactItemInterface> filterList = new ArrayList<>();
    /**
     * Holds the isLogin extra, null when the screen was opened without it.
     */
    String fromPager;

    @Override
    protected BasePresenter createPresenter() {
        return new ContactPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_country;
    }

    @Override
    protected void initData() {
        fromPager = getIntent().getStringExtra("isLogin");
        cityListview.setOnItemClickListener(new CountryItemClickListener(this));
        ((EditText) findViewById(R.id.serach_ed)).addTextChangedListener(new CountrySearchWatcher(this));
        ((ContactPresenter) presenter).loadCountries();
    }

    public void onClick() {
        // Takes no View argument; it only closes the screen through ActivityStack.
        ActivityStack.removeActivity(this);
    }

    /**
     * Shows the entries that contain the text, or all of them for an empty text.
     */
    void search(String text) {
        // Empty text, e.g. spaces only after the watcher trims them, leaves search mode and shows
        // contactList again.
        inSearchMode = text.length() > 0;
        filterList = new ArrayList<>();
        for (ContactItemInterface item : contactList) {
            // Case-insensitive substring match on the display text; every item contains the empty
            // string, so with no text filterList holds all items.
            if (item.getDisplayInfo().toLowerCase().contains(text.toLowerCase())) {
                filterList.add(item);
            }
        }
        // A new CityAdapter is set on every call, so the list view shows only the latest result.
        cityListview.setAdapter(new CityAdapter(this, R.layout.city_item, inSearchMode ? filterList : contactList));
    }

    @Override
    public void showContacts(List<ContactItemInterface> mContents) {
        contactList = mContents;
    }

    @Override
    public ContactListViewImpl getContactListView() {
        return cityListview;
    }
}
