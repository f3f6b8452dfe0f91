package app.account;

import com.bt.barex.feature.list.account.AccountViewModel;

import com.google.crypto.tink.shaded.protobuf.d_2;

import app.dispatch.ComposeSetter;
import app.dispatch.s_2;

import I6.G_2;

import V6.ClickAction;

/**
 * Calls d_2.a again with every captured argument, the composer and both flag words.
 */
public final class AccountScreenLambda implements V6.e_2 {
  public final ClickAction headerContent;
  public final ClickAction avatarContent;
  public final ClickAction nameContent;
  public final ClickAction emailContent;
  public final ClickAction balanceContent;
  public final ClickAction actionsContent;
  public final ClickAction footerContent;
  public final ClickAction dialogContent;
  public final ClickAction sheetContent;
  public final boolean loggedIn;
  public final ClickAction bottomContent;
  public final AccountViewModel viewModel;
  public final int changedFlags;
  public final int defaultFlags;

  public AccountScreenLambda(ClickAction headerContent, ClickAction avatarContent, ClickAction nameContent, ClickAction emailContent, ClickAction balanceContent, ClickAction actionsContent, ClickAction footerContent, ClickAction dialogContent, ClickAction sheetContent, boolean loggedIn, ClickAction bottomContent, AccountViewModel viewModel, int changedFlags, int defaultFlags) {
    this.headerContent = headerContent;
    this.avatarContent = avatarContent;
    this.nameContent = nameContent;
    this.emailContent = emailContent;
    this.balanceContent = balanceContent;
    this.actionsContent = actionsContent;
    this.footerContent = footerContent;
    this.dialogContent = dialogContent;
    this.sheetContent = sheetContent;
    this.loggedIn = loggedIn;
    this.bottomContent = bottomContent;
    this.viewModel = viewModel;
    this.changedFlags = changedFlags;
    this.defaultFlags = defaultFlags;
  }

  @Override
  public final Object invoke(Object p1, Object p2) {
    var composer = (s_2) p1;
    // Bit 0 is always set on changedFlags, so 0 becomes 1 and 6 becomes 7. defaultFlags is passed
    // on without that bit set.
    var changed = ComposeSetter.updateFlags(changedFlags | 1);
    var defaults = ComposeSetter.updateFlags(defaultFlags);
    // The arguments must stay in this order. Swapping two ClickAction values still compiles but
    // wires content into the wrong place.
    d_2.a(headerContent, avatarContent, nameContent, emailContent, balanceContent, actionsContent, footerContent, dialogContent, sheetContent, loggedIn, bottomContent, viewModel, composer, changed, defaults);
    return G_2.a;
  }
}
