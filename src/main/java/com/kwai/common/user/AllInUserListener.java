/*
 * Receives account events: login success or error, logout, account switch, the results of binding
 * and unbinding with a code, and query results as text.
 */
package com.kwai.common.user;

import com.kwai.common.user.account.AccountModel;
import com.kwai.common.user.account.BindResult;

public interface AllInUserListener {
    void onSuccess(AccountModel accountModel);

    void onError(int code, String message);

    void onLogout();

    void onSwitchAccount(AccountModel accountModel);

    void onBindResult(int code, BindResult bindResult);

    void onUnBindResult(int code, BindResult bindResult);

    void onQueryResult(String result);
}
