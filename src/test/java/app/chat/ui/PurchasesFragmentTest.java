/*
 * Robolectric tests of the purchases screen talking to a BillingServer, whose base URL the app
 * reads from the system property billing.base.url. Each test gets a fresh server with three ACTIVE
 * plans and one INACTIVE plan. launchHome then starts MainActivity on home, optionally with a
 * subscription id already stored in the app's preferences. open clicks a home button, runs the
 * fragment transaction and waits for both plan lists to fill, because billing replies arrive
 * asynchronously on the main looper.
 */
package app.chat.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.net.flow.SubscriptionManager;
import billing.BillingServer;

import com.galsanor.chatai.MainActivity;
import com.galsanor.chatai.screens.HomeF;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.textfield.TextInputEditText;

import java.util.function.BooleanSupplier;

import mea.chat.ai.Launch;
import mea.chat.ai.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The purchases screen against the billing stand-in. */
@RunWith(RobolectricTestRunner.class)
public class PurchasesFragmentTest {
    /**
     * Built anew in setUp and stopped in tearDown, so plans and subscriptions never carry over
     * between tests; tests also read and change its state directly.
     */
    BillingServer billing;
    ActivityController<MainActivity> controller;
    MainActivity activity;
    HomeF home;

    /**
     * Builds one plan's JSON with a zero-priced TRIAL cycle followed by a REGULAR cycle at the
     * given price, both with the same frequency; plan("Weekly", "ACTIVE", "2.99", "WEEK") yields a
     * plan whose last cycle costs 2.99 per WEEK.
     */
    static String plan(String name, String status, String price, String period) {
        return "{\"product_id\":\"mea.chat.ai\",\"name\":\"" + name + "\",\"status\":\"" + status + "\",\"billing_cycles\":["
                + "{\"tenure_type\":\"TRIAL\",\"frequency\":\"" + period + "\",\"pricing\":{\"price\":{\"value\":\"0.0\"}}},"
                + "{\"tenure_type\":\"REGULAR\",\"frequency\":\"" + period + "\",\"pricing\":{\"price\":{\"value\":\"" + price + "\"}}}]}";
    }

    @Before
    public void setUp() throws Exception {
        billing = new BillingServer(0);
        billing.addPlan(plan("Yearly", "ACTIVE", "49.99", "YEAR"));
        billing.addPlan(plan("Monthly", "ACTIVE", "9.99", "MONTH"));
        billing.addPlan(plan("Weekly", "ACTIVE", "2.99", "WEEK"));
        // The INACTIVE plan lets the list test check that it never reaches the screen.
        billing.addPlan(plan("Old", "INACTIVE", "1.99", "MONTH"));
        // Set before any activity starts so the app's billing calls reach this server; tearDown
        // clears it again.
        System.setProperty("billing.base.url", billing.baseUrl);
    }

    @After
    public void tearDown() {
        if (controller != null) controller.close();
        billing.stop();
        System.clearProperty("billing.base.url");
    }

    SharedPreferences prefs() {
        // The same preferences file launchHome seeds and the tests read last_subscription_id, plan
        // and is_premium from after the app acts.
        return activity.getSharedPreferences("jsy738", 0);
    }

    /** Home, for a free user whose stored subscription (if any) is subscriptionId. */
    void launchHome(String subscriptionId) {
        // Written through the application before launch so the app finds the stored subscription
        // as it starts; the plan value is the one the subscribe test sees stored after choosing
        // Monthly.
        if (subscriptionId != null) {
            RuntimeEnvironment.getApplication().getSharedPreferences("jsy738", 0).edit()
                    .putString("last_subscription_id", subscriptionId).putString("plan", "P-2:Monthly:10.0").commit();
        }
        controller = Launch.main("k", true);
        activity = controller.get();
        home = (HomeF) Launch.current(activity);
    }

    /** Idles the main looper (where the billing replies arrive) until the condition holds. */
    static void await(BooleanSupplier condition) throws InterruptedException {
        // Up to 250 rounds of a 20 ms sleep plus a looper idle, about 5 seconds, before the final
        // assertion fails; the sleep gives the server time to answer and the idle delivers the
        // reply.
        for (int i = 0; i < 250 && !condition.getAsBoolean(); i++) {
            Thread.sleep(20);
            Launch.idle();
        }
        assertTrue(condition.getAsBoolean());
    }

    PurchasesFragment open(int homeButton) throws InterruptedException {
        // The click only queues the fragment transaction; Launch.idle runs it so the fragment
        // tagged pF exists in home's child fragment manager.
        home.requireView().findViewById(homeButton).performClick();
        Launch.idle();
        PurchasesFragment fragment = (PurchasesFragment) home.getChildFragmentManager().findFragmentByTag("pF");
        // 3 products are the ACTIVE plans, and 6 = 3 plans × 2 fetches, so waiting for both
        // numbers waits until the screen's and the manager's loads have both finished.
        await(() -> fragment.getProducts().size() == 3 && SubscriptionManager.plans.size() == 6);
        return fragment;
    }

    static RecyclerView laidOut(PurchasesFragment fragment) {
        RecyclerView list = fragment.binding.productRecyclerView;
        // Without a layout pass no view holders exist and findViewHolderForAdapterPosition returns
        // null; unspecified measure specs and a 1000×1000 layout give every row room.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 1000);
        return list;
    }

    @Test
    public void freeUserSeesActivePlansCheapestFirstOnce() throws Exception {
        launchHome(null);
        PurchasesFragment fragment = open(R.id.managePay);
        // each plan was fetched twice (screen and manager); INACTIVE plans are not fetched
        RecyclerView list = laidOut(fragment);
        StringBuilder rows = new StringBuilder();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            View row = list.findViewHolderForAdapterPosition(i).itemView;
            rows.append(((TextView) row.findViewById(R.id.planName)).getText()).append(' ')
                    .append(((TextView) row.findViewById(R.id.planPrice)).getText()).append(';');
        }
        // Added as Yearly, Monthly, Weekly, but shown by ascending price 2.99, 9.99, 49.99; Old is
        // absent.
        assertEquals("Weekly $2.99;Monthly $9.99;Yearly $49.99;", rows.toString());
        assertEquals(View.VISIBLE, fragment.binding.productsCard.getVisibility());
        assertEquals(View.GONE, fragment.binding.activeSubscriptionCard.getVisibility());
    }

    @Test
    public void subscribeThenPremiumOnlyOnceTheSubscriptionIsActive() throws Exception {
        launchHome(null);
        PurchasesFragment fragment = open(R.id.managePay);
        // Row 1 in that price order is Monthly; selecting it and pressing the main button starts
        // the subscription.
        laidOut(fragment).findViewHolderForAdapterPosition(1).itemView.performClick();
        fragment.binding.mainPurchaseButton.performClick();
        // Polls until the id from the server's create reply is stored; here it is I-1.
        await(() -> !prefs().getString("last_subscription_id", "").isEmpty());
        assertEquals("I-1", prefs().getString("last_subscription_id", ""));
        assertEquals("P-2:Monthly:10.0", prefs().getString("plan", ""));
        // The approval page is opened for a result and points at the server's checkout path for
        // that id.
        Intent approval = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(billing.baseUrl + "checkout/I-1", approval.getDataString());

        // back from the payment page, and restore: the stand-in was not paid
        shadowOf(activity).receiveResult(approval, Activity.RESULT_OK, null);
        // The server still holds I-1 in a status other than ACTIVE, so restoring shows the
        // not_premium dialog and sets no premium flag.
        fragment.binding.restoreBtn.performClick();
        await(() -> ShadowDialog.getLatestDialog() != null);
        assertEquals(fragment.getString(R.string.not_premium),
                ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString());
        assertFalse(SubscriptionManager.isPremium);
        assertFalse(prefs().getBoolean("is_premium", false));

        // Only after the server marks it ACTIVE does restore grant premium: the flag is saved, the
        // active card shows and home's button text becomes manage_subs.
        billing.setStatus("I-1", "ACTIVE");
        fragment.binding.restoreBtn.performClick();
        await(() -> SubscriptionManager.isPremium);
        assertTrue(prefs().getBoolean("is_premium", false));
        assertEquals(View.VISIBLE, fragment.binding.activeSubscriptionCard.getVisibility());
        assertEquals(home.getString(R.string.manage_subs), home.homeBinding.managePay.getText().toString());

        // The details dialog reads the stored plan: name Monthly, promo code shown as _, period
        // MONTH, no REGULAR cycles completed and a REGULAR price of $10.0.
        fragment.binding.activePlanDetails.performClick();
        Launch.idle();
        String details = ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString();
        assertTrue(details, details.startsWith("Plan: Monthly\nPromo code: _\nBilling period: MONTH"));
        assertTrue(details, details.contains("0 cycles of REGULAR completed\n") && details.contains("REGULAR = $10.0"));
    }

    @Test
    public void cancelNeedsAReasonAndSendsIt() throws Exception {
        // Creates and activates a subscription on plan P-2 on the server, then seeds its id so the
        // app starts with an active subscription and shows its card.
        String id = billing.createSubscription(billing.plans.get("P-2")).get("id").getAsString();
        billing.setStatus(id, "ACTIVE");
        launchHome(id);
        PurchasesFragment fragment = open(R.id.managePay);
        await(() -> fragment.binding.activeSubscriptionCard.getVisibility() == View.VISIBLE);

        fragment.binding.cancelTopButton.performClick();
        Launch.idle();
        BottomSheetDialog sheet = (BottomSheetDialog) ShadowDialog.getLatestDialog();
        // Submitting with an empty reason only shows a toast and leaves the sheet open.
        sheet.findViewById(R.id.submitCancelBtn).performClick();
        assertEquals(fragment.getString(R.string.cancellation_reason_required), ShadowToast.getTextOfLatestToast());
        assertTrue(sheet.isShowing());

        ((TextInputEditText) sheet.findViewById(R.id.cancelReasonInput)).setText("Too expensive");
        // With a reason the sheet closes and the request is sent; waiting for a dialog other than
        // the sheet waits for the reply's not_premium message.
        sheet.findViewById(R.id.submitCancelBtn).performClick();
        assertFalse(sheet.isShowing());
        await(() -> ShadowDialog.getLatestDialog() != sheet);
        assertEquals("CANCELLED", billing.subscriptions.get(id).get("status").getAsString());
        assertEquals("Too expensive", billing.subscriptions.get(id).get("cancel_reason").getAsString());
        assertEquals(fragment.getString(R.string.not_premium),
                ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString());
        assertNull(fragment.purchaseHelper.subscription);
    }

    /** Back closes as the close button does; with no pending route, home stays. (Close with a route: AdsTest.) */
    @Test
    public void backReturnsToTheScreenBelow() throws Exception {
        launchHome(null);
        open(R.id.managePay);
        // Dispatched like a system back press; idle lets the pF fragment's removal run, and
        // navigation stays on homeF.
        activity.getOnBackPressedDispatcher().onBackPressed();
        Launch.idle();
        assertNull(home.getChildFragmentManager().findFragmentByTag("pF"));
        assertEquals(R.id.homeF, activity.navController.getCurrentDestination().getId());
    }
}
