package com.ixlelin.miaoba.net;

import static org.junit.Assert.*;

import com.ixlelin.miaoba.ui.model.PriceTypeModel;

import org.junit.Test;

import stubserver.AppServer;

/** The splash's price-type request, through ApiService as ApiClients builds it, against the server stand-in. */
public class PriceTypesTest {
    @Test
    public void bothPriceTypeListsComeFromTheServer() {
        AppServer.start(AppServer.configuredPort());
        PriceTypeModel sorts = ApiClients.mainApi.getInvestorsTypes("0").toBlocking().first();
        PriceTypeModel tabs = ApiClients.mainApi.getInvestorsTypes("1").toBlocking().first();
        assertEquals("0", sorts.getSTATUS());
        assertFalse(sorts.getLIST().isEmpty());
        assertFalse(tabs.getLIST().isEmpty());
        assertNotEquals(sorts.getLIST().get(0).getValue(), tabs.getLIST().get(0).getValue());
    }
}
