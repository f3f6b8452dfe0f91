/*
 * Composable content that builds a scaffold for the account screen from stored colors, two click
 * actions and a sheet state. On a call that is not skipped, invoke wraps three child contents in
 * composable lambdas with fixed keys and hands them, together with contentColor, to
 * AppScaffold.render. The top bar gets titleColor, iconColor, navigationAction and scrollState.
 * The body gets contentColor, actionsAction, containerColor and barColor. The bottom bar gets
 * bodyColor, footerColor and iconColor.
 */
package app.account;

import androidx.compose.runtime.Composer;

import app.fleet.ContentSection;

import app.cargo2.HomeSheetState;

import I6.G_2;

import l0.ComposableLambdaFactory;

import app.pelsanex.ui.StatusBannerLambda;

import V6.ClickAction;

import widgets.AppScaffold;

public final class AccountScreenContent implements V6.e_2 {
  public final long contentColor;
  public final long titleColor;
  public final long iconColor;
  public final ClickAction navigationAction;
  public final HomeSheetState scrollState;
  public final ClickAction actionsAction;
  public final long containerColor;
  public final long barColor;
  public final long bodyColor;
  public final long footerColor;

  /**
   * Ten arguments are stored in declaration order; iconColor is read twice in invoke, once for the
   * top bar and again for the bottom bar.
   */
  public AccountScreenContent(long contentColor, long titleColor, long iconColor, ClickAction navigationAction, HomeSheetState scrollState, ClickAction actionsAction, long containerColor, long barColor, long bodyColor, long footerColor) {
    this.contentColor = contentColor;
    this.titleColor = titleColor;
    this.iconColor = iconColor;
    this.navigationAction = navigationAction;
    this.scrollState = scrollState;
    this.actionsAction = actionsAction;
    this.containerColor = containerColor;
    this.barColor = barColor;
    this.bodyColor = bodyColor;
    this.footerColor = footerColor;
  }

  @Override
  public final Object invoke(Object p1, Object p2) {
    var composer = (Composer) p1;
    var changed = ((Number) p2).intValue();
    // Skip when nothing changed and the composer allows skipping
    if ((changed & 3) == 2 && composer.E()) {
      composer.V();
    } else {
      var navigationAction = this.navigationAction;
      var scrollState = this.scrollState;
      var topBarContainerColor = this.titleColor;
      var navigationIconColor = this.iconColor;
      // The integer key given to each composableLambda call identifies that group across
      // recompositions, so each key must stay fixed and distinct within this call.
      var topBarContent = ComposableLambdaFactory.composableLambda(330823602, new ContentSection(topBarContainerColor, navigationIconColor, navigationAction, scrollState, 2), composer);
      var contentContainerColor = this.containerColor;
      var topBarStyle = this.barColor;
      var contentColor = this.contentColor;
      var actionsAction = this.actionsAction;
      var contentContent = ComposableLambdaFactory.composableLambda(-652169775, new StatusBannerLambda(contentColor, actionsAction, contentContainerColor, topBarStyle), composer);
      var sizeStyle = this.bodyColor;
      var bottomBarStyle = this.footerColor;
      var width = this.iconColor;
      var bottomBarContent = ComposableLambdaFactory.composableLambda(1286692423, new DriverVerificationContent(sizeStyle, bottomBarStyle, width), composer);
      // The null and zero arguments and the two trailing integer masks are literals; only the
      // three lambdas and contentColor vary from call to call.
      AppScaffold.render(null, topBarContent, contentContent, null, null, 0, this.contentColor, 0L, null, bottomBarContent, composer, 805306800, 441);
    }
    return G_2.a;
  }
}
