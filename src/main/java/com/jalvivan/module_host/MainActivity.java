/*
 * onCreate builds the tab bar: each tab's fragment is found again by its title tag, or created and
 * added, and all are hidden in one transaction before tab 0 is selected. select(index) then shows
 * one fragment, hides the others and recolours the buttons, reading button i as child i of the bar
 * in the order onCreate added them. EventBus events reach select through event(), and registration
 * is only made once every tab has its fragment.
 */
package com.jalvivan.module_host;

import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.galtalio.module_drawing.fragment.PaintingListFragment;
import com.jalvivan.lib_data.constants.EventBusConstants;
import com.jalvivan.lib_data.entity.eventbus.EventEntity;
import com.jalvivan.module_home.fragment.CreateTemplateFragment;
import com.jalvivan.module_home.fragment.CustomFragment;
import com.jalvivan.module_home.fragment.HomePageFragment;
import com.jalvivan.module_home.fragment.InspirationPageFragment;
import com.jalvivan.module_home.fragment.MinePageFragment;
import com.jalvivan.module_home.fragment.WorksPageFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The tab host: a text tab for each page fragment, each made once and shown or hidden; the events
 * GO_CREATE and GO_ZUOPIN switch to the tab that answers them.
 */
public class MainActivity extends AppCompatActivity {
    /** One line per tab: its title, the event code that opens it (0: none), its page. */
    final Tab[] tabs = {
            new Tab("首页", 0, HomePageFragment::new),
            new Tab("创作", EventBusConstants.GO_CREATE, CreateTemplateFragment::new),
            new Tab("自定义", 0, CustomFragment::new),
            new Tab("灵感", 0, InspirationPageFragment::new),
            new Tab("作品", EventBusConstants.GO_ZUOPIN, WorksPageFragment::new),
            new Tab("画作", 0, PaintingListFragment::new),
            new Tab("我的", 0, MinePageFragment::new),
    };
    /**
     * Index of the tab last passed to select; -1 before the first call.
     */
    int current = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        LinearLayout tabBar = findViewById(R.id.ll_tabs);
        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        for (int i = 0; i < tabs.length; i++) {
            Tab tab = tabs[i];
            // After a recreate the FragmentManager restores the old fragments, so looking them up
            // by title keeps one instance per tab instead of adding a second copy; titles must
            // therefore be unique.
            tab.fragment = manager.findFragmentByTag(tab.title);
            if (tab.fragment == null) {
                tab.fragment = tab.page.create();
                transaction.add(R.id.fl_content, tab.fragment, tab.title);
            }
            // Restored fragments may come back visible, so every tab starts hidden and only select
            // decides what shows.
            transaction.hide(tab.fragment);
            TextView button = new TextView(this);
            button.setText(tab.title);
            button.setGravity(Gravity.CENTER);
            // The click lambda needs an effectively final copy of the loop index.
            final int index = i;
            button.setOnClickListener(v -> select(index));
            // Width 0 with weight 1 splits the bar evenly: seven tabs each get a seventh of it.
            tabBar.addView(button, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1));
        }
        // Runs the adds and hides at once, so the fragments are in the manager before select(0)
        // shows one of them.
        transaction.commitNow();
        if (tabs.length > 0) {
            // Every onCreate, a recreate included, starts on the first tab; current is not
            // restored.
            select(0);
        }
        // Registered last so event() can never call select while a tab's fragment is still null.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        // Unregistering stops EventBus from holding and calling a destroyed activity.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * MAIN delivery keeps the fragment transactions on the UI thread whatever thread posted the
     * event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(EventEntity event) {
        for (int i = 0; i < tabs.length; i++) {
            // The loop does not stop at a match: tabs sharing a code are selected in turn and the
            // last stays shown, so with the table above code 0 matches five tabs and ends on index
            // 6; an unmatched code changes nothing.
            if (tabs[i].code == event.getCode()) {
                select(i);
            }
        }
    }

    /**
     * Shows tabs[index], hides every other tab in one transaction, and makes its button selected
     * and blue while the rest turn grey; an index outside the array hides all tabs.
     */
    void select(int index) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        LinearLayout tabBar = findViewById(R.id.ll_tabs);
        for (int i = 0; i < tabs.length; i++) {
            if (i == index) {
                transaction.show(tabs[i].fragment);
            } else {
                transaction.hide(tabs[i].fragment);
            }
            TextView button = (TextView) tabBar.getChildAt(i);
            button.setSelected(i == index);
            button.setTextColor(i == index ? Color.parseColor("#1DB1FF") : Color.parseColor("#666666"));
        }
        transaction.commitNow();
        current = index;
    }

    /**
     * Fragment factory for a tab; the constructor references in tabs fit it.
     */
    interface Page {
        Fragment create();
    }

    static class Tab {
        final String title;
        final int code;
        final Page page;
        /**
         * Filled in onCreate, restored or new; still null before that, which is why select must
         * not run earlier.
         */
        Fragment fragment;

        Tab(String title, int code, Page page) {
            this.title = title;
            this.code = code;
            this.page = page;
        }
    }
}
