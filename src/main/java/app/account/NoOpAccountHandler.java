/*
 * Exposes one shared AccountEventHandler instance, created when the class loads.
 */
package app.account;

public final class NoOpAccountHandler implements AccountEventHandler {
  public static final NoOpAccountHandler instance;

  static {
    instance = new NoOpAccountHandler();
  }
}
