/*
 * Gathers picture paths from the app's external cache directory and a directory under the system
 * data directory, then passes them to the works page in one call.
 */
package com.jalvivan.module_home.model;

import android.os.Environment;
import android.util.Log;

import com.jalvivan.module_home.draw.util.YiUtils;
import com.jalvivan.module_home.view.WorksPageView;
import com.wellemex.libcore.mvvm.viewmodel.BaseViewModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class WorksPageModel extends BaseViewModel<WorksPageView> {


    public void getUrlList(boolean isRefresh) {
        // During a pull refresh the loading view is skipped, since the refresh animation is
        // already showing.
        if (!isRefresh) {
            mView.showLoading("");
        }


        List<String> list = new ArrayList<>();
        if (YiUtils.isSDCardAvailable()) {
            String sdDir = mView.getFragmentActivity().getExternalCacheDir().getAbsolutePath();


            String[] imageNames = YiUtils.traverseImages(sdDir);
            if (imageNames != null) {
                // Replaces the empty list with the cache results, so those come first.
                list = new ArrayList<>(Arrays.asList(imageNames));
            }
        }

        // Results from this directory are appended after the cache ones.
        String dataDir = Environment.getDataDirectory().getAbsolutePath() + "/yitu";
        String[] imageNames = YiUtils.traverseImages(dataDir);
        if (imageNames != null) {
            for (String imageName : imageNames) {
                list.add(imageName);
            }
        }
        // The list is never null; it is empty when neither directory yields pictures.
        mView.showContent(list);
        Log.i("aaaa", "---------->GET_IMAGE_NAMES RUN,NUM = " + list.size());


    }

}
