package app.account;

/** Handler of the account events, written from its one implementer (NoOpAccountHandler, which takes no member of it); no file declares it. */
public interface AccountEventHandler {
}
