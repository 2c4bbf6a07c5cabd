/*
 * ChatHolder's constructor arguments select a role, and each test drives one of them. Roles
 * covered: printing a header list, counting, holding a versioned state, forwarding list updates to
 * a RecyclerView adapter, and reading layout bounds from a LinearLayoutManager. The Adapter below
 * has three fixed rows with margins and records every data notification, so forwarding can be
 * checked.
 */
package chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicLong;

import okhttp3.Headers;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import store.FinalState;
import store.ReadFailure;
import store.StoreData;
import store.StoreState;
import store.Uninitialized;

@RunWith(RobolectricTestRunner.class)
public class ChatHolderTest {
    /**
     * The observer registered in the constructor turns each notification into a string in calls,
     * in arrival order; a move records only its two positions.
     */
    static class Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        final List<String> calls = new ArrayList<>();

        Adapter() {
            registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
                @Override
                public void onItemRangeChanged(int start, int count, Object payload) {
                    calls.add("changed " + start + " " + count + " " + payload);
                }

                @Override
                public void onItemRangeInserted(int start, int count) {
                    calls.add("inserted " + start + " " + count);
                }

                @Override
                public void onItemRangeRemoved(int start, int count) {
                    calls.add("removed " + start + " " + count);
                }

                @Override
                public void onItemRangeMoved(int from, int to, int count) {
                    calls.add("moved " + from + " " + to);
                }
            });
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = new View(parent.getContext());
            // 50 pixels tall with 8 above and 4 below gives 62 pixels per row in the bounds test.
            RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 50);
            params.setMargins(0, 8, 0, 4);
            view.setLayoutParams(params);
            return new RecyclerView.ViewHolder(view) { };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        }

        @Override
        public int getItemCount() {
            return 3;
        }
    }

    @Test
    public void headersPrintOneNameValueLineEach() {
        ChatHolder headers = new ChatHolder(new Headers.Builder().add("Accept", "text/plain").add("X-Id", "7"));
        assertEquals("Accept: text/plain\nX-Id: 7\n", headers.toString());
        // Built without headers, toString falls back to Object's class name and hash.
        assertTrue(new ChatHolder(3).toString().startsWith("chat.ChatHolder@"));
    }

    @Test
    public void counterCountsUp() {
        ChatHolder counter = new ChatHolder(3);
        counter.increment();
        counter.increment();
        // value holds an AtomicLong; two increments from zero leave 2.
        assertEquals(2, ((AtomicLong) counter.value).get());
    }

    @Test
    public void stateTakesOnlyNewerVersionsUntilFinal() {
        ChatHolder holder = new ChatHolder(12);
        assertSame(Uninitialized.INSTANCE, holder.getCurrentState());
        StoreState first = new StoreData(1);
        holder.updateState(first);
        // Version 1 again and the older 0 are both ignored, leaving first in place.
        holder.updateState(new StoreData(1));
        holder.updateState(new StoreData(0));
        assertSame(first, holder.getCurrentState());
        StoreState failure = new ReadFailure(2);
        // ReadFailure(2) is newer, so it replaces first.
        holder.updateState(failure);
        assertSame(failure, holder.getCurrentState());
        StoreState last = new FinalState(0);
        // A FinalState is taken although its version 0 is lower, and afterwards even the newer
        // StoreData(9) is refused.
        holder.updateState(last);
        holder.updateState(new StoreData(9));
        assertSame(last, holder.getCurrentState());
    }

    @Test
    public void listUpdatesReachTheAdapterUnchanged() {
        Adapter adapter = new Adapter();
        ChatHolder holder = new ChatHolder(5, adapter);
        holder.onInserted(2, 3);
        holder.onRemoved(1, 1);
        holder.onMoved(0, 4);
        holder.onChanged(3, 2, "p");
        assertEquals(List.of("inserted 2 3", "removed 1 1", "moved 0 4", "changed 3 2 p"), adapter.calls);
    }

    @Test
    public void boundsRunAlongTheVerticalAxisInsidePadding() {
        RecyclerView recycler = new RecyclerView(RuntimeEnvironment.getApplication());
        LinearLayoutManager manager = new LinearLayoutManager(recycler.getContext());
        recycler.setLayoutManager(manager);
        recycler.setAdapter(new Adapter());
        recycler.setPadding(0, 10, 0, 24);
        recycler.measure(View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        recycler.layout(0, 0, 100, 800);
        ChatHolder bounds = new ChatHolder(6, manager);
        // Parent start is the top padding, 10; parent end is the height minus the bottom padding,
        // 800 - 24 = 776.
        assertEquals(10, bounds.getParentStart());
        assertEquals(776, bounds.getParentEnd());
        View second = bounds.getChildAt(1);
        // The first row spans 10 + 8 + 50 + 4 = 72 including margins, so the second starts at 72
        // and ends at 72 + 8 + 50 + 4 = 134: child bounds include margins.
        assertEquals(72, bounds.getChildStart(second));
        assertEquals(134, bounds.getChildEnd(second));
    }
}
