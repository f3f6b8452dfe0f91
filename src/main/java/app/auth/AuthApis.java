/*
 * Creates one shared PagingStateUpdater labelled "Auth.GOOGLE_SIGN_IN_API" from a ViewHelper and
 * an ApiClientBuilder when the class initializes.
 */
package app.auth;

import app.clients.ApiClientBuilder;

import app.paging.PagingStateUpdater;

import app.ui2.ViewHelper;

public abstract class AuthApis {
    public static final PagingStateUpdater GOOGLE_SIGN_IN_API;

    static {
        ViewHelper viewHelper = new ViewHelper(22);
        ApiClientBuilder clientBuilder = new ApiClientBuilder(4);
        GOOGLE_SIGN_IN_API = new PagingStateUpdater("Auth.GOOGLE_SIGN_IN_API", clientBuilder, viewHelper);
    }
}
