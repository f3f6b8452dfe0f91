/*
 * Re-invokes the account screen composable with the arguments it captured. invoke casts the first
 * argument to Composer and prepares the changed and default masks through
 * ComposeSetter.updateFlags. It then forwards the nine content callbacks, the loggedIn flag,
 * bottomContent and the view model to d_2.a in constructor order.
 */
package app.account;

import com.bt.barex.feature.list.account.AccountViewModel;

import com.google.crypto.tink.shaded.protobuf.d_2;

import app.dispatch.ComposeSetter;
import androidx.compose.runtime.Composer;

import I6.G_2;

import kotlin.jvm.functions.Function0;

public final class AccountScreenLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
  public final Function0 headerContent;
  public final Function0 avatarContent;
  public final Function0 nameContent;
  public final Function0 emailContent;
  public final Function0 balanceContent;
  public final Function0 actionsContent;
  public final Function0 footerContent;
  public final Function0 dialogContent;
  public final Function0 sheetContent;
  public final boolean loggedIn;
  public final Function0 bottomContent;
  public final AccountViewModel viewModel;
  /**
   * changedFlags and defaultFlags hold the masks from the original call; they are only read, never
   * modified.
   */
  public final int changedFlags;
  public final int defaultFlags;

  public AccountScreenLambda(Function0 headerContent, Function0 avatarContent, Function0 nameContent, Function0 emailContent, Function0 balanceContent, Function0 actionsContent, Function0 footerContent, Function0 dialogContent, Function0 sheetContent, boolean loggedIn, Function0 bottomContent, AccountViewModel viewModel, int changedFlags, int defaultFlags) {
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
    var composer = (Composer) p1;
    // Bit 1 is forced on in the changed mask before it is updated, while the default mask is
    // updated as given; the second invoke argument is not used.
    var changed = ComposeSetter.updateFlags(changedFlags | 1);
    var defaults = ComposeSetter.updateFlags(defaultFlags);
    d_2.a(headerContent, avatarContent, nameContent, emailContent, balanceContent, actionsContent, footerContent, dialogContent, sheetContent, loggedIn, bottomContent, viewModel, composer, changed, defaults);
    return G_2.a;
  }
}
