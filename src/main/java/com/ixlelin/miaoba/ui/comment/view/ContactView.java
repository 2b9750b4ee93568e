/*
 * Contract for a screen that displays ContactItemInterface entries and exposes its
 * ContactListViewImpl.
 */
package com.ixlelin.miaoba.ui.comment.view;

import com.ixlelin.miaoba.widget.city.ContactItemInterface;
import com.ixlelin.miaoba.widget.city.ContactListViewImpl;

import java.util.List;

public interface ContactView {

    void showContacts(List<ContactItemInterface> mContents);

    ContactListViewImpl getContactListView();
}
