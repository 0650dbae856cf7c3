// Stand-in for what gdx-pay's Android store purchase managers share (the stores' billing libraries are
// not available here): nothing is paid, so a purchase fails and a restore finds nothing, unless a test's own call
// (grantPurchase) has recorded the product as bought.
package com.badlogic.gdx.pay.android;

import com.badlogic.gdx.pay.GdxPayException;
import com.badlogic.gdx.pay.Information;
import com.badlogic.gdx.pay.PurchaseManager;
import com.badlogic.gdx.pay.PurchaseManagerConfig;
import com.badlogic.gdx.pay.PurchaseObserver;
import com.badlogic.gdx.pay.Transaction;

import java.util.ArrayList;
import java.util.List;

public abstract class UnpaidPurchaseManager implements PurchaseManager {
    public final List<Transaction> owned = new ArrayList<>();
    public PurchaseObserver observer;

    /**
     * Config and auto-fetch are ignored and handleInstall fires at once; gdx-pay managers report
     * install after reaching the store.
     */
    @Override
    public void install(PurchaseObserver observer, PurchaseManagerConfig config, boolean autoFetchInformation) {
        this.observer = observer;
        observer.handleInstall();
    }

    @Override
    public boolean installed() {
        return observer != null;
    }

    @Override
    public void dispose() {
        observer = null;
    }

    @Override
    public void purchase(String identifier) {
        if (observer != null) {
            observer.handlePurchaseError(new GdxPayException("Billing is not available"));
        }
    }

    @Override
    public void purchaseRestore() {
        if (observer != null) {
            observer.handleRestore(owned.toArray(new Transaction[0]));
        }
    }

    @Override
    public Information getInformation(String identifier) {
        return Information.UNAVAILABLE;
    }

    /** Test hook: records the product as bought and reports the purchase. */
    public void grantPurchase(String identifier) {
        Transaction transaction = new Transaction();
        transaction.setIdentifier(identifier);
        transaction.setStoreName(storeName());
        transaction.setPurchaseTime(new java.util.Date());
        owned.add(transaction);
        if (observer != null) {
            observer.handlePurchase(transaction);
        }
    }
}
