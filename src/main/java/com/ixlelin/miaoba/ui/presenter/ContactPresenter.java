/*
 * Loads country dialing codes and turns them into the city-picker list. loadCountries starts the
 * request; CountryListCallback calls bindCountries on success, which builds a quoted list string,
 * parses it with CityData, and hands the result to both the view and a new CityAdapter on the
 * view's list view.
 */
package com.ixlelin.miaoba.ui.presenter;

import android.content.Context;

import com.ixlelin.miaoba.R;
import com.ixlelin.miaoba.base.BasePresenter;
import com.ixlelin.miaoba.ui.comment.view.ContactView;
import com.ixlelin.miaoba.ui.model.ConturyModel;
import com.ixlelin.miaoba.widget.city.CityAdapter;
import com.ixlelin.miaoba.widget.city.CityData;
import com.ixlelin.miaoba.widget.city.ContactItemInterface;

import java.util.List;

public class ContactPresenter extends BasePresenter<ContactView> {

    Context mContext = null;
    List<ContactItemInterface> contactList;

    public ContactPresenter(Context context) {
        mContext = context;
    }

    //国家码加载
    public void loadCountries() {
        addSubscription(mainApi.getCountryCodes(), new CountryListCallback(this));
    }

    final void bindCountries(ConturyModel conturyModel) {
        StringBuilder builder = new StringBuilder();
        builder.append("{'cities':[");
        for (int i = 0; i < conturyModel.getLIST().size(); i++) {
            // Backslashes are escaped before quotes, so the backslash added for a quote is not
            // doubled. Example: name O'Hara with code 353 gives 'O\'Hara +353', and an empty LIST
            // gives {'cities':[]}.
            builder.append("'" + conturyModel.getLIST().get(i).getName()
                    .replace("\\", "\\\\").replace("'", "\\'") + " +"
                    + conturyModel.getLIST().get(i).getPhoneAreaCode() + "',");
        }
        builder.append("]}");

        contactList = CityData.getSampleContactList(builder.toString());
        getView().showContacts(contactList);

        CityAdapter adapter = new CityAdapter(mContext, R.layout.city_item, contactList);

        getView().getContactListView().setAdapter(adapter);
    }
}
