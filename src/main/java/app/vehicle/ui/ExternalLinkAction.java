/*
 * Launches one of four external destinations with an activity Intent on the captured Context,
 * picking the destination from linkIndex each time invoke runs and returning Unit.
 */
package app.vehicle.ui;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Opens the dialer or a web page, chosen by linkIndex.
 */
public final class ExternalLinkAction implements Function0 {
    /**
     * Index 0 opens the dialer with a fixed number, 1 and 2 open fixed web pages, and any other
     * value, negatives included, falls to the default page.
     */
    public final int linkIndex;
    public final Context context;

    public ExternalLinkAction(Context context, int linkIndex) {
        this.linkIndex = linkIndex;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        switch (linkIndex) {
            case 0: {
                // ACTION_DIAL only fills the number into the dialer and leaves placing the call to
                // the user.
                Intent dialerIntent = new Intent("android.intent.action.DIAL", Uri.parse("tel:02100000000"));
                context.startActivity(dialerIntent);
                return Unit.INSTANCE;
            }
            case 1: {
                Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("https://helpdesk.example/support"));
                context.startActivity(intent);
                return Unit.INSTANCE;
            }
            case 2: {
                Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("https://app-portal.example/terms/"));
                context.startActivity(intent);
                return Unit.INSTANCE;
            }
            default: {
                Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("https://app-portal.example/about/"));
                context.startActivity(intent);
                return Unit.INSTANCE;
            }
        }
    }
}
