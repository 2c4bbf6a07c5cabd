package ui;

import android.content.Intent;
import android.net.Uri;

import java.util.function.Consumer;

import app.chat.ui.PurchasesFragment;

import model.Link;

/**
 * Opens a subscription's approval link through the purchases screen's result launcher, so the
 * subscription is checked again when the user comes back.
 */
public final class ApprovalLinkHandler implements Consumer<Link> {
    public final PurchasesFragment fragment;

    public ApprovalLinkHandler(PurchasesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(Link link) {
        fragment.resultLauncher.launch(new Intent(Intent.ACTION_VIEW, Uri.parse(link.getHref())));
    }
}
