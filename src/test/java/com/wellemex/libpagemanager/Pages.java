package com.wellemex.libpagemanager;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * Reads which page a PageManager shows over a content view.
 */
public final class Pages {
    /**
     * Expects the content to be wrapped already, so its parent is the frame holding the content
     * and the state pages. Gives the first visible child, or null if none is visible.
     */
    public static View visible(View content) {
        ViewGroup frame = (ViewGroup) content.getParent();
        for (int i = 0; i < frame.getChildCount(); i++) {
            if (frame.getChildAt(i).getVisibility() == View.VISIBLE) {
                return frame.getChildAt(i);
            }
        }
        return null;
    }

    /** The content view itself, or the text of the state page shown. */
    public static Object shown(View content) {
        View page = visible(content);
        // Any page other than the content must hold a TextView with id page_manager_text, or this
        // line fails.
        return page == content ? content : ((TextView) page.findViewById(R.id.page_manager_text)).getText().toString();
    }
}
