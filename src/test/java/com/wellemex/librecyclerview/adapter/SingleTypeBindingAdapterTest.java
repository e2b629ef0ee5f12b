/*
 * Runs SingleTypeBindingAdapter against RecordingBinding, registered for the layout given as the
 * item layout, so each test can read the variables a bound row received. One test binds position 1
 * and checks the variables and the decorator's call. The other checks which observer event each
 * refresh form sends and what item count follows.
 */
package com.wellemex.librecyclerview.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.app.Application;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.wellemex.librecyclerview.BR;
import com.wellemex.librecyclerview.R;
import com.wellemex.librecyclerview.RecordingBinding;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SingleTypeBindingAdapterTest {
    private Activity activity;
    /**
     * A mutable copy, since Arrays.asList alone is fixed-size and the data.add below would throw.
     */
    private final List<String> data = new ArrayList<>(Arrays.asList("a", "b"));
    private SingleTypeBindingAdapter<String> adapter;

    @Before
    public void setUp() throws Exception {
        // Registered before the adapter is made, so the rows it inflates get a RecordingBinding.
        RecordingBinding.register(R.layout.page_manager_empty);
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        adapter = new SingleTypeBindingAdapter<>(activity, data, R.layout.page_manager_empty);
    }

    @Test
    public void rowGetsItemPositionAndPresenterThenTheDecorator() {
        BaseBindingItemPresenter<String> presenter = (position, item) -> { };
        List<String> decorated = new ArrayList<>();
        adapter.setItemPresenter(presenter);
        // The decorator reads itemData back from the binding; "1bb" (position 1, item "b",
        // itemData "b") shows it runs after the variables are set.
        adapter.setItemDecorator((BaseDataBindingDecorator<String, RecordingBinding>) (binding, position, viewType, item) ->
                decorated.add(position + item + binding.variables.get(BR.itemData)));

        SingleTypeBindingAdapter.BindingViewHolder holder = adapter.onCreateViewHolder(new FrameLayout(activity), 0);
        adapter.onBindViewHolder(holder, 1);

        RecordingBinding binding = (RecordingBinding) holder.binding;
        assertEquals("b", binding.variables.get(BR.itemData));
        assertEquals(1, binding.variables.get(BR.itemPosition));
        assertSame(presenter, binding.variables.get(BR.presenter));
        assertEquals(Arrays.asList("1bb"), decorated);
    }

    @Test
    public void refreshForms() {
        List<String> events = new ArrayList<>();
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                events.add("all");
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount) {
                events.add("row " + positionStart);
            }
        });

        // the caller's list is kept: a change to it shows on refresh()
        data.add("c");
        adapter.refresh();
        assertEquals(3, adapter.getItemCount());
        adapter.refresh(2);
        adapter.refresh(Arrays.asList("x"));
        assertEquals(1, adapter.getItemCount());
        // A null list counts as empty: the count goes to 0 and observers still get a full change.
        adapter.refresh((List<String>) null);
        assertEquals(0, adapter.getItemCount());
        // refresh() and both list forms send a full change; refresh(2) sends a range change
        // starting at row 2.
        assertEquals(Arrays.asList("all", "row 2", "all", "all"), events);
    }
}
