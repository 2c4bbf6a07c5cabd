/*
 * Packs many orderings into one Comparator, with the kind field choosing which one compare
 * applies. Kind 0 orders plans by the price of their last billing cycle. Kind 1 orders by a
 * boolean flag and then by an int key. Kinds 2 and 5 put files newest first and by descending
 * name, kind 4 orders byte arrays, and kind 6 compares fixed-length name prefixes. Kinds 7 and
 * above pass both arguments to static two-argument helpers. Each kind casts its arguments, so
 * passing objects of the wrong type throws ClassCastException.
 */
package app.net.flow;

import com.yandex.div.core.state.DivStatePath;

import java.io.File;
import java.util.Comparator;
import java.util.List;

import model.Plan;

import q8.f0_2;
import q8.q1_2;

import yads.ge0;
import yads.lo;
import yads.md1;
import yads.mo;
import yads.my2;
import yads.ne0;
import yads.no;
import yads.ny2;
import yads.oi0;
import yads.qe0;
import yads.qi0;
import yads.qr;
import yads.re0;
import yads.rl3;
import yads.sl3;
import yads.yv0;
import yads.zl3;
import yads.zs;

public final class SubscriptionComparator implements Comparator<Object> {

    public final int kind;

    public SubscriptionComparator(final int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(final Object obj1, final Object obj2) {
        switch (this.kind) {
            case 0:
                final Plan plan1 = (Plan) obj1;
                final Plan plan2 = (Plan) obj2;
                // A plan without billing cycles, or without a price, compares as equal to any
                // other plan.
                if (plan1.getBillingCycles().isEmpty() || plan2.getBillingCycles().isEmpty()) return 0;

                // The last billing cycle in each plan's list supplies the price that is compared.
                final Plan.BillingCycle regularPrice1 = (Plan.BillingCycle) plan1.getBillingCycles().get(plan1.getBillingCycles().size() - 1);
                final Plan.BillingCycle regularPrice2 = (Plan.BillingCycle) plan2.getBillingCycles().get(plan2.getBillingCycles().size() - 1);

                if (regularPrice1.getPricing() == null || regularPrice2.getPricing() == null 
                    || regularPrice1.getPricing().getPrice() == null || regularPrice2.getPricing().getPrice() == null) {
                    return 0;
                }

                final String oldPrice = regularPrice1.getPricing().getPrice().getValue();
                final String newPrice = regularPrice2.getPricing().getPrice().getValue();

                // Prices are compared as numbers first. For example, "9.99" against "19.99" gives
                // a negative result, whereas a string comparison would put "9.99" after "19.99"
                // because '9' is greater than '1'.
                try {
                    double sum1 = Double.parseDouble(oldPrice);
                    double sum2 = Double.parseDouble(newPrice);
                    return Double.compare(sum1, sum2);
                } catch (NumberFormatException e) {
                    // If not numeric, compare as strings
                    return oldPrice.compareTo(newPrice);
                }
            case 1:
                final qa.c_2 creator1 = (qa.c_2) obj1;
                final qa.c_2 creator2 = (qa.c_2) obj2;

                // Objects whose q() is true come before those whose q() is false; ties are ordered
                // by s().o() in ascending order.
                if (creator1.q() && !creator2.q()) return -1;
                else if (creator2.q() && !creator1.q()) return 1;
                int sid = creator1.s().o();
                int sid2 = creator2.s().o();
                return Integer.compare(sid, sid2);
            case 2:
                long lastModified1 = ((File) obj1).lastModified();
                long lastModified2 = ((File) obj2).lastModified();
                // The arguments are swapped, so a larger lastModified, meaning a newer file, sorts
                // first.
                return Long.compare(lastModified2, lastModified1);
            case 3:
                q1_2 left = (q1_2) obj1;
                q1_2 right = (q1_2) obj2;
                // Both arguments must also be f0_2 instances, because the comparison uses f0_2's
                // field a.
                return ((f0_2) left).a.compareTo(((f0_2) right).a);
            case 4:
                byte[] a = (byte[]) obj1;
                byte[] b = (byte[]) obj2;
                // Length decides first. For example, {1,2,3} against {9} returns 3 - 1 = 2, so the
                // longer array sorts after it whatever its contents. Equal lengths are compared
                // byte by byte as signed values, so (byte) 0x80, which is -128, sorts before 0x01.
                if (a.length != b.length) {
                    return a.length - b.length;
                } else {
                    for(int i = 0; i < a.length; ++i) {
                        byte ab = a[i];
                        byte bb = b[i];
                        if (ab != bb) {
                            return ab - bb;
                        }
                    }

                    return 0;
                }
            case 5:
                File file1 = (File) obj1;
                File file2 = (File) obj2;
                // The operands are swapped, so names come out in descending lexical order.
                return file2.getName().compareTo(file1.getName());
            case 6:
                File k1 = (File) obj1;
                File k2 = (File) obj2;
                // Only the first t8.a_2.f characters of each name are compared; a shorter name
                // throws StringIndexOutOfBoundsException.
                String filename1 = k1.getName().substring(0, t8.a_2.f);
                String filename2 = k2.getName().substring(0, t8.a_2.f);

                return filename1.compareTo(filename2);
            case 7:
                // From here on each kind passes its two cast arguments to a static helper, and its
                // result is returned unchanged.
                return DivStatePath.Companion.a((DivStatePath) obj1, (DivStatePath) obj2);
            case 8:
                return lo.a((yv0) obj1, (yv0) obj2);
            case 9:
                return md1.a((qr) obj1, (qr) obj2);
            case 10:
                return no.a((mo) obj1, (mo) obj2);
            case 11:
                return ny2.a((my2) obj1, (my2) obj2);
            case 12:
                return ny2.b((my2) obj1, (my2) obj2);
            case 13:
                return qe0.a((qe0) obj1, (qe0) obj2);
            case 14:
                return qe0.b((qe0) obj1, (qe0) obj2);
            case 15:
                return qi0.a((oi0) obj1, (oi0) obj2);
            case 16:
                return re0.a((Integer) obj1, (Integer) obj2);
            case 17:
                return re0.b((Integer) obj1, (Integer) obj2);
            case 18:
                return ne0.a((List) obj1, (List) obj2);
            case 19:
                return qe0.a((List) obj1, (List) obj2);
            case 20:
                return ge0.a((List) obj1, (List) obj2);
            case 21:
                return sl3.a((sl3) obj1, (sl3) obj2);
            case 22:
                return zl3.a((rl3) obj1, (rl3) obj2);
            // Kind 23 and above, and any negative kind, fall through to this default.
            default:
                return zs.a((zs) obj1, (zs) obj2);
        }
    }
}
